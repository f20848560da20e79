/*
 * Migration from version 6 to 7 that adds two non-null integer auto-retry columns to requests,
 * both defaulting to 0.
 */
package app.download.migration

import f1.a_2

class AutoRetryMigration : Migration(6, 7) {

    override fun a(database: a_2) {
        database.A("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_max_attempts' INTEGER NOT NULL DEFAULT '0'")
        database.A("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_attempts' INTEGER NOT NULL DEFAULT '0'")
    }
}

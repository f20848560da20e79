/*
 * Migration from version 1 to 2 adding a nullable _tag text column.
 */
package app.download.migration

import f1.a_2

class TagMigration : Migration(1, 2) {

    override fun a(database: a_2) {
        database.A("ALTER TABLE 'requests' ADD COLUMN '_tag' TEXT NULL DEFAULT NULL")
    }
}

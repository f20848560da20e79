/*
 * Migration from version 5 to 6 that adds one column to requests, picked by variant.
 */
package app.download.migration

import f1.a_2

class ExtrasIdentifierMigration(@JvmField val variant: Int) : Migration(5, 6) {

    /**
     * Variant 0 adds a non-null _extras text column defaulting to '{}'; any other value adds an
     * integer _identifier defaulting to 0.
     */
    override fun a(database: a_2) = when (variant) {
        0 -> database.A("ALTER TABLE 'requests' ADD COLUMN '_extras' TEXT NOT NULL DEFAULT '{}'")
        else -> database.A("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0")
    }
}

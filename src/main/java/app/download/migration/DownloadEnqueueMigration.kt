/*
 * Migration from version 4 to 5 that adds one integer column to requests, picked by variant.
 */
package app.download.migration

import f1.a_2

class DownloadEnqueueMigration(@JvmField val variant: Int) : Migration(4, 5) {

    /**
     * Variant 0 adds _download_on_enqueue defaulting to 1; any other value adds _enqueue_action
     * defaulting to 0.
     */
    override fun a(database: a_2) = when (variant) {
        0 -> database.A("ALTER TABLE 'requests' ADD COLUMN '_download_on_enqueue' INTEGER NOT NULL DEFAULT 1")
        else -> database.A("ALTER TABLE 'requests' ADD COLUMN '_enqueue_action' INTEGER NOT NULL DEFAULT 0")
    }
}

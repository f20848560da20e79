package app.download.migration

/**
 * The base migration class.
 */
abstract class Migration(startVersion: Int, endVersion: Int) : b1.a_2(startVersion, endVersion)

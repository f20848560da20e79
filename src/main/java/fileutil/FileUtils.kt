/*
 * Adds a static helper that strips a file name from its first dot onward.
 */
package fileutil

import java.io.File

import filebase.BaseFileUtils

open class FileUtils : BaseFileUtils() {

    companion object {
        // Cuts the file name at its first dot
        @JvmStatic
        fun removeExtension(file: File): String {
            val filename: String = file.getName()
            val dotIndex: Int = filename.indexOf(".")
            // A name with no dot comes back unchanged. `archive.tar.gz` gives `archive`, and
            // `.bashrc` gives an empty string.
            return if (dotIndex == -1) {
                filename
            } else filename.substring(0, dotIndex)
        }
    }

}

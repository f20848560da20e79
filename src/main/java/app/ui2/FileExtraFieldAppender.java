/*
 * Appends a file's sleep room count and then the separator to the shared builder, returning all
 * text built so far.
 */
package app.ui2;

import com.vallatia.amlakplus.model.File;

public final class FileExtraFieldAppender {
  public static String appendExtraFieldWithSeparator(File file, StringBuilder text, String separator) {
    text.append(file.getSleepRoomCount());
    text.append(separator);
    return text.toString();
  }
}

/*
 * Appends a file's area followed by the separator to the shared builder, returning everything
 * built so far.
 */
package app.ui2;

import com.vallatia.amlakplus.model.File;

public final class FileFieldWithSeparatorAppender {
  public static String appendFieldWithSeparator(File file, StringBuilder text, String separator) {
    text.append(file.getArea());
    text.append(separator);
    return text.toString();
  }
}

/*
 * Appends a file's floor, with no separator, to the builder and returns its whole accumulated
 * text.
 */
package app.ui2;

import com.vallatia.amlakplus.model.File;

public final class FileFieldAppender {
  public static String appendPrimaryField(File file, StringBuilder text) {
    text.append(file.getFloor());
    return text.toString();
  }
}

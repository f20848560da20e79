/*
 * Writes the name of a file's region into the given TextView, replacing its previous text.
 */
package app.ui2;

import android.widget.TextView;

import com.vallatia.amlakplus.model.File;

public final class FileDescriptionBinder {
  public static void setFileDescription(File file, TextView text) {
    text.setText(file.getRegion().getName());
  }
}

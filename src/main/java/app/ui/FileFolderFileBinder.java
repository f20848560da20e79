/*
 * Callback type that binds one MyFileFolderFileFragment, passed in as its only argument.
 */
package app.ui;

import com.vallatia.amlakplus.view.MyFileFolderFileFragment;

public interface FileFolderFileBinder {
    void bind(MyFileFolderFileFragment myFileFolderFileFragment);
}

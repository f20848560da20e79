package app.model2;

import android.net.Uri;

import java.io.File;

/**
 * An image in a form's image list: either picked on the device (uri and the local file, with its
 * path in localPath) and still to be uploaded, or already on the server (its URL in title and its
 * name). kind is 0 while an upload runs and 1 once the image is on the server; id is the server's
 * id of the uploaded image, 0 before, and -1 when the upload failed.
 */
public class Attachment {
    public Uri uri;
    public File file;
    public String localPath;
    public String title;
    public String name;
    public int kind;
    public long id;

    public Attachment(Uri uri, File file, int kind) {
        this.uri = uri;
        this.file = file;
        this.localPath = file == null ? null : file.getPath();
        this.kind = kind;
    }

    public Attachment(String url, String name, int kind) {
        this.title = url;
        this.name = name;
        this.kind = kind;
    }
}

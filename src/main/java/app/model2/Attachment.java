/*
 * Carries one entry of an image list, built by one of five constructors. Which fields are filled
 * depends on whether the image is local or already uploaded. The boolean forms turn uploaded into
 * kind before delegating. Every field is public and mutable, so screens update kind, id and
 * deleteEnabled in place as uploads and deletes run.
 */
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
    /**
     * Whether the image's delete can be asked for; the ad form sets it back to true when a delete
     * request failed, so the user can try again.
     */
    public boolean deleteEnabled = true;

    public Attachment(Uri uri, File file, int kind) {
        this.uri = uri;
        this.file = file;
        // localPath is taken once here; reassigning file later does not update it, and a null file
        // leaves it null.
        this.localPath = file == null ? null : file.getPath();
        this.kind = kind;
    }

    /**
     * Leaves uri, file and localPath null and id at 0.
     */
    public Attachment(String url, String name, int kind) {
        this.title = url;
        this.name = name;
        this.kind = kind;
    }

    /**
     * An image already on the server, known by its URL and its server id (the edit screen sends
     * these ids back so the file keeps its images).
     */
    public Attachment(String url, long id, int kind) {
        this.title = url;
        this.id = id;
        this.kind = kind;
    }

    /**
     * The ad form's picked image: uploaded false gives kind 0 (its upload is still to run), true
     * kind 1.
     */
    public Attachment(Uri uri, File file, boolean uploaded) {
        // Overloads are chosen by the third argument: a boolean picks this form or the one below,
        // an int the plain ones. This form delegates, so localPath is filled the same way.
        this(uri, file, uploaded ? 1 : 0);
    }

    /**
     * The ad form's image already on the server (uploaded true, kind 1), by its URL and server id.
     */
    public Attachment(String url, long id, boolean uploaded) {
        // Delegates to the (String, long, int) form, so name stays null.
        this(url, id, uploaded ? 1 : 0);
    }
}

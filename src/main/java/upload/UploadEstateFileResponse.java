/*
 * Gson reads status, the optional message and the data object into an Image. status and message
 * also have setters, so an error result can be built in code. getData is null when no data key
 * arrives, so check it before reading the image id.
 */
package upload;

import com.google.gson.annotations.SerializedName;
import com.vallatia.amlakplus.model.Image;

/**
 * Result of uploading one image; data is the stored image, whose id goes into images_id[].
 */
public class UploadEstateFileResponse {
    @SerializedName("status")
    private String status;

    /**
     * Set by the callbacks from the error body; the server sends it on errors only.
     */
    @SerializedName("message")
    public String message;

    @SerializedName("data")
    private Image data;

    public Image getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

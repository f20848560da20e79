/*
 * Gson reads status and the File in data. data stays null when the body has no data key, so
 * getData can return null.
 */
package estatedetail;

import com.google.gson.annotations.SerializedName;
import com.vallatia.amlakplus.model.File;

/**
 * One estate file. A new instance has a null status; the callback sets one before posting it.
 */
public class FileDetailResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private File data;

    public File getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Gson reads status and one page of Files. The list is null when the body has no data key, and
 * status has no getter.
 */
package estatelist;

import com.google.gson.annotations.SerializedName;
import com.vallatia.amlakplus.model.File;

import java.util.List;

/**
 * A page of estate files. getData and getFiles return the same list: the paging sources call it
 * under both names.
 */
public class AdviserFileListResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<File> data;

    public List<File> getData() {
        return data;
    }

    public List<File> getFiles() {
        return data;
    }
}

/*
 * Gson model of one page of builders' estate files. Files holds only the current page, while
 * totalCount counts every page, so the two can be compared to tell whether more remain.
 */
package builderestate;

import com.google.gson.annotations.SerializedName;

import com.vallatia.amlakplus.model.File;

import java.util.List;

/**
 * A page of builders' estate files, with the number of files over all pages.
 */
public class FileListResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<File> files;

    /**
     * A reply without "total_count" leaves this at 0.
     */
    @SerializedName("total_count")
    private int totalCount;

    public List<File> getFiles() {
        return files;
    }

    public int getTotalCount() {
        return totalCount;
    }
}

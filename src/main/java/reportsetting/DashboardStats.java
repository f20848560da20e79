/*
 * Gson fills the five counts from their snake_case keys when the targets are read, and the
 * constructor builds a new instance from the entered values so it serialises back under the same
 * keys. There are no setters, so changing any target means building a new object.
 */
package reportsetting;

import com.google.gson.annotations.SerializedName;

/**
 * The five monthly targets set for an adviser. The report setting screen reads them from GET
 * and sends them back in this order as the body of POST .../report/setting.
 */
public class DashboardStats {
    @SerializedName("file_count")
    private int fileCount;

    @SerializedName("ad_count")
    private int adCount;

    @SerializedName("request_count")
    private int requestCount;

    @SerializedName("visit_count")
    private int visitCount;

    @SerializedName("folder_count")
    private int folderCount;

    /**
     * Argument order follows the fields: files, ads, requests, visits, folders. All five are ints,
     * so two swapped arguments still compile and send the wrong targets.
     */
    public DashboardStats(int fileCount, int adCount, int requestCount, int visitCount, int folderCount) {
        this.fileCount = fileCount;
        this.adCount = adCount;
        this.requestCount = requestCount;
        this.visitCount = visitCount;
        this.folderCount = folderCount;
    }

    public int getFileCount() {
        return fileCount;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public int getFolderCount() {
        return folderCount;
    }
}

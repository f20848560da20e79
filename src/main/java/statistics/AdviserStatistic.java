/*
 * Gson reads the adviser's id, two display strings and five counts from their snake_case keys, and
 * there are no setters. contactCount, customerCount, fileCount and otherCount are the per-category
 * counts. total arrives as its own field and is not computed here, so nothing checks it against
 * the sum of the others.
 */
package statistics;

import com.google.gson.annotations.SerializedName;

/**
 * One adviser's activity in the chosen period: title is the adviser's name, subtitle the phone,
 * and total the sum the counts are charted against.
 */
public class AdviserStatistic {
    /**
     * A long, so ids beyond the int range parse without loss.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("contact_count")
    private int contactCount;

    @SerializedName("customer_count")
    private int customerCount;

    @SerializedName("file_count")
    private int fileCount;

    @SerializedName("other_count")
    private int otherCount;

    @SerializedName("total")
    private int total;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getContactCount() {
        return contactCount;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public int getFileCount() {
        return fileCount;
    }

    public int getOtherCount() {
        return otherCount;
    }

    public int getTotal() {
        return total;
    }
}

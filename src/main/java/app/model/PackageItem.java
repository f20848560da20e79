/*
 * Maps one promotion from the reply into private fields with getters. seen is the only field with
 * a setter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One promotion of the home screen. The list row shows image, name and number; the detail sheet
 * shows title, amount and the video. seen is set once the user has opened the first promotion.
 */
public class PackageItem {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    /**
     * number and amount are long so large values fit; a key missing from the reply leaves 0.
     */
    @SerializedName("number")
    private long number;
    @SerializedName("amount")
    private long amount;
    @SerializedName("image")
    private String image;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * Read from is_seen; setSeen changes only this object, and nothing here tells the server.
     */
    @SerializedName("is_seen")
    private boolean seen;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public long getNumber() {
        return number;
    }

    public long getAmount() {
        return amount;
    }

    public String getImage() {
        return image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}

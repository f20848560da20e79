/*
 * Gson model of a package type card: id, title, two colour strings, a feature array and a price.
 * It has no setters, so Gson is the only thing that fills it. A key missing from the reply leaves
 * the object field null and the numeric fields zero.
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

/**
 * One package type card: title, gradient colours, features and starting price. The card reads the
 * colours as first/second colour, its click listener as start/end colour; they are the same two.
 */
public class PackageType {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    /**
     * Kept as a raw string; its parsing into a colour happens wherever it is read.
     */
    @SerializedName("first_color")
    private String firstColor;
    @SerializedName("second_color")
    private String secondColor;
    /**
     * Null when the reply has no features key.
     */
    @SerializedName("features")
    private PackageFeature[] features;
    /**
     * A long, so prices beyond the int range parse.
     */
    @SerializedName("price")
    private long price;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstColor() {
        return firstColor;
    }

    public String getSecondColor() {
        return secondColor;
    }

    /**
     * Reads the same field as getFirstColor, so the two always agree.
     */
    public String getStartColor() {
        return firstColor;
    }

    /**
     * Reads the same field as getSecondColor.
     */
    public String getEndColor() {
        return secondColor;
    }

    public PackageFeature[] getFeatures() {
        return features;
    }

    public long getPrice() {
        return price;
    }
}

/*
 * A plain holder of two strings that Gson fills by the annotated names. It is Serializable, so it
 * can be carried inside another Serializable object.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The reason a file was deleted, with the color it is shown in.
 */
public class Label implements Serializable {
    @SerializedName("summary")
    private String summary;

    /**
     * Kept as the server's text; nothing here parses it into a colour.
     */
    @SerializedName("color")
    private String color;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}

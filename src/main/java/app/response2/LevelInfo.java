/*
 * Gives a level's two colour strings and its end score. getMaxScore returns end_score, and because
 * it is an Integer it is null when that key is missing.
 */
package app.response2;

import com.google.gson.annotations.SerializedName;

public class LevelInfo {

    @SerializedName("first_color")
    private String firstColor;

    @SerializedName("end_score")
    private Integer endScore;

    @SerializedName("second_color")
    private String secondColor;

    // Getters
    public String getFirstColor() {
        return firstColor;
    }

    public Integer getMaxScore() {
        return endScore;
    }

    public String getSecondColor() {
        return secondColor;
    }
}

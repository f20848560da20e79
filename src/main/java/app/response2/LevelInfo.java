package app.response2;

public class LevelInfo {

    @ea.b_2("first_color")
    private String firstColor;

    /**
     * Boxed, so unlike the int fields it can be null. Unboxing null throws NullPointerException.
     */
    @ea.b_2("end_score")
    private Integer endScore;

    @ea.b_2("second_color")
    private String secondColor;

    // Getters
    public String getFirstColor() {
        return firstColor;
    }

    public Integer getEndScore() {
        return endScore;
    }

    public String getSecondColor() {
        return secondColor;
    }
}

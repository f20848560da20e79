package app.model.response;

import ea.b_2;

public class ItemSummary {

    @b_2("id")
    private int id;

    @b_2("summary")
    private String summary;

    @b_2("color")
    private String color;

    public boolean selected = false;

    public int getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

}

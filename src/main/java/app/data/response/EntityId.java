package app.data.response;

import ea.b_2;

public class EntityId {

    /**
     * A primitive long, so it reads 0 when never assigned.
     */
    @b_2("id")
    private long id;

    public long getId() {
        return id;
    }
}

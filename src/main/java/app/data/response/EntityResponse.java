package app.data.response;

import ea.b_2;

public class EntityResponse {

    @b_2("status")
    private String status;


    @b_2("data")
    private EntityId data;

    /**
     * Status is the only field with a setter; data is read-only.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public EntityId getData() {
        return data;
    }
}

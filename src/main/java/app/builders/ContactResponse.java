package app.builders;

import ea.b_2;

public class ContactResponse {

    @b_2("status")
    private String status;

    @b_2("data")
    private Contact data;

    /**
     * Unlike status and data, note has no b_2 key and is assigned directly.
     */
    public String note;

    public Contact getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}

package app.model.status;

import ea.b_2;

/**
 * Holds one status string under the "status" name. It is null until set.
 */
public class StatusBody {

    @b_2("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}

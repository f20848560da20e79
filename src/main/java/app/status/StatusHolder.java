package app.status;

import ea.b_2;

public class StatusHolder {

    @b_2("status")
    private String status;
    public String label;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}

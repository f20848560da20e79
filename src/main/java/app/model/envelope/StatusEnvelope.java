package app.model.envelope;

import ea.b_2;

/**
 * Only status can be read or written. Data has no accessor, and label carries no key annotation.
 */
public class StatusEnvelope {
    @b_2("status")
    private String status;
    @b_2("data")
    private StateLink data;

    public String label;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

package app.response.error;

import ea.b_2;

/**
 * Error payload. Message defaults to null, so getMessage returns null until a value is assigned;
 * errors has no accessor.
 */
public class ErrorResponse {
    @b_2("status")
    private String status;
    @b_2("errors")
    private PhoneList errors;
    @b_2("message")
    private String message = null;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

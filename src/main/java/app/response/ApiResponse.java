package app.response;

import com.vallatia.amlakplus.model.User;

import ea.b_2;

/**
 * Only status and data have getters. Message and errors have none in this class.
 */
public class ApiResponse {

    @b_2("status")
    private String status;

    @b_2("data")
    private User data;

    @b_2("message")
    private String message;

    @b_2("errors")
    private ValidationErrors errors;

    public com.vallatia.amlakplus.model.User getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

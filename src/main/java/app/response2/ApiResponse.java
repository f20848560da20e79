package app.response2;

/**
 * Wraps the account payload, and status is the only field with a setter.
 */
public class ApiResponse {
    @ea.b_2("data")
    private AccountInfo data;

    @ea.b_2("status")
    private String status;

    // getter و setter
    public AccountInfo getData() { return data; }

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}

/*
 * Gson reads status and one page of Customers from the reply. The list stays null when the body
 * has no data key, and status has no getter.
 */
package customerlist;

import com.google.gson.annotations.SerializedName;
import com.vallatia.amlakplus.model.Customer;

import java.util.List;

/**
 * A page of customers (or folders). getData and getCustomers return the same list: the paging
 * sources call it under both names.
 */
public class CustomerListResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<Customer> data;

    public List<Customer> getData() {
        return data;
    }

    public List<Customer> getCustomers() {
        return data;
    }
}

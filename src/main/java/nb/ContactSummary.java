/*
 * Gson model that groups five ContactCount metrics with the user's info and turns the metrics into
 * an ordered list.
 */
package nb;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class ContactSummary {
    @SerializedName("call_customer")
    private ContactCount callCustomer;
    @SerializedName("call_owner")
    private ContactCount callOwner;
    @SerializedName("customer")
    private ContactCount customer;
    @SerializedName("estate")
    private ContactCount estate;
    @SerializedName("divar_estate")
    private ContactCount divarEstate;

    @SerializedName("user")
    private UserInfo user;

    public UserInfo getUser() {
        return user;
    }

    /**
     * Builds a new list on each call. List position and order differ: the first element gets order
     * 4 and the other four get 0 to 3 in list order. All five fields must be non-null, since order
     * is written on each.
     */
    public List<ContactCount> getContactList() {
        ArrayList<ContactCount> list = new ArrayList<>();
        divarEstate.order = 4;
        estate.order = 0;
        customer.order = 1;
        callOwner.order = 2;
        callCustomer.order = 3;
        list.add(divarEstate);
        list.add(estate);
        list.add(customer);
        list.add(callOwner);
        list.add(callCustomer);
        return list;
    }
}

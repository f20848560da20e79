package app.response.ads;

import com.vallatia.amlakplus.model.Ad;

import ea.b_2;

import java.util.List;

/**
 * Response with a status string and a list of ads; only the list has a getter.
 */
public class AdListResponse {
    @b_2("status")
    private String status;
    @b_2("data")
    private List<Ad> data;

    public List<Ad> getData() {
        return data;
    }
}

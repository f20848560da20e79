/*
 * Gson model of the contract-list reply. It exposes only the contracts under "data".
 */
package contractlist;

import com.google.gson.annotations.SerializedName;
import com.vallatia.amlakplus.model.Contract;

import java.util.List;

public class ContractListResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<Contract> contracts;

    public List<Contract> getContracts() {
        return contracts;
    }
}

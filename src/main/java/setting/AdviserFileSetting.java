/*
 * Gson reads type and status. status is a byte holding the 0/1 flag, and setStatus changes it in
 * place while type stays as parsed, so the same list can be edited and serialised back.
 */
package setting;

import com.google.gson.annotations.SerializedName;

/**
 * One on/off setting: type names it (SALE, RENT, VILLA, ...) and status is 1 when on, 0 when off.
 * The settings screens send the list back as {"settings": [...]}.
 */
public class AdviserFileSetting {
    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private byte status;

    public String getType() {
        return type;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }
}

/*
 * Gson reads status, message and the data list of AdviserFileSetting entries. message is public
 * with no setter, so code writes it directly. data has no setter either, so it is null on an
 * instance built in code or when the key is absent.
 */
package setting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of GET v1/user/setting/{type}: the status and one entry per setting of that type. On
 * failure the callback puts the server's message in message.
 */
public class UserSettingResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    private List<AdviserFileSetting> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<AdviserFileSetting> getData() {
        return data;
    }
}

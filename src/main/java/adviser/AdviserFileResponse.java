/*
 * Adds only a message setter to the inherited settings body, so a callback can return error text
 * in the same type a success uses.
 */
package adviser;

import setting.UserSettingResponse;

/**
 * Response of GET v1/user/setting/{type}/{user_id}: the same body as a user's own settings, read
 * for one adviser. AdviserFileSettingCallback puts the server's message from an error reply in
 * message.
 */
public class AdviserFileResponse extends UserSettingResponse {

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Serializable, so entries can be written with Java serialization. createdAt stays the raw server
 * string, and getCalendar parses it again on each call instead of caching the result.
 */
package sheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One entry of a file's update history: CREATE, UPDATE, BOT_UPDATE or ACCEPT, and when.
 */
public class SheetItem implements Serializable {
    @SerializedName("action")
    private String action;

    @SerializedName("created_at")
    private String createdAt;

    public String getAction() {
        return action;
    }

    /**
     * createdAt parsed as yyyy-MM-dd HH:mm:ss, null when absent. An unparsable value is printed
     * and gives the current time.
     */
    public Calendar getCalendar() {
        if (createdAt == null)
            return null;
        Date time = null;
        try {
            // A new formatter on each call, in the device's default time zone and locale, so the
            // same string can give different instants on devices set to different zones.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.getInstance starts at the current time, which is why a failed parse gives now
        // rather than null.
        Calendar calendar = Calendar.getInstance();
        if (time != null)
            calendar.setTime(time);
        return calendar;
    }
}

/*
 * Maps one ad from the black-list reply, read by Gson into private fields. It exposes the region
 * and transaction type as sent, and turns the creation time text into a Calendar on each call.
 */
package app.inquiry;

import com.google.gson.annotations.SerializedName;
import com.vallatia.amlakplus.model.Region;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * An ad found for a phone number by the black-list check.
 */
public class InquiryAd {
    @SerializedName("region")
    private Region region;

    @SerializedName("transaction_type")
    private String transactionType;

    @SerializedName("created_at")
    private String createdAt;

    public Region getRegion() {
        return region;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * createdAt parsed as yyyy-MM-dd HH:mm:ss, null when absent. An unparsable value is printed
     * and gives the current time.
     */
    public Calendar getDate() {
        if (createdAt == null)
            return null;
        Date time = null;
        try {
            // A new formatter on each call, using the default locale and time zone, so the text is
            // read as local time.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.getInstance() holds the current time, and it keeps that value when parsing
        // failed, so a caller cannot tell a bad value from a current one.
        Calendar calendar = Calendar.getInstance();
        if (time != null)
            calendar.setTime(time);
        return calendar;
    }
}

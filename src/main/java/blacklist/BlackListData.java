/*
 * Gson model of the black-list check's "data" object. The adviser flag reads false when the key is
 * absent, and ads stays null when "ads" is missing.
 */
package blacklist;

import com.google.gson.annotations.SerializedName;

import app.inquiry.InquiryAd;

/**
 * What the black-list check found for a phone: whether it belongs to an adviser, and the ads
 * posted with it.
 */
public class BlackListData {
    @SerializedName("is_adviser")
    private boolean adviser;

    @SerializedName("ads")
    private InquiryAd[] ads;

    public boolean isAdviser() {
        return adviser;
    }

    public InquiryAd[] getAds() {
        return ads;
    }
}

/*
 * Holds the account payload that Gson fills from JSON, each field bound to its key by
 * @SerializedName, with nested objects for counters, the real estate entry, parent, level and
 * packages. Getters return the parsed values as they are. Keys absent from the JSON leave the
 * object and string fields null and the numbers and flags at 0 or false. The permission list is
 * reduced to its codes each time it is read.
 */
package app.response2;

import com.vallatia.amlakplus.model.User;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class AccountInfo {

    @SerializedName("user")
    private User user;

    @SerializedName("firstpage_estate_counter")
    private EstateCounter estateCounter;

    @SerializedName("real_estate")
    private RealEstate realEstate;

    @SerializedName("parent")
    private PersonName parent;

    @SerializedName("level")
    private LevelInfo level;

    @SerializedName("customer_new_estate_matched_count")
    private int customerNewEstateMatchedCount;

    @SerializedName("is_family_account")
    private boolean familyAccount;

    @SerializedName("hot_file")
    private int hotFile;

    /**
     * package and reserve_package share PackageInfo, so both parse the same titles, month, period
     * and day fields.
     */
    @SerializedName("package")
    private PackageInfo packageInfo;

    @SerializedName("reserve_package")
    private PackageInfo reservePackage;

    @SerializedName("permissions")
    private List<Permission> permissions;

    @SerializedName("support_phone")
    private String supportPhone;

    @SerializedName("builder_message")
    private String builderMessage;

    @SerializedName("show_all_estate_button")
    private boolean showAllEstateButton;

    @SerializedName("show_builder_button")
    private boolean showBuilderButton;

    // --- Getters ---

    public User getUser() {
        return user;
    }

    public EstateCounter getEstateCounter() {
        return estateCounter;
    }

    public RealEstate getRealEstate() {
        return realEstate;
    }

    public PersonName getParent() {
        return parent;
    }

    public LevelInfo getLevel() {
        return level;
    }

    public int getCustomerNewEstateMatchedCount() {
        return customerNewEstateMatchedCount;
    }

    public boolean isFamilyAccount() {
        return familyAccount;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public PackageInfo getReservePackage() {
        return reservePackage;
    }

    /**
     * Builds a new list of permission codes in JSON order on every call. An empty array gives an
     * empty list; if the permissions key was absent, the field is null and the loop throws
     * NullPointerException.
     */
    public List<String> getPermissionNames() {
        List<String> names = new ArrayList<>();
        for (Permission permission : permissions) {
            names.add(permission.getCode());
        }
        return names;
    }

    /**
     * The splash screen's names for three of the above: the permission codes, the package and the
     * level (whose two colours it stores).
     */
    public List<String> getPermissions() {
        return getPermissionNames();
    }

    public PackageInfo getUserPackage() {
        return packageInfo;
    }

    public LevelInfo getColors() {
        return level;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public String getBuilderMessage() {
        return builderMessage;
    }

    public boolean isShowAllEstateButton() {
        return showAllEstateButton;
    }

    public boolean isShowBuilderButton() {
        return showBuilderButton;
    }
}

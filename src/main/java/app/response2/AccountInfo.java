package app.response2;

import com.vallatia.amlakplus.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Primitive fields read false or 0 when never assigned, while object fields stay null.
 */
public class AccountInfo {

    @ea.b_2("user")
    private User user;

    @ea.b_2("firstpage_estate_counter")
    private EstateCounter estateCounter;

    @ea.b_2("real_estate")
    private RealEstate realEstate;

    @ea.b_2("parent")
    private PersonName parent;

    @ea.b_2("level")
    private LevelInfo level;

    @ea.b_2("customer_new_estate_matched_count")
    private int customerNewEstateMatchedCount;

    @ea.b_2("is_family_account")
    private boolean familyAccount;

    @ea.b_2("hot_file")
    private int hotFile;

    @ea.b_2("package")
    private PackageInfo packageInfo;

    @ea.b_2("reserve_package")
    private PackageInfo reservePackage;

    @ea.b_2("permissions")
    private List<Permission> permissions;

    @ea.b_2("support_phone")
    private String supportPhone;

    @ea.b_2("builder_message")
    private String builderMessage;

    @ea.b_2("show_all_estate_button")
    private boolean showAllEstateButton;

    @ea.b_2("show_builder_button")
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
     * Returns each permission's code, not its name, in list order, and an empty list gives an
     * empty result. Throws NullPointerException if permissions was never set or holds a null
     * entry.
     */
    public List<String> getPermissionNames() {
        List<String> names = new ArrayList<>();
        for (Permission permission : permissions) {
            names.add(permission.getCode());
        }
        return names;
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

package app.response2;

/**
 * AccountInfo.getPermissionNames reads only code from this class.
 */
public class Permission {

    @ea.b_2("name")
    private String name;

    @ea.b_2("code")
    private String code;

    public String getCode() {
        return code;
    }
}

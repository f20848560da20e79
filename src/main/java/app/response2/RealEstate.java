package app.response2;

/**
 * Outside code can read only name, since id has no getter.
 */
public class RealEstate {
    @ea.b_2("id")
    private int id;
    @ea.b_2("name")
    private String name;

    // getter
    public String getName() { return name; }

}

package app.response2;

public class PersonName {
    @ea.b_2("first_name")
    private String firstName;

    @ea.b_2("last_name")
    private String lastName;

    /**
     * Joins with one space, e.g. "A" and "B" give "A B". A null part appears as "null".
     */
    public String getFullName() { return firstName + " " + lastName; }
}

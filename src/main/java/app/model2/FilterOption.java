/*
 * The object is immutable once built. The constructor copies title into label and details, so
 * whichever of the three names a caller reads, it gets the same text.
 */
package app.model2;

/**
 * One choice of a list or spinner of filter options, such as a building stage: the colour that
 * marks it (a colour resource, 0 for none), its name, and the value a filter takes when it is
 * chosen. The callers read the name as title, label or details.
 */
public class FilterOption {
    public final int colorRes;
    public final String title;
    public final String label;
    public final String details;
    public final int value;

    public FilterOption(int colorRes, String title, int value) {
        this.colorRes = colorRes;
        this.title = title;
        this.label = title;
        this.details = title;
        this.value = value;
    }
}

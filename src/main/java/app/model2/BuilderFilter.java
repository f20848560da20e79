/*
 * Plain mutable holder with no logic; every field, both arrays included, stays null until a screen
 * sets it.
 */
package app.model2;

/**
 * The builders list filter: the search text and region ids sent to getBuilders. regions holds the
 * ids the region sheet picked, before they are applied as regionIds.
 */
public class BuilderFilter {
    public String searchText;
    public int[] regionIds;
    public int[] regions;
}

/*
 * Plain mutable holder with no logic; every field, both arrays included, stays null until a screen
 * sets it.
 */
package app.model2;

/**
 * The builder projects filter: search text, build step and region ids, sent to getBuilderProjects.
 * selectedRegions holds the ids the region sheet shows as picked.
 */
public class BuilderProjectFilter {
    public String searchText;
    public String step;
    public int[] regionIds;
    public int[] selectedRegions;
}

/*
 * Appends the region's name and then format to the caller's builder, which is changed in place,
 * and returns all of the builder's text.
 */
package app.ui;

import com.vallatia.amlakplus.model.Region;

public final class RegionFormatter {
    public static String appendRegion(Region region,StringBuilder builder, String format) {
        builder.append(region.getName()).append(format);
        return builder.toString();
    }

}

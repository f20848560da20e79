/*
 * Subclasses Gson's TypeToken so that List<Region> survives erasure as a runtime Type.
 */
package converter;

import com.google.gson.reflect.TypeToken;
import com.vallatia.amlakplus.model.Region;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The Gson type token for a region list, List&lt;Region&gt;, made for one JsonConverters instance.
 * Gson needs the full generic type to write each element as a Region; b holds that type.
 */
public class RegionListAdapter extends TypeToken<List<Region>> {
    public final Type b;

    public RegionListAdapter(JsonConverters converters) {
        // getType works only because this is a subclass with a concrete type argument, which
        // getType reads back as List<Region>.
        this.b = getType();
    }
}

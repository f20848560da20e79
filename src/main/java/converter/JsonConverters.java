package converter;

/**
 * Room type converters for the customers table's regions column, which holds a customer's region
 * list as JSON text. The generated DAO (EstateDaoImpl) and CustomerCursorReader do the conversion
 * themselves with Gson, using the list type that RegionListAdapter carries; they only keep one
 * instance of this class, as Room's generated code does for every converter class it names.
 */
public class JsonConverters {
}

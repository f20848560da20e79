package app.converter;

/**
 * What a ClientFactory hands out from createConverter(). Nothing in the app calls a converter, so
 * the type carries no members.
 */
public interface Converter {
}

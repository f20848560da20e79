package app.defaults;

import app.converter.Converter;

/**
 * The converter ClientFactory returns by default.
 */
public class DefaultConverter implements Converter {
}

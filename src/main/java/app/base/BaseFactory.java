/*
 * Leaves the choice of Converter entirely to subclasses and holds no state of its own.
 */
package app.base;

import app.converter.Converter;

/**
 * Base of ClientFactory: a subclass says which Converter it supplies.
 */
public abstract class BaseFactory {
    public abstract Converter createConverter();
}

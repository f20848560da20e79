/*
 * Cannot be created from outside, since its one constructor is private; null is passed.
 */
package app.di;

/**
 * The access tag javac adds to a private constructor's synthetic twin, here of
 * ApplicationComponent.ServiceComponentBuilderImpl. It has no members; callers pass null.
 */
public final class ServiceBuilderAccess {
    private ServiceBuilderAccess() {
    }
}

/*
 * Lets callers reach the f1.b_2 an object wraps, as DelegatingOpenHelper does.
 */
package app.bundle;

public interface OpenHelperProvider {
    f1.b_2 getDelegate();
}

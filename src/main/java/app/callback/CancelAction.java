/*
 * Functional interface whose single method takes no arguments and returns nothing.
 */
package app.callback;

@FunctionalInterface
public interface CancelAction {
    void cancel();
}

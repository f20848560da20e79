/*
 * Functional interface with one no-argument method that returns nothing, usable as a lambda
 * target.
 */
package app.callback;

@FunctionalInterface
public interface VoidAction {

    void run();
}

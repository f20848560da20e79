/*
 * Functional interface that turns one input of type T into a result of type R.
 */
package app.callback;

@FunctionalInterface
public interface Mapper<T,R> {

    R apply(T input);
}

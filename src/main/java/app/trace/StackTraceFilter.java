/*
 * Declares one operation that maps a stack-trace array to its filtered form.
 */
package app.trace;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] trace);
}

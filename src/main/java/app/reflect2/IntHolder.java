/*
 * Serializable mutable box around one int, printed as its decimal text.
 */
package app.reflect2;

import java.io.Serializable;

public final class IntHolder implements Serializable {
    public int v;

    @Override
    public String toString() {
        return String.valueOf(v);
    }
}

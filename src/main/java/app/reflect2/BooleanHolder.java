/*
 * Serializable mutable box around one boolean, printed as that value's text.
 */
package app.reflect2;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean v;

    @Override
    public String toString() {
        return String.valueOf(v);
    }
}

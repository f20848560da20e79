/*
 * Serializable mutable box around one value of type T; toString prints "null" while it is empty.
 */
package app.reflect2;

import java.io.Serializable;

public final class GenericHolder <T> implements Serializable {
    public T v;
    @Override
    public String toString(){
        return String.valueOf(v);
    }
}

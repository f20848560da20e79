/*
 * Interface for objects that can hand back a Kotlin Function value of any type.
 */
package app.reflect2;

import kotlin.Function;

public interface DescriptorProvider {
    Function<?> getDescriptor();
}

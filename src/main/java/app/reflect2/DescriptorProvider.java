package app.reflect2;

import app.function.Descriptor;

/**
 * Implementers expose a Descriptor whose type argument is left open.
 */
public interface DescriptorProvider {
    Descriptor<?> getDescriptor();
}

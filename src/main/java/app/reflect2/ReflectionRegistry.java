/*
 * Holds one ReflectionFactory for the whole process, chosen once when the class loads, and builds
 * class references for callable owners.
 */
package app.reflect2;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public class ReflectionRegistry {
    public static final ReflectionFactory factory;
    public static final ClassBasedDeclarationContainer[] EMPTY_BRIDGES = new ClassBasedDeclarationContainer[0];

    static {
        ReflectionFactory factoryCandidate = null;
        try {
            // Loads the full Kotlin reflection factory when its class is on the classpath; any of
            // the caught failures leaves the candidate null.
            factoryCandidate = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // Falls back to the basic factory, so this field is never null.
        factory = factoryCandidate != null ? factoryCandidate : new ReflectionFactory();
    }

    public static ClassBasedDeclarationContainer newClassReference(Class type) {
        return new ClassReference(type);
    }
}

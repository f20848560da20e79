/*
 * Abstract base that stores what identifies a callable reference: bound receiver, declaring class,
 * name, signature and whether it is top-level. Its owner lookup wraps the class as a package
 * reference for top-level callables and as a class reference otherwise, which subclasses use when
 * comparing and hashing.
 */
package app.reflect2;

import kotlin.jvm.internal.PackageReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

import java.io.Serializable;

public abstract class CallableReferenceBase implements KCallable, Serializable {
    /**
     * Not serialized, so it is null after deserialization; FunctionReferenceImpl fills it lazily
     * with itself.
     */
    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public final boolean topLevel;

    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }
    public String getName() {
        return name;
    }

    public KDeclarationContainer getOwnerKClass() {
        // A null owner yields a null container rather than an exception.
        if (owner == null) return null;

        if (topLevel) {
            // Top-level callables belong to a package rather than a class, so the owner is wrapped
            // as a package reference with an empty second argument.
            return new PackageReference(owner, "");
        } else {
            return ReflectionRegistry.newClassReference(owner);
        }
    }

    public String getSignature() {
        return signature;
    }
}

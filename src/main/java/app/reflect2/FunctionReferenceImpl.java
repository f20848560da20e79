/*
 * Concrete function reference that adds an arity and flag bits to the stored callable identity. It
 * implements FunctionBase, so CastUtils reads its arity directly. Equality compares owner, name,
 * signature, flags, arity and receiver. Hashing uses only owner, name and signature, so equal
 * objects still share a hash.
 */
package app.reflect2;

import app.source.CombinedSource;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;

public class FunctionReferenceImpl extends CallableReferenceBase implements FunctionBase,CombinedSource {
    public final int arity;
    public final int flags;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags marks a top-level callable, and the other bits are stored shifted down.
        // Example: flags 5 (binary 101) gives topLevel true and a stored flags value of 2.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return arity;
    }
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof FunctionReferenceImpl) {
            FunctionReferenceImpl that = (FunctionReferenceImpl) other;
            return Intrinsics.areEqual(getOwnerKClass(), that.getOwnerKClass()) &&
                    getName().equals(that.getName()) &&
                    getSignature().equals(that.getSignature()) &&
                    flags == that.flags &&
                    arity == that.arity &&
                    Intrinsics.areEqual(receiver, that.receiver);
        }

        // For any other CombinedSource, reflected is first set to this, then the comparison is
        // delegated to the other object's equals.
        if (other instanceof CombinedSource){
            if(this.reflected == null){
                this.reflected = this;
            }
            return other.equals(this.reflected);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        // Example: with no owner the result starts at 0, becomes name hash times 31, then adds the
        // signature hash.
        result = (getOwnerKClass() == null ? 0 : getOwnerKClass().hashCode() * 31);
        result = (result + getName().hashCode()) * 31;
        result = result + getSignature().hashCode();
        return result;
    }
    @Override
    public String toString() {
        if(this.reflected == null){
            this.reflected = this;
        }
        KCallable reflected = this.reflected;
        if (reflected != this) {
            return reflected.toString();
        }
        // When reflected is this object itself, the text depends only on whether the name is the
        // constructor name <init>.
        return "<init>".equals(getName()) ? "constructor (Kotlin reflection is not available)" :
                "function " + getName() + " (Kotlin reflection is not available)";
    }
}

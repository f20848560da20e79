/*
 * Function reference subclass that passes every constructor argument through unchanged and adds no
 * behavior.
 */
package app.reflect2;

public class SimpleFunctionReference extends FunctionReferenceImpl{
    public SimpleFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

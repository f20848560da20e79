/*
 * Checks at run time that an object implements a Kotlin function interface of a given arity. When
 * it does not, the check throws a ClassCastException worded like the JVM's own. checkFunctionCast
 * returns its argument unchanged on success, so it can wrap a cast expression directly.
 * isFunctionOfArity works out the arity, first taking FunctionBase's reported value and otherwise
 * testing Function0 through Function22 in order.
 */
package app.reflect2;

import kotlin.Function;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

public class CastUtils {
    /**
     * Returns data as is when it is null or has the requested arity. Example: a Function1 lambda
     * checked with arity 2 resolves to arity 1, so the call throws with the message "<class name>
     * cannot be cast to kotlin.jvm.functions.Function2".
     */
    public static Object checkFunctionCast(Object data,int arity){
        // null passes through unchecked
        if(data != null && !isFunctionOfArity(data,arity)){
            String str = "kotlin.jvm.functions.Function" + arity;
            Class<?> cls = data.getClass();
            String name = cls.getName();
            String message = name + " cannot be cast to " + str;
            ClassCastException exception = new ClassCastException(message);
            // Removes this class's own frames from the trace, so the exception appears to come
            // from the caller's cast site.
            Intrinsics.sanitizeStackTrace(exception,CastUtils.class.getName());
            throw exception;

        }
        else{
            return data;
        }

    }
    /**
     * Returns false for null and for any object that does not implement kotlin.Function.
     */
    private static boolean isFunctionOfArity(Object data,int arity){
        if(data != null){
            if (data instanceof Function) {
                int i;
                // FunctionBase is tested first because it reports its own arity, which covers
                // references such as FunctionReferenceImpl whose type is not tied to one FunctionN
                // interface.
                if (data instanceof FunctionBase) {
                    i = ((FunctionBase) data).getArity();
                } else if (data instanceof Function0) {
                    i = 0;
                } else if (data instanceof Function1) {
                    i = 1;
                } else if (data instanceof Function2) {
                    i = 2;
                } else if (data instanceof Function3) {
                    i = 3;
                } else if (data instanceof Function4) {
                    i = 4;
                } else if (data instanceof Function5) {
                    i = 5;
                } else if (data instanceof Function6) {
                    i = 6;
                } else if (data instanceof Function7) {
                    i = 7;
                } else if (data instanceof Function8) {
                    i = 8;
                } else if (data instanceof Function9) {
                    i = 9;
                } else if (data instanceof Function10) {
                    i = 10;
                } else if (data instanceof Function11) {
                    i = 11;
                } else if (data instanceof Function12) {
                    i = 12;
                } else if (data instanceof Function13) {
                    i = 13;
                } else if (data instanceof Function14) {
                    i = 14;
                } else if (data instanceof Function15) {
                    i = 15;
                } else if (data instanceof Function16) {
                    i = 16;
                } else if (data instanceof Function17) {
                    i = 17;
                } else if (data instanceof Function18) {
                    i = 18;
                } else if (data instanceof Function19) {
                    i = 19;
                } else if (data instanceof Function20) {
                    i = 20;
                } else if (data instanceof Function21) {
                    i = 21;
                } else {
                    // A Function that matches none of Function0 to Function22 gets -1, which no
                    // arity from 0 to 22 can equal.
                    i = data instanceof Function22 ? 22 : -1;
                }
                // Only the first matching interface counts: an object implementing both Function1
                // and Function2 is treated as arity 1.
                return i == arity;
            }

        }
        return false;
    }
}

/*
 * Receiving side of the cancelable callback. Code 1 calls onFinish on the wrapped callback and
 * code 2 calls onCancel; both then write a success reply, and any other code is reported as
 * unhandled.
 */
package maps.internal;

import android.os.Parcel;

import binder.BaseStub;
import maps.CancelableCallbackWrapper;

public abstract class CancelableCallbackStub extends BaseStub implements CancelableCallback {

    public CancelableCallbackStub() {
        super("com.google.android.gms.maps.internal.ICancelableCallback", 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // Both branches cast this to CancelableCallbackWrapper, so any other subclass fails
            // here with ClassCastException.
            CancelableCallbackWrapper callbackWrapper = (CancelableCallbackWrapper) this;
            callbackWrapper.callback.onFinish();
            reply.writeNoException();
            return true;
        } else if (code != 2) {
            return false;
        } else {
            CancelableCallbackWrapper callbackWrapper = (CancelableCallbackWrapper) this;
            callbackWrapper.callback.onCancel();
            reply.writeNoException();
            return true;
        }
    }
}

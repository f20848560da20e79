/*
 * Receiving side of the indoor-state listener. Code 1 checks that the wrapped listener is non-null
 * and writes a success reply. Code 2 first reads a building binder, resolves it to a local
 * IndoorBuildingDelegate or a new proxy, and requires that result to be non-null before making the
 * same listener check. Any other code is reported as unhandled. Neither branch calls a method on
 * the listener.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.Preconditions;

import binder.BaseStub;
import delegate.IndoorBuildingDelegate;
import delegate.IndoorBuildingDelegateProxy;
import maps.IndoorStateChangeListenerWrapper;

import java.util.Objects;

public abstract class IndoorStateChangeListenerStub extends BaseStub implements OnIndoorStateChangeListener {

    public IndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener", 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            IndoorStateChangeListenerWrapper listenerWrapper = (IndoorStateChangeListenerWrapper) this;
            // This only checks for null: a null listener throws NullPointerException before the
            // reply is written.
            Objects.requireNonNull(listenerWrapper.listener);
            reply.writeNoException();
            return true;
        } else if (code != 2) {
            return false;
        } else {
            IndoorBuildingDelegate buildingDelegate;
            IBinder binder = data.readStrongBinder();
            // A null binder gives a null delegate, which the precondition below then rejects.
            if (binder == null) {
                buildingDelegate = null;
            } else {
                // queryLocalInterface returns the object itself when the binder lives in this
                // process, so same-process calls skip the proxy; a remote binder is wrapped in a
                // new proxy.
                IInterface localInterface = binder.queryLocalInterface("com.google" +
                        ".android.gms.maps.model.internal.IIndoorBuildingDelegate");
                if (localInterface instanceof IndoorBuildingDelegate) {
                    buildingDelegate = (IndoorBuildingDelegate) localInterface;
                } else {
                    buildingDelegate = new IndoorBuildingDelegateProxy(binder);
                }
            }
            IndoorStateChangeListenerWrapper listenerWrapper = (IndoorStateChangeListenerWrapper) this;
            // Throws before writeNoException when the sender passed a null binder, so that case
            // never produces a success reply.
            Preconditions.checkNotNull(buildingDelegate, "delegate");
            Objects.requireNonNull(listenerWrapper.listener);
            reply.writeNoException();
            return true;
        }
    }
}

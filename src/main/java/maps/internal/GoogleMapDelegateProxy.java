/*
 * Client-side proxy that turns map operations into binder transactions with fixed codes.
 * Listeners, callbacks and camera updates are written as strong interfaces, so the remote side can
 * call back into this process. Marker options are sent as a parcelable. Only addMarker reads a
 * reply, turning the returned binder into a MarkerDelegate; the other methods send through
 * transactVoid and return nothing.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import delegate.MarkerDelegate;
import delegate.MarkerDelegateStub;
import delegate.ParcelUtils;
import dynamic.IObjectWrapper;
import model.MarkerOptions;

public final class GoogleMapDelegateProxy extends BaseProxy implements GoogleMapDelegate {

    public GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3);
    }

    @Override
    public final void setOnMarkerClickListener(
            OnMarkerClickListener markerClickListener) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, markerClickListener);
        transactVoid(30, data);
    }

    @Override
    public final void animateCamera(IObjectWrapper cameraUpdate, int milliseconds, CancelableCallback cancelableCallback) {
        Parcel parcel = obtainData();
        // The parcel holds the update, then the duration, then the callback, in the order the
        // remote side reads them.
        ParcelUtils.writeStrongInterface(parcel, cameraUpdate);
        parcel.writeInt(milliseconds);
        ParcelUtils.writeStrongInterface(parcel, cancelableCallback);
        transactVoid(7, parcel);
    }

    @Override
    public final void clear() {
        // Clear has no arguments, so it sends a request parcel with nothing written into it.
        transactVoid(14, obtainData());
    }

    @Override
    public final void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, listener);
        transactVoid(45, data);
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, markerOptions);
        Parcel reply = transact(11, data);
        // The reply binder is turned into a MarkerDelegate before the reply is recycled, since the
        // parcel cannot be read afterwards.
        MarkerDelegate marker = MarkerDelegateStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return marker;
    }
}

/*
 * Client-side proxy that forwards each fragment lifecycle event to the remote map fragment as a
 * binder transaction with its own fixed code. Events with no result go through transactVoid.
 * onCreateView and onSaveInstanceState use transact and read the reply before recycling it. Each
 * method only relays its event, so the calls arrive in whatever order the host fragment's
 * lifecycle produces them.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import binder.BaseProxy;
import delegate.ParcelUtils;
import dynamic.IObjectWrapper;

public final class MapFragmentDelegateProxy extends BaseProxy implements MapFragmentDelegate {

    public MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 3);
    }

    @Override
    public final IObjectWrapper onCreateView(IObjectWrapper layoutInflater, IObjectWrapper viewGroup,
                                   Bundle bundle)
            throws RemoteException {
        Parcel data = obtainData();
        // The inflater and parent go as strong interfaces and the bundle as a parcelable, in the
        // order the remote side reads them.
        ParcelUtils.writeStrongInterface(data, layoutInflater);
        ParcelUtils.writeStrongInterface(data, viewGroup);
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transact(4, data);
        // The returned binder is wrapped as the view object and read before the reply is recycled.
        IObjectWrapper view = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void onResume() {
        transactVoid(5, obtainData());
    }

    @Override
    public final void onInflate(IObjectWrapper activity, GoogleMapOptions options,
                                 Bundle bundle) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, activity);
        // The options come before the bundle, after the wrapped activity.
        ParcelUtils.writeParcelable(data, options);
        ParcelUtils.writeParcelable(data, bundle);
        transactVoid(2, data);
    }

    @Override
    public final void onPause() {
        transactVoid(6, obtainData());
    }

    @Override
    public final void onStop() {
        transactVoid(7, obtainData());
    }

    @Override
    public final void onStart() {
        transactVoid(16, obtainData());
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeStrongInterface(data, callback);
        // The callback goes as a strong interface so the remote side can call it later; the map
        // itself arrives through the callback and is not a result of this call.
        transactVoid(12, data);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transact(10, data);
        // A non-zero leading int means the remote wrote a bundle, which is then read into the
        // caller's bundle. On zero, the caller's bundle is left untouched.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, bundle);
        transactVoid(3, data);
    }

    @Override
    public final void onDestroyView() {
        transactVoid(15, obtainData());
    }

    @Override
    public final void onDestroy() {
        transactVoid(8, obtainData());
    }

    @Override
    public final void onLowMemory() {
        transactVoid(9, obtainData());
    }
}

/*
 * Client-side binder proxy for the camera update factory. Each call writes its arguments into a
 * request parcel, sends it with a fixed transaction code, and reads a strong binder from the
 * reply, which it returns as an IObjectWrapper.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import binder.BaseProxy;
import delegate.ParcelUtils;
import dynamic.IObjectWrapper;

public final class CameraUpdateFactoryDelegateProxy extends BaseProxy implements CameraUpdateFactoryDelegate {

    public CameraUpdateFactoryDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 3);
    }

    @Override
    public final IObjectWrapper newLatLng(LatLng latLng) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, latLng);
        Parcel reply = transact(8, data);
        // The binder is read and wrapped before recycle, because the reply parcel cannot be read
        // after it is recycled.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper newLatLngZoom(LatLng latLng,
                                   float zoom) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, latLng);
        // The zoom goes after the LatLng, because the remote side reads the arguments in that
        // order.
        data.writeFloat(zoom);
        Parcel reply = transact(9, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}

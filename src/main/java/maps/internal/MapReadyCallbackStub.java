/*
 * Receiving side of the map-ready callback. On code 1 it reads the map binder and resolves it to a
 * local GoogleMapDelegate or a new GoogleMapDelegateProxy. It wraps that in a GoogleMap, passes it
 * to the wrapped callback's onMapReady, and then writes a success reply. Any other code is
 * reported as unhandled.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BaseStub;
import maps.GoogleMap;
import maps.MapReadyCallbackWrapper;

public abstract class MapReadyCallbackStub extends BaseStub implements OnMapReadyCallback {

    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The cast requires every instance to be a MapReadyCallbackWrapper.
        MapReadyCallbackWrapper callbackWrapper = (MapReadyCallbackWrapper) this;
        IBinder binder = data.readStrongBinder();
        GoogleMapDelegate googleMapDelegate;
        if (binder == null) {
            // A null binder is not rejected; the GoogleMap is then built around a null delegate.
            googleMapDelegate = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface(
                    "com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (localInterface instanceof GoogleMapDelegate) {
                googleMapDelegate = (GoogleMapDelegate) localInterface;
            } else {
                googleMapDelegate = new GoogleMapDelegateProxy(binder);
            }
        }
        callbackWrapper.callback.onMapReady(new GoogleMap(googleMapDelegate));
        reply.writeNoException();
        return true;
    }
}

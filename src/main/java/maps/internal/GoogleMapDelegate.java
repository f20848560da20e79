/*
 * Contract for operations on a remote map: registering marker-click and indoor-state listeners,
 * adding a marker, animating the camera with a callback, and clearing the map.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import delegate.MarkerDelegate;
import dynamic.IObjectWrapper;
import model.MarkerOptions;

public interface GoogleMapDelegate extends IInterface {

    void setOnMarkerClickListener(OnMarkerClickListener listener);

    MarkerDelegate addMarker(MarkerOptions options) throws RemoteException;

    void animateCamera(IObjectWrapper cameraUpdate, int milliseconds, CancelableCallback callback);

    void clear();

    void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener);
}

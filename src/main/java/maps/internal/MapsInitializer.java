/*
 * Entry contract for the remote maps service: it initializes the service with a wrapped context
 * and a renderer selection, and it provides the camera update factory, the bitmap descriptor
 * factory and map fragment delegates for an activity.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import delegate.BitmapDescriptorFactoryDelegate;
import dynamic.IObjectWrapper;

public interface MapsInitializer extends IInterface {

    void initialize(IObjectWrapper context, int selectedRenderer);

    CameraUpdateFactoryDelegate getCameraUpdateFactory() throws RemoteException;

    BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException;

    MapFragmentDelegate newMapFragmentDelegate(IObjectWrapper activity)
            throws RemoteException;
}

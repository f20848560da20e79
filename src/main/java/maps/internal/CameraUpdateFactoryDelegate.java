/*
 * Declares the binder contract for building camera updates: each method takes a LatLng, and
 * optionally a zoom, and returns a wrapped update object, throwing RemoteException when the call
 * across the binder fails.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.LatLng;

import dynamic.IObjectWrapper;

public interface CameraUpdateFactoryDelegate extends IInterface {

    @RecentlyNonNull
    IObjectWrapper newLatLng(@RecentlyNonNull LatLng latLng) throws RemoteException;

    @RecentlyNonNull
    IObjectWrapper newLatLngZoom(@RecentlyNonNull LatLng latLng, float zoom) throws RemoteException;
}

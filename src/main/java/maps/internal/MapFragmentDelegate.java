/*
 * Contract that passes a fragment's lifecycle on to a remote map fragment: inflate, create, view
 * creation, start, resume, pause, stop, view and instance destruction, low memory and state
 * saving. It also delivers the map asynchronously through a ready callback. Host objects and views
 * cross the binder as IObjectWrapper values.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import dynamic.IObjectWrapper;

public interface MapFragmentDelegate extends IInterface {

    @RecentlyNonNull
    IObjectWrapper onCreateView(@RecentlyNonNull IObjectWrapper layoutInflater, @RecentlyNonNull IObjectWrapper viewGroup,
            @RecentlyNonNull Bundle bundle)
            throws RemoteException;

    void onInflate(
            @RecentlyNonNull IObjectWrapper activity, GoogleMapOptions options, @RecentlyNonNull Bundle bundle);

    void onCreate(@RecentlyNonNull Bundle bundle);

    void onResume();

    void onPause();

    void onDestroyView();

    void onDestroy();

    void onLowMemory();

    /**
     * The bundle serves as both input and output: the proxy sends it and reads the returned state
     * back into it.
     */
    void onSaveInstanceState(@RecentlyNonNull Bundle bundle) throws RemoteException;

    void onStart();

    void onStop();

    void getMapAsync(OnMapReadyCallback callback);

}

/*
 * Receiving side of the marker-click listener, with app behaviour placed directly in the dispatch.
 * On code 1 it resolves the clicked marker and stores its latitude and longitude on the map
 * fragment. It then schedules a camera runnable to run 100 ms later. If the marker has a tag, it
 * requests that project from the API and observes the result to update markers. The reply is a
 * success marker followed by an int 0. A remote failure while querying the marker is rethrown as
 * RuntimeRemoteException.
 */
package maps.internal;

import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.vallatia.amlakplus.view.ProjectMapCameraRunnable;
import com.vallatia.amlakplus.view.ProjectMapFragment;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

import api.ApiClient;
import app.repository.BuilderRepository;
import app.repository.MessageResponseCallback;
import app.ui.ProjectMarkersObserver;
import binder.BaseStub;
import delegate.MarkerDelegate;
import delegate.MarkerDelegateStub;
import delegate.ParcelUtils;
import dynamic.ObjectWrapper;
import maps.MarkerClickListenerWrapper;
import model.RuntimeRemoteException;

import java.util.Objects;

public abstract class MarkerClickListenerStub extends BaseStub implements OnMarkerClickListener {

    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
        MarkerClickListenerWrapper listenerWrapper = (MarkerClickListenerWrapper) this;
        // A null marker binder throws NullPointerException with the message "null reference"
        // before any state changes.
        Objects.requireNonNull(markerDelegate, "null reference");
        // The wrapped listener must be a ProjectMapFragment.MarkerClickHandler; any other listener
        // type fails this cast.
        ProjectMapFragment.MarkerClickHandler clickHandler = (ProjectMapFragment.MarkerClickHandler) listenerWrapper.listener;
        LatLng position;
        try {
            // The position is fetched twice, once for each coordinate, and each fetch is a
            // separate remote call; the latitude is stored before the second fetch.
            position = markerDelegate.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        clickHandler.mapFragment.latitude = position.latitude;
        LatLng position2;
        try {
            position2 = markerDelegate.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        clickHandler.mapFragment.longitude = position2.longitude;
        // new Handler() binds to the calling thread's Looper and throws if that thread has none.
        // The runnable runs after the coordinates above have been stored.
        new Handler().postDelayed(new ProjectMapCameraRunnable(clickHandler), 100);
        Object tag;
        try {
            tag = ObjectWrapper.unwrap(markerDelegate.getTag());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Untagged markers skip the project request, but the reply is still written.
        if (tag != null) {
            ProjectMapFragment projectMapFragment2 = clickHandler.mapFragment;
            Object tagValue;
            try {
                tagValue = ObjectWrapper.unwrap(markerDelegate.getTag());
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // The tag is fetched again and must unbox to an Integer project number; any other type
            // throws ClassCastException.
            int number = (int) tagValue;
            BuildingViewModel buildingViewModel = projectMapFragment2.buildingViewModel;
            String token = projectMapFragment2.token;
            final BuilderRepository builderRepository = buildingViewModel.repository;
            // Calling getClass() on a null repository throws NullPointerException, so this line
            // acts as a null check.
            builderRepository.getClass();
            // A new LiveData is created on each click: the response callback fills it, and each
            // click adds another observer on it.
            MutableLiveData buildingUnitPositionLiveData =
                    new MutableLiveData<>();
            final MessageResponseCallback messageResponseCallback = new MessageResponseCallback(builderRepository, buildingUnitPositionLiveData);
            // The token is sent as a Bearer authorization value together with the project number.
            // The call is enqueued, so the result arrives later through the callback.
            ApiClient.getApiService().getBuilderProject("Bearer " + token, number).enqueue(messageResponseCallback);
            buildingUnitPositionLiveData.observe(projectMapFragment2.M(), new ProjectMarkersObserver(projectMapFragment2, 0));
        }
        reply.writeNoException();

        // the value is not used
        int initMarker = ParcelUtils.initMarker;
        // The int 0 is written after the no-exception marker as the reply's result value.
        reply.writeInt(0);
        return true;
    }
}

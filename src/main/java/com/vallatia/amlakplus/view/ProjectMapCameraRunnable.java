package com.vallatia.amlakplus.view;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.LatLng;

import dynamic.ObjectWrapper;
import maps.CameraMove;
import maps.CameraUpdates;
import mapsinternal.CameraFactoryDelegate;
import mapsmodel.RemoteCallException;
import app.ui.ProjectMapCallback;

/**
 * Centres the project map on the owner's stored coordinates, with an animation of 500 ms.
 */
public class ProjectMapCameraRunnable implements Runnable
{
    public final ProjectMapFragment owner;

    public ProjectMapCameraRunnable(ProjectMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        Double latitude1 = owner.latitude;
        Double longitude1 = owner.longitude;
        ProjectMapFragment owner2 = owner;
        // latitude and longitude are boxed Doubles. Unboxing throws NullPointerException if either
        // is still null.
        final LatLng latLng = new LatLng(latitude1, longitude1);
        Preconditions.checkNotNull(latLng, "latLng must not be null");

        // build the camera update that centres the map on the project
        CameraMove cameraMove;
        try {
            CameraFactoryDelegate delegate = CameraUpdates.delegate;
            Preconditions.checkNotNull(delegate, "CameraUpdateFactory is not initialized");
            ObjectWrapper wrapper = delegate.newLatLng(latLng);
            cameraMove = new CameraMove(wrapper);
        } catch (RemoteException e) {
            // RemoteException is checked, so it is wrapped in an unchecked exception that run() is
            // allowed to throw.
            throw new RemoteCallException(e);
        }

        // The 500 ms duration is fixed. ProjectMapCallback receives the end of the animation.
        owner2.googleMap.animateCamera(cameraMove, 500, new ProjectMapCallback(owner2));
    }
}

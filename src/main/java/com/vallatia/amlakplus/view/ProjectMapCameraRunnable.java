/*
 * Animates the owner fragment's map camera over 500 ms to the owner's stored latitude and
 * longitude at the current zoom, reporting to a ProjectMapCallback.
 */
package com.vallatia.amlakplus.view;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import app.ui.ProjectMapCallback;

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
        // The Double fields are unboxed here, so a null coordinate throws; LatLng clamps latitude
        // to -90..90 and wraps longitude, so 190 becomes -170.
        final LatLng latLng = new LatLng(latitude1, longitude1);

        // build the camera update that centres the map on the project
        CameraUpdate cameraMove = CameraUpdateFactory.newLatLng(latLng);

        owner2.googleMap.animateCamera(cameraMove, 500, new ProjectMapCallback(owner2));
    }
}

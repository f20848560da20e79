/*
 * Shows projects as markers on a map and opens a project's details when its marker is tapped.
 * onCreateView reads the stored token, inflates the layout, asks the child SupportMapFragment for
 * its map and wires the two image buttons to ProjectMapClickListener. onMapReady stores the map,
 * positions the camera and calls loadBuildings, which either draws the projects passed in the
 * arguments or fetches the city's projects and hands them to ContractAndMapObserver. Marker taps
 * go to MarkerClickHandler, which writes the tapped position into latitude and longitude and
 * requests that project. searchQuery, isFiltered and buildings are static, so their values are
 * shared by every instance.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

import api.ApiClient;

import app.databinding.BuildingBinding;

import app.model.Building;

import app.repository.BuilderFirstProjectCallback;
import app.repository.BuilderRepository;
import app.repository.MessageResponseCallback;

import app.ui.ContractAndMapObserver;
import app.ui.HiltProjectMapFragmentBase;
import app.ui.ProjectMapClickListener;
import app.ui.ProjectMapFragmentArgs;
import app.ui.ProjectMarkersObserver;

import app.ui3.BuilderProjectSheet;

import app.util.MarkerIconHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class ProjectMapFragment extends HiltProjectMapFragmentBase implements OnMapReadyCallback {
    public BuildingBinding binding;
    public BuilderProjectSheet builderProjectSheet;
    public BuildingViewModel buildingViewModel;

    public MarkerIconHelper markerIconHelper;

    public GoogleMap googleMap;
    public SupportMapFragment mapFragment;

    /**
     * Read only by onMapReady: while false the camera goes to the default position at zoomLevel;
     * when true, only a filtered view moves it, to the stored coordinates at zoom 10.
     */
    public boolean cameraMoved = false;
    /**
     * Camera target, starting at the default position; MarkerClickHandler overwrites both with the
     * tapped marker's position.
     */
    public double longitude = 53.362179, latitude = 32.484051;
    /**
     * Zoom passed to moveCamera from onMapReady; a filtered view raises it to 10.
     */
    public int zoomLevel = 5;
    /**
     * Static, so onCreate of any new instance empties the list for all of them.
     */
    public static List<Building> buildings;


    @Inject
    public SharedPreferences preferences;
    /**
     * Sent as "Bearer " plus this value with every project request made from this fragment and its
     * marker handler.
     */
    public String token;

    /**
     * Static, so a query set for one instance survives into the next; it decides the
     * thirdImageView background and is passed on to ContractAndMapObserver.
     */
    public static String searchQuery = "";

    /**
     * Static flag for the pro search; together with a "searchList" argument it makes loadBuildings
     * draw that list instead of fetching, and it makes onMapReady zoom to 10.
     */
    public static Boolean isFiltered = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        markerIconHelper = new MarkerIconHelper();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_map, container, false);
        // With no stored token the preferences are wiped, a toast says the token has expired,
        // LoginActivity is started and finishAffinity closes this task's activities; the rest of
        // the method still runs.
        token = preferences.getString("token", null);
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(requireActivity(), LoginActivity.class));
            requireActivity().finishAffinity();
        }

        // buildingViewModel is created in onCreate, which runs before onCreateView, so it is set
        // here.
        binding.setViewModel(buildingViewModel);

        // The loading layout starts hidden; loadBuildings shows it only when it starts a network
        // request.
        binding.contentLayout.setVisibility(View.GONE);

        binding.secondImageView.setVisibility(View.GONE);


        // The map is a child fragment declared in fragment_project_map, so it is found through the
        // child fragment manager, not the activity's.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        // On first creation googleMap is still null, so this does nothing and the real load waits
        // for onMapReady; when the view is recreated on the same instance the earlier map is still
        // held, so the load starts here.
        loadBuildings(searchQuery);

        // A failed initialisation is only logged; getMapAsync is still called.
        try {
            MapsInitializer.initialize(requireActivity());

        } catch (Exception e) {
            e.printStackTrace();

        }

        mapFragment.getMapAsync(this);


        binding.secondImageView.setOnClickListener(new ProjectMapClickListener(this, 0));

        // The button gets the active background when a text query or the pro-search filter is in
        // effect, and the plain one only when neither is.
        if (searchQuery.isEmpty() && !isFiltered) {
            binding.thirdImageView.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.circle_bg));
        } else {
            binding.thirdImageView.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.circle_bg_active));
        }

        binding.thirdImageView.setOnClickListener(new ProjectMapClickListener(this, 1));


        return binding.getRoot();
    }


    /**
     * Runs only once the map is ready, and shows the loading layout until showMarkers hides it.
     * The city defaults to 1 when none is stored. Each call creates its own LiveData and observer,
     * so calls never share a result. After the pro search (isFiltered), the projects it found
     * (searchList) are shown instead.
     */
    public final void loadBuildings(String searchQuery) {
        // The filtered branch needs the map, isFiltered and a "searchList" argument; it reads the
        // list through ProjectMapFragmentArgs and draws it with no network request.
        if (googleMap != null && isFiltered && requireArguments().getSerializable("searchList") != null) {
            showMarkers(ProjectMapFragmentArgs.fromBundle(requireArguments()).getSearchList().getData());
        } else if (googleMap != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            int cityId = preferences.getInt("city_id", 1);
            BuilderRepository repository = buildingViewModel.repository;
            // A fresh LiveData per call, filled by BuilderFirstProjectCallback when the response
            // arrives.
            MutableLiveData liveData = new MutableLiveData<>();
            ApiClient.getApiService().getBuilderFirstProjectsByCity("Bearer " + token, cityId)
                    .enqueue(new BuilderFirstProjectCallback(repository, liveData));
            // Bound to the view lifecycle, so the observer is removed when the view is destroyed
            // and a late response does not reach a dead view.
            liveData.observe(getViewLifecycleOwner(), new ContractAndMapObserver(this, searchQuery));

        }
    }

    /**
     * Hides the loading layout even when the map is not ready, then clears the map so each call
     * replaces the earlier markers; an empty list leaves the map empty and shows the not_found
     * toast.
     */
    public final void showMarkers(List<Building> data) {
        binding.contentLayout.setVisibility(View.GONE);
        if (googleMap != null) {
            googleMap.clear();
            if (data.size() > 0) {
                for (Building building : data) {
                    // Coordinates arrive as strings; a value parseDouble cannot read throws
                    // NumberFormatException and stops the loop.
                    double lat = Double.parseDouble(building.getLatitude());
                    double lon = Double.parseDouble(building.getLongitude());

                    LatLng location = new LatLng(lat, lon);

                    // Marker icon for the construction status
                    String status = building.getStatus();
                    // Picks an icon by exact, case-sensitive status match; for example "READY"
                    // gives ic_marker_ready, and a status matching none of the eight gives 0.
                    int iconResourceId = status.equals("BUILT") ? R.drawable.ic_marker_built
                            : status.equals("READY") ? R.drawable.ic_marker_ready
                            : status.equals("SKELETON") ? R.drawable.ic_marker_skeleton
                            : status.equals("PORCELAIN_BLADE_ROOF") ? R.drawable.ic_marker_porcelain_blade_roof
                            : status.equals("JOINERY") ? R.drawable.ic_marker_joinery
                            : status.equals("HARDENING") ? R.drawable.ic_marker_hardening
                            : status.equals("FOUNDATION") ? R.drawable.ic_marker_foundation
                            : status.equals("EXCAVATION") ? R.drawable.ic_marker_excavation : 0;

                    // Markers take a bitmap, not a drawable, so the icon is drawn onto an
                    // ARGB_8888 bitmap of its intrinsic size; setBounds makes the draw fill that
                    // whole bitmap.
                    Drawable drawable = ContextCompat.getDrawable(requireActivity(), iconResourceId);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                    drawable.draw(new Canvas(bitmap));

                    // The tag holds the building id, which MarkerClickHandler reads back to
                    // request that project.
                    googleMap.addMarker(new MarkerOptions()
                            .position(location)
                            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    ).setTag(building.getId());

                }
            } else {
                Toast.makeText(requireActivity(), getResources().getString(R.string.not_found), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Animates to the point over 500 ms with empty finish and cancel callbacks; googleMap must
     * already be set.
     */
    public final void moveCamera(Double lat, Double lng, int zoomLevel) {
        LatLng latLng = new LatLng(lat, lng); // Coordinates of the new location

        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel), 500, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so it survives view recreation and is ready before onCreateView
        // binds it.
        buildingViewModel = new ViewModelProvider(this).get(BuildingViewModel.class);

        buildings = new ArrayList<>();

    }

    @Override
    public void onMapReady(@Nullable GoogleMap googleMap) {
        // Stored first because moveCamera and loadBuildings both read the field.
        this.googleMap = googleMap;
        // Three cases: not yet moved goes to the default point at zoom 5; moved and filtered goes
        // to the stored point at zoom 10; moved and not filtered leaves the camera where it is.
        if (!cameraMoved) {
            moveCamera(latitude, longitude, zoomLevel);
        } else {
            if (isFiltered) {
                zoomLevel = 10;
                moveCamera(latitude, longitude, zoomLevel);
            }
        }


        this.googleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int i) {
            }
        });

        this.googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
            }
        });

        // A marker click centres the map on it and opens its project.
        this.googleMap.setOnMarkerClickListener(new MarkerClickHandler(this));

        // googleMap is now set, so this call takes one of the two loading branches.
        loadBuildings(searchQuery);
    }

    /**
     * On a marker click: stores the marker position on the fragment, moves the camera after a
     * delay, and for a tagged marker (a building id, set by showMarkers) requests that project,
     * which ProjectMarkersObserver shows in a BuilderProjectSheet. The click is not consumed, so
     * the map still shows the marker's info.
     */
    public static final class MarkerClickHandler implements GoogleMap.OnMarkerClickListener {
        public final ProjectMapFragment mapFragment;

        public MarkerClickHandler(ProjectMapFragment mapFragment) {
            this.mapFragment = mapFragment;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            // The position is stored on the fragment before the camera runnable is posted, so the
            // runnable can read it.
            mapFragment.latitude = marker.getPosition().latitude;
            mapFragment.longitude = marker.getPosition().longitude;
            // A Handler built without a looper uses the calling thread's looper; the camera
            // runnable runs 100 ms after the click.
            new Handler().postDelayed(new ProjectMapCameraRunnable(mapFragment), 100);
            if (marker.getTag() != null) {
                // Unboxes the id that showMarkers stored as the tag; markers without a tag only
                // get the camera move.
                int number = (int) marker.getTag();
                MutableLiveData buildingUnitPositionLiveData = new MutableLiveData<>();
                ApiClient.getApiService().getBuilderProject("Bearer " + mapFragment.token, number)
                        .enqueue(new MessageResponseCallback(mapFragment.buildingViewModel.repository, buildingUnitPositionLiveData));
                // The response is observed on the fragment's view lifecycle, so it stops arriving
                // once the view is gone.
                buildingUnitPositionLiveData.observe(mapFragment.getViewLifecycleOwner(), new ProjectMarkersObserver(mapFragment, 0));
            }
            return false;
        }
    }


}

/*
 * Observer serving two unrelated screens, chosen by the constructor used. Kind 0 receives the
 * EntityResponse of saving a contract in AddContractActivity. Kind 1 receives a
 * GetBuilderFirstProjectResponse for ProjectMapFragment. owner and extra are held as Object and
 * cast back in onChanged, so each constructor fixes the types its case expects. Kind 0 stores the
 * contract with its server id and closes the screen on OK. Kind 1 keeps the buildings in a static
 * list, centres the map once and passes a filtered list on to a ProjectMarkersObserver.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.model.Contract;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.GetBuilderFirstProjectResponse;
import com.vallatia.amlakplus.view.AddContractActivity;
import com.vallatia.amlakplus.view.ProjectMapFragment;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.data.response.EntityResponse;
import app.model.Building;

public final class ContractAndMapObserver implements Observer {

    /**
     * Set only by the constructors: 0 for the contract flow, 1 for the map flow.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                AddContractActivity activity = (AddContractActivity) this.owner;
                Contract contract = (Contract) this.extra;
                EntityResponse entityResponse = (EntityResponse) o;
                Objects.requireNonNull(activity);
                // A null emission is ignored and leaves the loading view as it is.
                if (entityResponse != null) {
                    // On a connection failure the loading view is hidden and the submit label
                    // restored, so the user can submit again.
                    if (entityResponse.getStatus().equals("NETWORK_ERROR") || entityResponse.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(activity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                        activity.binding.loadingView.setVisibility(View.GONE);
                        activity.binding.submitButton.setText("ثبت");
                    } else if (entityResponse.getStatus().equals("UNAUTHORIZED")) {
                        activity.preferences.edit().clear().apply();
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    } else if (entityResponse.getStatus().equals("OK")) {
                        // The contract id is taken from the response data before the
                        // contract is saved and the screen closes.
                        contract.setId(entityResponse.getData().getId());
                        activity.viewModel.addContract(contract);
                        activity.binding.loadingView.setVisibility(View.GONE);
                        activity.binding.submitButton.setText("ثبت");
                        Toast.makeText(activity, "قرداد با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
                        // Statuses other than these four are not handled, so the screen stays in
                        // its loading state.
                        activity.finish();
                    }
                }
                return;
            }
            default: {
                ProjectMapFragment fragment = (ProjectMapFragment) this.owner;
                String key = (String) this.extra;
                GetBuilderFirstProjectResponse response = (GetBuilderFirstProjectResponse) o;
                // The content layout is hidden as soon as any response arrives, before the data is
                // inspected.
                fragment.binding.contentLayout.setVisibility(View.GONE);
                // buildings is a static field, so every ProjectMapFragment instance sees the
                // latest response.
                ProjectMapFragment.buildings = response.getData();
                // Coordinates come from the first building and are parsed from strings into
                // doubles.
                if (ProjectMapFragment.buildings.size() != 0) {
                    fragment.longitude = Double.parseDouble(ProjectMapFragment.buildings.get(0).getLongitude());
                    fragment.latitude = Double.parseDouble(ProjectMapFragment.buildings.get(0).getLatitude());
                    // The camera moves only on the first response, at zoom 10. Later responses
                    // update latitude and longitude but leave the camera where it is.
                    if (!fragment.cameraMoved) {
                        fragment.zoomLevel = 10;
                        fragment.moveCamera(fragment.latitude, fragment.longitude, fragment.zoomLevel);
                    }
                }
                // Set even when the list was empty, so a first empty response also stops the
                // automatic move later.
                fragment.cameraMoved = true;
                BuildingViewModel viewModel = fragment.buildingViewModel;
                List list = ProjectMapFragment.buildings;
                Objects.requireNonNull(viewModel);
                // Each response builds a new MutableLiveData holding the filtered list, observed by a
                // ProjectMarkersObserver of kind 1.
                MutableLiveData liveData = new MutableLiveData<>();
                // An empty key keeps every building, otherwise only matching ones
                ArrayList filtered = new ArrayList<>();
                // For example, with key "X" and three buildings of which one has type "X", the
                // LiveData receives a one-element list.
                if (!key.isEmpty()) {
                    for (Building item : (List<Building>) list) {
                        if (item.getType().equals(key)) {
                            filtered.add(item);
                        }
                    }
                    list = filtered;
                }
                liveData.setValue(list);
                liveData.observe(fragment.getViewLifecycleOwner(), new ProjectMarkersObserver(fragment, 1));
            }
        }
    }

    /**
     * Contract flow (kind 0): contract is the object whose id is filled in from the response.
     */
    public ContractAndMapObserver(AddContractActivity activity, Contract contract) {
        this.kind = 0;
        this.owner = activity;
        this.extra = contract;
    }

    /**
     * Map flow (kind 1): str is the building type used as the filter key.
     */
    public ContractAndMapObserver(ProjectMapFragment fragment, String str) {
        this.kind = 1;
        this.owner = fragment;
        this.extra = str;
    }
}

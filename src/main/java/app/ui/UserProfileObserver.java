/*
 * Observes three LiveData sources for UserProfileFragment, chosen by the kind code: kind 0 takes
 * the city list, kind 1 the region list, and any other kind the result of saving the user. The
 * city and region loads share the fragment's currentStep counter, and bindUser runs only on the OK
 * response that brings it to exactly 2. For example, the counter goes 0 → 1 on the first list and
 * 1 → 2 on the second, in either order. An UNAUTHORIZED status in any branch clears the view model
 * data and preferences and returns to the login screen.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.UserProfileFragment;

import java.util.Objects;

import city.CitiesResponse;
import cities.CityItem;
import userprofile.PutUserResponse;
import region.RegionsResponse;

public final class UserProfileObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final UserProfileFragment fragment;

    public UserProfileObserver(UserProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Declared before the switch only to serve as the index of the city scan in kind 0.
        int i = 0;
        switch (kind) {
            case 0: {
                final UserProfileFragment persFr = this.fragment;
                final CitiesResponse pc = (CitiesResponse) obj;
                int i2 = UserProfileFragment.DEFAULT_INDEX;
                Objects.requireNonNull(persFr);
                // A null response is ignored, and so is any status not tested here.
                if (pc != null) {
                    if (pc.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(persFr.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
                        persFr.viewModel.clearData();
                        SharedPreferences.Editor editor = persFr.preferences.edit();
                        editor.clear();
                        editor.apply();
                        persFr.startActivity(new Intent(persFr.getActivity(), LoginActivity.class));
                        persFr.requireActivity().finishAffinity();
                    } else if (pc.getStatus().equals("ERROR") || pc.getStatus().equals("NETWORK_ERROR")) {
                        Toast.makeText(persFr.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                        persFr.requireActivity().onBackPressed();
                    } else if (pc.getStatus().equals("OK")) {
                        persFr.currentStep++;
                        CityItem[] citiesItem = pc.getCities();
                        int length = citiesItem.length;

                        // Every city is checked, and description takes the title of the one whose
                        // id matches the user's city id; the last match wins, and with no match
                        // description keeps its previous value.
                        while (i < length) {
                            CityItem cityItem = citiesItem[i];
                            if (cityItem.getId() == persFr.user.getCityId()) {
                                persFr.description = cityItem.getTitle();
                            }

                            ++i;
                        }

                        if (persFr.currentStep == 2) {
                            persFr.bindUser();
                        }
                    }
                }

                return;
            }
            case 1: {
                final UserProfileFragment persFr = this.fragment;
                final RegionsResponse r = (RegionsResponse) obj;
                int i2 = UserProfileFragment.DEFAULT_INDEX;
                Objects.requireNonNull(persFr);
                if (r != null) {
                    if (r.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(persFr.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
                        persFr.viewModel.clearData();
                        SharedPreferences.Editor editor = persFr.preferences.edit();
                        editor.clear();
                        editor.apply();
                        persFr.startActivity(new Intent(persFr.getActivity(), LoginActivity.class));
                        persFr.requireActivity().finishAffinity();
                    } else if (r.getStatus().equals("ERROR") || r.getStatus().equals("NETWORK_ERROR")) {
                        Toast.makeText(persFr.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                        persFr.requireActivity().onBackPressed();
                    } else if (r.getStatus().equals("OK")) {
                        persFr.currentStep++;
                        // The regions are stored before the counter check, so bindUser already
                        // sees them when this is the second response.
                        persFr.regions = r.getRegions();
                        if (persFr.currentStep == 2) {
                            persFr.bindUser();
                        }
                    }
                }

                return;
            }
            default: {
                final UserProfileFragment persFr = this.fragment;
                final PutUserResponse r = (PutUserResponse) obj;
                int i2 = UserProfileFragment.DEFAULT_INDEX;
                Objects.requireNonNull(persFr);
                if (r != null) {
                    // For every non-null response, the save button text and animation are reset
                    // and hasChanged is cleared before the status is examined, so even a failed
                    // save ends the loading state.
                    persFr.binding.button.setText("ذخیره");
                    persFr.binding.lottieView.setVisibility(View.GONE);
                    persFr.hasChanged = false;
                    if (r.getStatus().equals("UNAUTHORIZED")) {
                        // Unlike the list loads, this branch shows the server's message instead of
                        // a fixed text.
                        Toast.makeText(persFr.getContext(), r.message, Toast.LENGTH_LONG).show();
                        persFr.viewModel.clearData();
                        SharedPreferences.Editor editor = persFr.preferences.edit();
                        editor.clear();
                        editor.apply();
                        persFr.startActivity(new Intent(persFr.getActivity(), LoginActivity.class));
                        persFr.requireActivity().finishAffinity();
                    } else if (r.getStatus().equals("VALIDATION_ERROR")) {
                        // Validation, unknown and network errors only show the server's message
                        // and keep the user on the form.
                        Toast.makeText(persFr.getContext(), r.message, Toast.LENGTH_LONG).show();
                    } else if (r.getStatus().equals("UNKNOWN_ERROR") || r.getStatus().equals("NETWORK_ERROR")) {
                        Toast.makeText(persFr.getContext(), r.message, Toast.LENGTH_LONG).show();
                    } else if (r.getStatus().equals("OK")) {
                        // Only a successful save leaves the screen.
                        Toast.makeText(persFr.getContext(), "تغییرات با موفقیت انجام شد.", Toast.LENGTH_LONG).show();
                        persFr.requireActivity().onBackPressed();
                    }
                }

                return;
            }
        }
    }
}

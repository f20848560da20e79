/*
 * Observes sign-up screen LiveData: eventType 0 receives the cities response that fills the city
 * spinner, and any other value receives the sign-up response. A network failure while loading
 * cities sends the user back to login. A failed or duplicate sign-up resets the fragment's
 * submitting flag, loading animation and button text so the form can be sent again. A successful
 * sign-up navigates once, guarded by the fragment's navigated flag.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.SignUpFormFragment;

import city.CitiesResponse;
import signup.SignUpResponse;
import app.ui2.CitySpinnerAdapter;

public final class SignUpObserver implements Observer {

    public final int eventType;
    public final SignUpFormFragment fragment;

    public SignUpObserver(SignUpFormFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object response) {
        switch (this.eventType) {
            case 0: {
                CitiesResponse citiesResponse = (CitiesResponse) response;
                // Only "NETWORK_ERROR" counts as a failure here; any other status goes on to build
                // the spinner from getCities.
                if (citiesResponse.getStatus().equals("NETWORK_ERROR")) {
                    Toast.makeText(fragment.getContext(),
                            "\u062e\u0637\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                            Toast.LENGTH_LONG).show();
                    Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_signUpFormFragment_to_loginFragment, null);
                } else {
                    // Once cities arrive, signUpFormLayout is hidden and signUpButton is shown.
                    fragment.binding.signUpFormLayout.setVisibility(View.GONE);
                    fragment.binding.signUpButton.setVisibility(View.VISIBLE);
                    // The new adapter is kept on the fragment as regionAdapter as well as being
                    // set on the spinner.
                    CitySpinnerAdapter adapter = fragment.regionAdapter = new CitySpinnerAdapter(fragment.getContext(), citiesResponse.getCities());
                    fragment.binding.citySpinner.setAdapter(adapter);
                }
                break;
            }
            default: {
                SignUpResponse signUpResponse = (SignUpResponse) response;
                // NETWORK_ERROR and ERROR share the else branch below; of the remaining statuses
                // only HAS_BEEN_SIGNED_UP and OK act, and any other status does nothing.
                if (!signUpResponse.getStatus().equals("NETWORK_ERROR") && !signUpResponse.getStatus().equals("ERROR")) {
                    if (signUpResponse.getStatus().equals("HAS_BEEN_SIGNED_UP")) {
                        Toast.makeText(fragment.getContext(),
                                "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f!",
                                Toast.LENGTH_LONG).show();
                        // Clearing submitting, hiding the animation and restoring the button label
                        // make the form ready to send again; the error branch ends with the same
                        // three steps.
                        fragment.submitting = false;
                        fragment.binding.loadingAnimation.setVisibility(View.GONE);
                        fragment.binding.signUpButton.setText("\u062b\u0628\u062a \u0646\u0627\u0645");
                    } else if (signUpResponse.getStatus().equals("OK") && !fragment.navigated) {
                        // hasPackage chooses between starting MainActivity and navigating to the
                        // support screen.
                        if (fragment.hasPackage) {
                            fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                        } else {
                            Navigation.findNavController(fragment.binding.getRoot())
                                    .navigate(R.id.action_signUpFormFragment_to_callSupportToUseServices, null);
                        }
                        fragment.navigated = true;
                    }
                } else {
                    Toast.makeText(fragment.getContext(),
                            "\u062e\u0637\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                            Toast.LENGTH_LONG).show();
                    fragment.submitting = false;
                    fragment.binding.loadingAnimation.setVisibility(View.GONE);
                    fragment.binding.signUpButton.setText("\u062b\u0628\u062a \u0646\u0627\u0645");
                }
                break;
            }
        }
    }
}

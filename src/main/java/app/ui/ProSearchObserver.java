/*
 * Reacts to live data results for a search fragment, with the constructor's type picking the
 * handler. Type 0 treats the value as a regions response and either stores the region list or
 * shows an error toast. Any other type treats it as a project search result and either shows a
 * not-found toast or navigates to the project map.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.apiResponseModel.getbuilder.GetBuilderFirstProjectResponse;
import com.vallatia.amlakplus.view.ProSearchFragment;
import com.vallatia.amlakplus.view.ProjectMapFragment;

import region.RegionsResponse;

import java.util.Arrays;

public final class ProSearchObserver implements Observer {
  public final int type;
  public final ProSearchFragment fragment;

  public ProSearchObserver(ProSearchFragment proSearchFragment, int i) {
    this.type = i;
    this.fragment = proSearchFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (type) {
      case 0: {
        ProSearchFragment fragment = this.fragment;
        RegionsResponse result = (RegionsResponse) obj;
        // A null result is ignored, and statuses other than the four checked here fall through
        // with no feedback.
        if (result != null) {
          if (!result.getStatus().equals("NETWORK_ERROR") && !result.getStatus().equals("UNKNOWN_ERROR")) {
            if (result.getStatus().equals("UNAUTHORIZED")) {
              Toast.makeText(fragment.requireActivity(),
                  "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a",
                  Toast.LENGTH_LONG).show();
              // An unauthorized status shows a toast and then starts the login activity.
              fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
            } else if (result.getStatus().equals("OK")) {
              // Arrays.asList gives a fixed-size list backed by the response array, so regions
              // cannot be grown or shrunk.
              fragment.regions = Arrays.asList(result.getData());
            }
          } else {
            Toast.makeText(fragment.requireActivity(),
                "\u062e\u0637\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                Toast.LENGTH_LONG).show();
          }
        }
        return;
      }
      default: {
        ProSearchFragment fragment = this.fragment;
        GetBuilderFirstProjectResponse response = (GetBuilderFirstProjectResponse) obj;
        // Child 0 of the view switcher is shown before the result is checked, for both empty and
        // non-empty data.
        fragment.binding.viewSwitcher.setDisplayedChild(0);
        if (response.getData().size() == 0) {
          Toast.makeText(fragment.requireActivity(), fragment.getResources().getString(R.string.not_found), Toast.LENGTH_LONG).show();
        } else {
          // Sets the static filtered flag on ProjectMapFragment before navigating, then passes the
          // whole response and a null second argument to the map destination.
          ProjectMapFragment.isFiltered = Boolean.TRUE;
          Navigation.findNavController(fragment.binding.contentLayout).navigate(new ProjectMapDirections(response, null));
        }
        Log.e("list search", response.getData().toString());
        return;
      }
    }
  }
}

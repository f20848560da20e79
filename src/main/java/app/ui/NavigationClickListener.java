/*
 * Click listener whose id selects a navigation on the clicked view's NavController: 0 goes from
 * ads to SIM cards, 1 goes from home to all files, and any other id navigates up.
 */
package app.ui;

import android.view.View;

import androidx.navigation.Navigation;

import com.vallatia.amlakplus.R;

public final class NavigationClickListener
  implements View.OnClickListener {
  /**
   * Shared instances for the three uses; a listener holds only its final id, so one instance can
   * serve many views.
   */
  public static final NavigationClickListener ADS_TO_SIM_CARDS = new NavigationClickListener(0);
  public static final NavigationClickListener HOME_TO_ALL_FILES = new NavigationClickListener(1);
  public static final NavigationClickListener SIM_CARDS_BACK = new NavigationClickListener(2);
  public final int id;

  public NavigationClickListener(int id) {
    this.id = id;
  }

  @Override
  public final void onClick(View v) {
    switch (this.id) {
      case 0:
        Navigation.findNavController(v).navigate(R.id.action_adsFragment_to_mySimCardsFragment, null);
        return;
      case 1:
        Navigation.findNavController(v).navigate(R.id.action_homeFragment_to_allFilesFragment, null);
        return;
      // Every id other than 0 and 1 ends here, including SIM_CARDS_BACK (2), and calls navigateUp() on the
      // view's controller.
      default:
        Navigation.findNavController(v).navigateUp();
    }
  }
}

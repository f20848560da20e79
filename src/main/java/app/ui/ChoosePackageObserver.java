/*
 * One raw LiveData observer serves three streams of ChoosePackageDetailFragment, and type decides
 * how onChanged casts the value: 0 is the package detail response, 1 is a discount check, and any
 * other value is a StatusEnvelope. Each branch ignores null, branches on the status string, and
 * writes results straight into the fragment's public fields (userTiers, pricing, selectedPosition,
 * discount, isDiscountApplied), calling fragment.updatePrices after changing them. In every
 * branch, UNAUTHORIZED clears the fragment's prefs, calls viewModel.loadPackageDetails and
 * navigates to the first fragment.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.vallatia.amlakplus.MainActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.ChoosePackageDetailFragment;
import com.vallatia.amlakplus.view.PageChangeListener;

import app.model.envelope.StatusEnvelope;
import app.ui2.PackageDetailPagerAdapter;
import discount.CheckDiscountResponse;
import packageprice.PackageDetailResponse;

/**
 * Observer is used as a raw type, so onChanged receives Object. The cast in each case must match
 * what the observed LiveData emits, or a ClassCastException is thrown.
 */
public final class ChoosePackageObserver implements Observer {
    /**
     * Set once in the constructor, and picks the switch branch in onChanged.
     */
    private final int type;
    private final ChoosePackageDetailFragment fragment;

    public ChoosePackageObserver(ChoosePackageDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object o) {
        switch (type){
            case 0:{
                PackageDetailResponse response = (PackageDetailResponse) o;
                if (response != null) {
                    // NETWORK_ERROR and ERROR share one path: a long toast, then a back press that
                    // leaves the screen. Any status other than UNAUTHORIZED or OK falls through
                    // with no change to the UI.
                    if (!response.getStatus().equals("NETWORK_ERROR") && !response.getStatus().equals("ERROR")) {
                        if (response.getStatus().equals("UNAUTHORIZED")) {
                            // Prefs are cleared before navigating away. The toast uses
                            // requireContext, which throws if the fragment is no longer attached.
                            fragment.prefs.edit().clear().apply();
                            fragment.viewModel.loadPackageDetails();
                            Toast.makeText(fragment.requireContext(),
                                    "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a",
                                    Toast.LENGTH_SHORT).show();
                            Navigation.findNavController(fragment.binding.getRoot())
                                    .navigate(R.id.action_chooseClassicPackageDetailFragment_to_firstFragment, null);
                        } else if (response.getStatus().equals("OK")) {
                            fragment.userTiers = response.getData();
                            // The new adapter is stored in fragment.pricing and attached to the
                            // pager. It is built from the response's plans and descriptions and
                            // the fragment's start and end colors.
                            PackageDetailPagerAdapter pagerAdapter = fragment.pricing = new PackageDetailPagerAdapter(fragment.getContext(),
                                    fragment.userTiers.getPlans(), fragment.userTiers.getDescriptions(),
                                    fragment.startColor, fragment.endColor);
                            fragment.binding.viewPagerImageSlider.setAdapter(pagerAdapter);
                            // The selection starts on the last package. With three packages,
                            // selectedPosition and the pager's current item both become 2, and
                            // updatePrices is called only after that.
                            int lastPage = fragment.selectedPosition = fragment.pricing.packages.length - 1;
                            fragment.binding.viewPagerImageSlider.setCurrentItem(lastPage);
                            fragment.updatePrices();
                            fragment.binding.viewPagerImageSlider.addOnPageChangeListener(new PageChangeListener(fragment));
                            // The content root is shown and the background view is hidden only
                            // once the package data has been bound.
                            fragment.binding.getRoot().setVisibility(View.VISIBLE);
                            fragment.binding.background.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(fragment.getContext(),
                                "\u062e\u0637\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_LONG).show();
                        fragment.requireActivity().onBackPressed();
                    }
                }
                break;
            }
            case 1:{
                CheckDiscountResponse response = (CheckDiscountResponse) o;
                // The button text is reset on every emission, including null, before the status is
                // checked.
                fragment.binding.firstButton.setText("\u0627\u0639\u0645\u0627\u0644");
                if (response != null) {
                    Log.i("viewModel observe", "now");
                    if (!response.getStatus().equals("NETWORK_ERROR") && !response.getStatus().equals("ERROR")) {
                        // VALIDATION_ERROR hides the loading animation and shows a long toast. The
                        // field gets no "applied" tag and no new background.
                        if (response.getStatus().equals("VALIDATION_ERROR")) {
                            fragment.binding.animationView.setVisibility(View.GONE);
                            Toast.makeText(fragment.getContext(),
                                    "\u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc\u0628\u0627\u0634\u062f.",
                                    Toast.LENGTH_LONG).show();
                        } else if (response.getStatus().equals("UNAUTHORIZED")) {
                            fragment.prefs.edit().clear().apply();
                            fragment.viewModel.loadPackageDetails();
                            Navigation.findNavController(fragment.binding.getRoot())
                                    .navigate(R.id.action_chooseClassicPackageDetailFragment_to_firstFragment, null);
                        } else if (response.getStatus().equals("OK")) {
                            fragment.binding.animationView.setVisibility(View.GONE);
                            // discount is set from the response amount before updatePrices runs,
                            // so that call sees the new value. The "applied" tag and the new
                            // background then mark editText2 as holding an accepted code.
                            fragment.discount = response.getData().getAmount();
                            fragment.updatePrices();
                            fragment.binding.editText2.setBackgroundResource(R.drawable.bg_rec_4rad);
                            fragment.binding.editText2.setTag("applied");
                            // The message is built from a fixed prefix, the discount value and a
                            // fixed suffix. For example, a discount of 20000 puts "20000" between
                            // the two fixed parts.
                            String message = "\u0645\u0642\u062f\u0627\u0631 " + fragment.discount
                                    + " \u062a\u0648\u0645\u0627\u0646 \u0627\u0632 \u0641\u0627\u06a9\u062a\u0648\u0631 \u0634\u0645\u0627 \u06a9\u0645 \u0634\u062f.";
                            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        fragment.binding.animationView.setVisibility(View.GONE);
                        Toast.makeText(fragment.getContext(),
                                "\u062e\u0637\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_LONG).show();
                    }
                    // Reset to false after every non-null response, whatever its status; a null
                    // response leaves it unchanged.
                    fragment.isDiscountApplied = false;
                }
                break;
            }
            default:{
                StatusEnvelope response = (StatusEnvelope) o;
                if (response != null) {
                    // In this branch the error toast covers NETWORK_ERROR and UNKNOWN_ERROR, while
                    // ERROR shows the envelope's own label instead.
                    if (!response.getStatus().equals("NETWORK_ERROR") && !response.getStatus().equals("UNKNOWN_ERROR")) {
                        if (response.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(fragment.getContext(),
                                    "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.",
                                    Toast.LENGTH_LONG).show();
                            // Here the toast comes first, and loadPackageDetails runs before the
                            // prefs are cleared.
                            fragment.viewModel.loadPackageDetails();
                            fragment.prefs.edit().clear().apply();
                            Navigation.findNavController(fragment.binding.getRoot())
                                    .navigate(R.id.action_chooseClassicPackageDetailFragment_to_firstFragment, null);
                        } else if (response.getStatus().equals("ERROR")) {
                            Toast.makeText(fragment.getContext(), response.label, Toast.LENGTH_LONG).show();
                        } else if (response.getStatus().equals("OK")) {
                            // OK starts MainActivity; the current activity is not finished here.
                            fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                        }
                    } else {
                        Toast.makeText(fragment.getContext(),
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }
}

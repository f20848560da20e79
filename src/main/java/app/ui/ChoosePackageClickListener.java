/*
 * Handles the clicks on the package detail screen, with the action code given at construction
 * choosing the behaviour: going back, changing the user count, applying a discount code, toggling
 * payment from credit, or paying. The discount and payment branches read the package, the selected
 * pricing item, the user count and the token from the fragment. They send a request whose callback
 * fills a new MutableLiveData, and a ChoosePackageObserver watches that LiveData on the view
 * lifecycle.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.vallatia.amlakplus.view.ChoosePackageDetailFragment;
import com.vallatia.amlakplus.viewModel.ChoosePackageDetailViewModel;

import api.ApiClient;
import app.repository.CheckDiscountCallback;
import app.repository.ContractRepoDeps;
import app.repository.PaymentCallback;

public final class ChoosePackageClickListener implements View.OnClickListener {
	public final int action;
	public final ChoosePackageDetailFragment fragment;

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0: {
				androidx.fragment.app.Fragment fragment = this.fragment;
				fragment.getActivity().onBackPressed();
				return;
			}
			// Actions 1 and 2 run the same handler and both pass it the clicked view.
			case 1:
				ChoosePackageDetailFragment.onCountButtonClick(this.fragment, view);
				return;
			case 2:
				ChoosePackageDetailFragment.onCountButtonClick(this.fragment, view);
				return;
			case 3: {
				ChoosePackageDetailFragment fragment = this.fragment;
				// isDiscountApplied is set before the request is sent, so later taps, whether
				// during the request or after it, send no second check; an empty field only shows
				// a long toast.
				if (!fragment.isDiscountApplied) {
					if (!fragment.binding.editText2.getText().toString().equals("")) {
						fragment.binding.firstButton.setText("");
						fragment.isDiscountApplied = true;
						fragment.binding.animationView.setVisibility(0);
						fragment.appliedCode = fragment.binding.editText2.getText().toString();
						int packageId = fragment.packageId;
						// The item id comes from the pricing package at the selected position, so
						// a valid selection must exist before this runs.
						int itemId = fragment.pricing.getPackage(fragment.selectedPosition).getId();
						int userCount = fragment.userCount;
						ChoosePackageDetailViewModel viewModel = fragment.viewModel;
						String token = fragment.token;
						String code = fragment.appliedCode;
						ContractRepoDeps repository = viewModel.repository;
						MutableLiveData liveData = new MutableLiveData<>();
						ApiClient.getApiService().checkDiscount("Bearer " + token, code, packageId, itemId, userCount)
								.enqueue(new CheckDiscountCallback(repository, liveData));
						liveData.observe(fragment.getViewLifecycleOwner(), new ChoosePackageObserver(fragment, 1));
					} else {
						Toast.makeText(fragment.getContext(), "ابتدا کدتخفیف خود را وارد کنید.", 1).show();
					}
				}
				return;
			}
			case 4: {
				ChoosePackageDetailFragment fragment = this.fragment;
				// toggles paying from the user's credit
				if (fragment.walletMode == 1) {
					fragment.walletMode = 0;
					// -1 is opaque white, the unselected look; updatePrices then recomputes the
					// totals for the new mode.
					fragment.binding.secondButton.setBackgroundColor(-1);
				} else {
					fragment.walletMode = 1;
					fragment.binding.secondButton.setBackgroundColor(Color.parseColor("#6FFFE9"));
				}
				fragment.updatePrices();
				return;
			}
			default: {
				ChoosePackageDetailFragment fragment = this.fragment;
				// Payment goes through only with walletMode 1, so useCredit below is always 1;
				// appliedCode is whatever the discount branch stored.
				if (fragment.walletMode == 0) {
					Toast.makeText(fragment.getContext(), "فقط میتوانید از اعتبار خود پرداخت کنید.", 1).show();
				} else {
					ChoosePackageDetailViewModel viewModel = fragment.viewModel;
					String token = fragment.token;
					String code = fragment.appliedCode;
					int packageId = fragment.packageId;
					int itemId = fragment.pricing.getPackage(fragment.selectedPosition).getId();
					int userCount = fragment.userCount;
					int useCredit = fragment.walletMode;
					ContractRepoDeps repository = viewModel.repository;
					MutableLiveData liveData = new MutableLiveData<>();
					ApiClient.getApiService().payPackage("Bearer " + token, code, packageId, itemId, userCount, useCredit)
							.enqueue(new PaymentCallback(repository, liveData));
					liveData.observe(fragment.getViewLifecycleOwner(), new ChoosePackageObserver(fragment, 2));
				}
				return;
			}
		}
	}

	public ChoosePackageClickListener(ChoosePackageDetailFragment fragment, int i) {
		action = i;
		this.fragment = fragment;
	}
}

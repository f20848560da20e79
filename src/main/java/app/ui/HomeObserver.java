/*
 * Applies two kinds of LiveData result to HomeFragment, chosen by the mode fixed at construction:
 * mode 0 takes a PackageListResponse for the promotion list, and any other mode takes an
 * ApiResponse carrying AccountInfo. Both branches ignore null values. On an UNAUTHORIZED status,
 * both clear stored user data and send the user to LoginActivity. Otherwise the promotion branch
 * either maps the status to a message or fills a lazily made BuilderPromotionAdapter. The account
 * branch sets fragment fields such as canAccessAdvisers and userPermissions, writes the account to
 * the fragment's SharedPreferences and updates the home badges.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.HomeFragment;

import java.util.List;

import org.json.JSONArray;

import app.model.PackageItem;
import promotion.PackageListResponse;
import app.response2.AccountInfo;
import app.response2.ApiResponse;
import app.response2.EstateCounter;
import app.response2.PackageInfo;
import app.ui2.BuilderPromotionAdapter;

public final class HomeObserver implements Observer {

    /**
     * Read on every onChanged; it must match the payload type of the observed LiveData, since each
     * branch casts without checking.
     */
    public final int mode;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // mode 0 observes the promotion list, any other mode the account info
    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                PackageListResponse response = (PackageListResponse) o;
                if (response != null) {
                    // Any non-null response swaps the loading animation for the list, whatever its
                    // status.
                    fragment.binding.lottieView.setVisibility(View.GONE);
                    fragment.binding.promotionRecycler.setVisibility(View.VISIBLE);
                    // Clears the viewModel's user data and every preference before opening login;
                    // finishAffinity then closes this activity and those beneath it sharing its
                    // affinity, so Back cannot return here.
                    if (response.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
                        fragment.viewModel.clearUserData();
                        fragment.prefs.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                    } else if (!response.getStatus().equals("ERROR") && !response.getStatus().equals("UNKNOWN_ERROR")
                            && !response.getStatus().equals("NETWORK_ERROR")) {
                        // ERROR, UNKNOWN_ERROR and NETWORK_ERROR went to the final else; a status
                        // matching none of the cases in this branch changes nothing more.
                        if (response.getStatus().equals("NOT_ACCESS")) {
                            fragment.binding.promotionMessageText.setText("عدم دسترسی");
                            fragment.binding.promotionMessageText.setVisibility(View.VISIBLE);
                        } else if (response.getStatus().equals("INTERNAL_SERVER_ERROR")) {
                            fragment.binding.promotionMessageText.setText("خطای داخلی سرور");
                            fragment.binding.promotionMessageText.setVisibility(View.VISIBLE);
                        } else if (response.getStatus().equals("OK")) {
                            // The adapter and its HomeRefreshListener in mode 1 are made on the
                            // first OK only and reused by later emissions.
                            if (fragment.promotionAdapter == null) {
                                fragment.promotionAdapter = new BuilderPromotionAdapter();
                                fragment.promotionAdapter.listener = new HomeRefreshListener(fragment, 1);
                            }
                            fragment.items = response.getData();
                            // An empty list still reaches the adapter below, so old rows are
                            // cleared while the message shows.
                            if (fragment.items.isEmpty()) {
                                fragment.binding.promotionMessageText.setText("موردی وجود ندارد");
                                fragment.binding.promotionMessageText.setVisibility(View.VISIBLE);
                            } else {
                                fragment.binding.promotionMessageText.setVisibility(View.GONE);
                                // Only the first item decides: if it is not yet seen, its image
                                // loads into agentImage and the bottom navigation is shown; with
                                // an empty list navVisible keeps its earlier value.
                                fragment.navVisible = !fragment.items.get(0).isSeen();
                                if (fragment.navVisible) {
                                    Glide.with(fragment.requireContext()).load(fragment.items.get(0).getImage())
                                            .into(fragment.binding.agentImage);
                                    fragment.showBottomNavigation();
                                }
                            }
                            BuilderPromotionAdapter adapter = fragment.promotionAdapter;
                            List<PackageItem> items = fragment.items;
                            // The adapter takes fragment.items by reference and then redraws every
                            // row.
                            adapter.items = null;
                            adapter.items = items;
                            adapter.notifyDataSetChanged();
                            fragment.binding.promotionRecycler.setHasFixedSize(true);
                            fragment.binding.promotionRecycler.setAdapter(fragment.promotionAdapter);
                        }
                    } else {
                        Toast.makeText(fragment.getContext(), "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
                        fragment.binding.promotionMessageText.setText("خطا در دریافت اطلاعات");
                        fragment.binding.promotionMessageText.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                ApiResponse result = (ApiResponse) o;
                if (result != null) {
                    // Any non-null result stops the pull-to-refresh spinner before the status is
                    // checked.
                    fragment.binding.refreshLayout.setRefreshing(false);
                    if (result.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
                        fragment.viewModel.clearUserData();
                        fragment.prefs.edit().clear().apply();
                        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                        fragment.startActivity(intent);
                        fragment.requireActivity().finishAffinity();
                    } else if (result.getStatus().equals("OK")) {
                        AccountInfo accountInfo = result.getData();
                        // An OK response without a level or package info clears preferences and
                        // opens login, but this path does not call viewModel.clearUserData.
                        if (accountInfo.getLevel() == null || accountInfo.getPackageInfo() == null) {
                            fragment.prefs.edit().clear().apply();
                            Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                            fragment.startActivity(intent);
                            fragment.requireActivity().finishAffinity();
                        } else {
                            // Adviser access needs a family account with no parent; the chat
                            // button turns white when access is allowed and light grey when it is
                            // not.
                            if (accountInfo.getParent() == null && accountInfo.isFamilyAccount()) {
                                fragment.binding.agentChatButton.setBackgroundColor(Color.WHITE);
                                fragment.canAccessAdvisers = true;
                            } else {
                                fragment.binding.agentChatButton.setBackgroundColor(Color.parseColor("#EBEEF0"));
                                fragment.canAccessAdvisers = false;
                            }
                            fragment.userPermissions = accountInfo.getPermissionNames();
                            // Stored as a JSON array string; for example, user-contract and
                            // user-costumers give ["user-contract","user-costumers"], and a null
                            // list stores [].
                            JSONArray jsonArray = new JSONArray();
                            if (fragment.userPermissions != null) {
                                for (String permission : fragment.userPermissions) {
                                    jsonArray.put(permission);
                                }
                            }

                            // This write and the two below each open and apply their own editor,
                            // separate from the batch further down.
                            fragment.prefs.edit().putString("user_permissions", jsonArray.toString()).apply();
                            fragment.showBuilderButton = accountInfo.isShowBuilderButton();

                            String supportPhone = accountInfo.getSupportPhone();
                            fragment.prefs.edit().putString("support_phone", supportPhone).apply();

                            String builderMessage = accountInfo.getBuilderMessage();
                            fragment.prefs.edit().putString("builder_message", builderMessage).apply();

                            // Hides the score, avatar, area, status and content views first, so
                            // each branch below reveals only its own set.
                            fragment.binding.scoreText.setVisibility(View.GONE);
                            fragment.binding.avatarImage.setVisibility(View.GONE);
                            fragment.binding.areaText.setVisibility(View.GONE);
                            fragment.binding.statusLayout.setVisibility(View.GONE);
                            fragment.binding.contentLayout.setVisibility(View.GONE);
                            boolean hasReserve = accountInfo.getReservePackage() != null;
                            // With a reserve package, progress is updated from the current package
                            // with the flag true. The content layout then describes the reserve:
                            // month 6 and subset count 3 put 6 and 3 into the two texts, with the
                            // bar fixed at 100.
                            if (hasReserve) {
                                fragment.updateQuotaProgress(accountInfo.getPackageInfo(), true);
                                PackageInfo packageInfo = accountInfo.getReservePackage();

                                String duration = ("اکانت  " + packageInfo.getMonth() + "  ماهه");
                                String pakage = "پکیج رزرو - " + packageInfo.getSubsetCount().intValue() + " کاربره";
                                fragment.binding.loadingBar.setProgressTintList(ColorStateList.valueOf(0xFFCDDC39));
                                fragment.binding.errorText.setText(duration);
                                fragment.binding.loadingBar.setProgress(100);
                                fragment.binding.emptyText.setText(pakage);
                                fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                            } else {
                                // Without a reserve, the flag is false and the user's score is
                                // shown in place of the content layout.
                                fragment.updateQuotaProgress(accountInfo.getPackageInfo(), false);
                                String score = String.valueOf(accountInfo.getUser().getScore());
                                fragment.binding.scoreText.setText(score);
                                fragment.binding.scoreText.setVisibility(View.VISIBLE);
                                fragment.binding.avatarImage.setVisibility(View.VISIBLE);
                                fragment.binding.areaText.setVisibility(View.VISIBLE);
                            }
                            // agentTagText follows isShowAllEstateButton directly.
                            if (accountInfo.isShowAllEstateButton()) {
                                fragment.binding.agentTagText.setVisibility(View.VISIBLE);
                            } else {
                                fragment.binding.agentTagText.setVisibility(View.GONE);
                            }
                            // The remaining account fields go into one editor applied once;
                            // is_parent_account is true exactly when the account has no parent.
                            SharedPreferences.Editor editor = fragment.prefs.edit();
                            editor.putInt("user_id", accountInfo.getUser().getId());
                            editor.putBoolean("is_parent_account", accountInfo.getParent() == null);
                            editor.putString("package_title", accountInfo.getPackageInfo().getTitle());
                            editor.putString("package_title_en", accountInfo.getPackageInfo().getTitleEn());
                            editor.putInt("package_month", accountInfo.getPackageInfo().getMonth());
                            editor.putString("first_color", accountInfo.getLevel().getFirstColor());
                            editor.putString("second_color", accountInfo.getLevel().getSecondColor());
                            editor.putString("first_name", accountInfo.getUser().getFirstName());
                            editor.putString("last_name", accountInfo.getUser().getLastName());
                            editor.putString("token", accountInfo.getUser().getToken());
                            editor.putString("phone", accountInfo.getUser().getPhone());
                            editor.putInt("city_id", accountInfo.getUser().getCityId());
                            editor.putLong("wallet", accountInfo.getUser().getWallet());
                            editor.putLong("score", accountInfo.getUser().getScore());
                            editor.putBoolean("has_package", accountInfo.getUser().hasPackage());
                            editor.putInt("subset_count", accountInfo.getPackageInfo().getSubsetCount());
                            // With a null permission list, both permission flags keep whatever was
                            // stored before.
                            if (fragment.userPermissions != null) {
                                editor.putBoolean("contract_permission", fragment.userPermissions.contains("user-contract"));
                                editor.putBoolean("customer_permission", fragment.userPermissions.contains("user-costumers"));
                            }

                            editor.apply();
                            EstateCounter estateCounter = accountInfo.getEstateCounter();
                            // A null counter leaves the four badges as they were; otherwise each
                            // badge is hidden at zero, and all four texts are set even when
                            // hidden.
                            if (estateCounter != null) {
                                if (estateCounter.getAccepted() == 0) {
                                    fragment.binding.acceptedBadge.setVisibility(View.GONE);
                                } else {
                                    fragment.binding.acceptedBadge.setVisibility(View.VISIBLE);
                                }

                                if (estateCounter.getUpdated() == 0) {
                                    fragment.binding.updatedBadge.setVisibility(View.GONE);
                                } else {
                                    fragment.binding.updatedBadge.setVisibility(View.VISIBLE);
                                }

                                if (estateCounter.getHot() == 0) {
                                    fragment.binding.hotBadge.setVisibility(View.GONE);
                                } else {
                                    fragment.binding.hotBadge.setVisibility(View.VISIBLE);

                                }

                                if (estateCounter.getDeleted() == 0) {
                                    fragment.binding.deletedBadge.setVisibility(View.GONE);
                                } else {
                                    fragment.binding.deletedBadge.setVisibility(View.VISIBLE);

                                }

                                fragment.binding.acceptedBadge.setText(String.valueOf(estateCounter.getAccepted()));
                                fragment.binding.updatedBadge.setText(String.valueOf(estateCounter.getUpdated()));
                                fragment.binding.hotBadge.setText(String.valueOf(estateCounter.getHot()));
                                fragment.binding.deletedBadge.setText(String.valueOf(estateCounter.getDeleted()));
                            }

                            int howMuch = accountInfo.getCustomerNewEstateMatchedCount();
                            // The matched-customers badge shows its count only when the count is
                            // non-zero.
                            if (howMuch != 0) {
                                fragment.binding.matchedCustomersBadge.setText(String.valueOf(howMuch));
                                fragment.binding.matchedCustomersBadge.setVisibility(View.VISIBLE);
                            } else {
                                fragment.binding.matchedCustomersBadge.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Any other status only shows a toast; the screen keeps its previous data.
                        Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
        }
    }
}

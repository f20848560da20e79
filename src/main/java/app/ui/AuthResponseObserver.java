/*
 * Reacts to two kinds of server result on behalf of the splash fragment, choosing the branch by
 * the kind fixed at construction. A version response either opens an update dialog, shows the
 * retry layout, or moves on to checking the stored token. An auth response either resets stored
 * preferences, shows an error with retry, or saves the user profile into the fragment's
 * preferences. It then picks the next screen. The auth branches record the destination in the
 * fragment's nextDestination and set welcomeReady, but navigate only if the fragment's
 * animationDone flag is already set.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import version.VersionResponse;
import app.response2.ApiResponse;
import app.ui3.AppUpdateDialog;
import com.vallatia.amlakplus.view.FirstFragment;

import java.util.List;

/**
 * One instance is registered per observed source, and both kinds share the same fragment fields
 * (prefs, binding, updater, nextDestination, welcomeReady, animationDone).
 */
public final class AuthResponseObserver implements Observer {
    public final FirstFragment fragment;
    /**
     * 0 makes onChanged treat its argument as a VersionResponse; every other value treats it as an
     * ApiResponse, so a mismatched kind fails with a ClassCastException.
     */
    public final int kind;

    public AuthResponseObserver(FirstFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind 0 handles the config response, any other kind the auth response
        switch (this.kind) {
            case 0:
                FirstFragment fragment = this.fragment;
                VersionResponse configResponse = (VersionResponse) obj;
                String[] strArr = FirstFragment.STORAGE_PERMISSIONS;
                if (configResponse != null) {
                    // Visibility 8 is View.GONE; the loading view is hidden for any non-null
                    // response, including statuses that trigger no further action.
                    fragment.binding.loadingView.setVisibility(8);
                    // A status other than ERROR, NETWORK_ERROR or OK only hides the loading view
                    // and leaves the screen waiting.
                    if (!configResponse.getStatus().equals("ERROR") && !configResponse.getStatus().equals("NETWORK_ERROR")) {
                        if (configResponse.getStatus().equals("OK")) {
                            // For example, a versionCode of 35 opens the dialog, while 34 or lower
                            // falls through to handleStoredToken(false).
                            if (configResponse.getData().getVersionCode() > 34) {
                                AppUpdateDialog appUpdateDialog = new AppUpdateDialog(fragment.getContext(), configResponse.getData().getTitle(), configResponse.getData().getDescription(), configResponse.getData().getDownloadUrl());
                                // The dialog is kept on the fragment, and its two listeners are
                                // the same listener class told apart by tags 0 and 1.
                                fragment.updater = appUpdateDialog;
                                appUpdateDialog.dialogListener = new FirstFragmentListener(fragment, 0);
                                appUpdateDialog.downloadListener = new FirstFragmentListener(fragment, 1);
                                appUpdateDialog.show();
                                // Returning here keeps the token check from running while the
                                // update dialog is open.
                                return;
                            }
                            fragment.handleStoredToken(false);
                        }
                    } else {
                        fragment.binding.retryLayout.setVisibility(View.VISIBLE);
                    }
                }
                return;
            default:
                FirstFragment fragment2 = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                String[] strArr2 = FirstFragment.STORAGE_PERMISSIONS;
                if (apiResponse != null) {
                    if (apiResponse.getStatus().equals("UNAUTHORIZED")) {
                        // Clearing the preferences removes every stored key, including the token,
                        // before the user is sent to the welcome screen.
                        fragment2.prefs.edit().clear().apply();
                        fragment2.welcomeReady = true;
                        fragment2.nextDestination = "WELCOME";
                        // If the animation has not finished, the destination stays stored in
                        // nextDestination and no navigation happens in this call.
                        if (fragment2.animationDone) {
                            fragment2.navigateTo(fragment2.nextDestination);
                            return;
                        }
                        return;
                    } else if (apiResponse.getStatus().equals("NETWORK_ERROR") || apiResponse.getStatus().equals("ERROR")) {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(fragment2.requireContext(), "خطای برقراری ارتباط با سرور", 1).show();
                        fragment2.binding.retryLayout.setVisibility(View.VISIBLE);
                        return;
                    } else if (apiResponse.getStatus().equals("OK")) {
                        List<String> permissions = apiResponse.getData().getPermissions();
                        // One editor collects every field, and nothing is written until the single
                        // apply() call below, which saves them together.
                        SharedPreferences.Editor edit = fragment2.prefs.edit();
                        if (apiResponse.getData().getUserPackage() != null) {
                            edit.putString("package_title", apiResponse.getData().getUserPackage().getTitle());
                            edit.putString("package_title_en", apiResponse.getData().getUserPackage().getTitleEn());
                            edit.putInt("package_month", apiResponse.getData().getUserPackage().getMonth());
                        }
                        if (apiResponse.getData().getColors() != null) {
                            edit.putString("first_color", apiResponse.getData().getColors().getFirstColor());
                            edit.putString("second_color", apiResponse.getData().getColors().getSecondColor());
                        }
                        edit.putInt("user_id", apiResponse.getData().getUser().getId());
                        // The account counts as a parent account when the response has no parent,
                        // so a null parent stores true.
                        edit.putBoolean("is_parent_account", apiResponse.getData().getParent() == null);
                        edit.putString("token", apiResponse.getData().getUser().getToken());
                        edit.putString("first_name", apiResponse.getData().getUser().getFirstName());
                        edit.putString("last_name", apiResponse.getData().getUser().getLastName());
                        edit.putString("phone", apiResponse.getData().getUser().getPhone());
                        edit.putInt("city_id", apiResponse.getData().getUser().getCityId());
                        edit.putLong("wallet", apiResponse.getData().getUser().getWallet());
                        edit.putLong("score", apiResponse.getData().getUser().getScore());
                        edit.putBoolean("has_package", apiResponse.getData().getUser().hasPackage());
                        // Each permission flag is true only when the list holds that exact string.
                        edit.putBoolean("contract_permission", permissions.contains("user-contract"));
                        edit.putBoolean("customer_permission", permissions.contains("user-costumers"));
                        edit.apply();
                        // The new-user check comes first, so a new user goes to SIGN_UP even if
                        // hasPackage() is true.
                        if (apiResponse.getData().getUser().isNewUser()) {
                            fragment2.welcomeReady = true;
                            fragment2.nextDestination = "SIGN_UP";
                            if (fragment2.animationDone) {
                                fragment2.navigateTo(fragment2.nextDestination);
                                return;
                            }
                            return;
                        } else if (!apiResponse.getData().getUser().hasPackage()) {
                            fragment2.welcomeReady = true;
                            fragment2.nextDestination = "CHOOSE_PACKAGE";
                            if (fragment2.animationDone) {
                                fragment2.navigateTo(fragment2.nextDestination);
                                return;
                            }
                            return;
                        } else if (apiResponse.getData().getUser().hasPackage()) {
                            fragment2.welcomeReady = true;
                            fragment2.nextDestination = "APP";
                            if (fragment2.animationDone) {
                                fragment2.navigateTo(fragment2.nextDestination);
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    } else {
                        // An unrecognised status in an auth response is ignored with no change to
                        // the UI or the preferences.
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}

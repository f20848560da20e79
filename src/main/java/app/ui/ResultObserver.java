/*
 * Routes LiveData emissions from ten different screens through one Observer. Each constructor
 * overload stores its screen as target and fixes a type code, and onChanged switches on that code
 * to cast both the target and the emitted object to the types that screen expects. Most cases
 * branch on the response's status string: OK fills views or fields of the target, UNAUTHORIZED
 * branches (where present) drop the stored session and leave for LoginActivity or the first
 * navigation destination, and error statuses show a toast. The handlers write straight into each
 * target's binding, adapter, preferences and public fields, relying on LiveData delivering
 * onChanged on the main thread.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.AddFolderActivity;
import com.vallatia.amlakplus.view.AdviserPerformanceActivity;
import com.vallatia.amlakplus.view.ChoosePackageBackCallback;
import com.vallatia.amlakplus.view.ChoosePackageTypeFragment;
import com.vallatia.amlakplus.view.CoWorkerFileFragment;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.view.LoginFragment;
import com.vallatia.amlakplus.view.SignUpFormFragment;
import com.vallatia.amlakplus.view.UserAccountFragment;

import app.ui2.RegionSpinnerAdapter;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import app.callbacks.CallbackDispatcher;
import app.drawable.GradientDrawableBuilder;
import app.folder.FolderResponse;
import app.font.FontLoader;
import app.response.error.ErrorResponse;
import nb.ContactSummary;
import nb.ApiResponse;
import region.RegionsResponse;
import app.response2.AccountInfo;
import com.google.android.gms.common.GoogleApiAvailability;
import app.subscription.PackageFeature;
import app.subscription.PackageType;
import packages.PackageTypesResponse;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ResultObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged; it is set only by the constructors, to a value from 0 to 9,
     * one per target class.
     */
    public final int type;
    /**
     * Screen or listener the response is applied to. onChanged casts it to the class its
     * constructor accepted, so type and target agree for every instance built through these
     * constructors.
     */
    public final Object target;
    /**
     * Receives each emitted value as Object, and each case casts data to the type it expects, so
     * the LiveData feeding an instance must emit that type or a ClassCastException is thrown. Null
     * data is skipped only in cases 0, 4, 5 and 7, and case 8 treats it as success.
     */
    @Override
    public final void onChanged(Object data) {
        switch (type) {
            case 0: {
                // Folder creation result; a null value is ignored entirely.
                AddFolderActivity activity_0 = (AddFolderActivity) target;
                FolderResponse d_4 = (FolderResponse) data;
                int DEFAULT_VALUE = activity_0.DEFAULT_VALUE;
                if (d_4 != null) {
                    // Connection failures keep the activity open so the user can retry. They
                    // restore the button label and hide the progress bar.
                    if (d_4.getStatus().equals("NETWORK_ERROR")
                            || d_4.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(activity_0,
                                "خطای برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                        activity_0.binding.createButton.setText("ایجاد پوشه");
                        activity_0.binding.progressBar.setVisibility(View.GONE);
                    } else if (d_4.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(activity_0, "توکن شما منقضی شده است", Toast.LENGTH_LONG).show();
                        // Clearing all preferences drops the expired session. finishAffinity then
                        // closes every activity of this task below the current one, so back cannot
                        // return to screens that need the token.
                        activity_0.prefs.edit().clear().apply();
                        activity_0.startActivity(new Intent(activity_0, LoginActivity.class));
                        activity_0.finishAffinity();
                    } else if (d_4.getStatus().equals("OK")) {
                        Toast.makeText(activity_0, "پوشه با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
                        activity_0.binding.createButton.setText("ایجاد پوشه");
                        activity_0.binding.progressBar.setVisibility(View.GONE);
                        // -1 is Activity.RESULT_OK, telling the activity that started this one for
                        // a result that a folder was created.
                        activity_0.setResult(-1);
                        activity_0.finish();
                    }
                    // Runs after every branch, including unrecognised statuses, so the button is
                    // never left in its loading state. On the OK path it repeats what that branch
                    // already did.
                    activity_0.binding.createButton.setText("ایجاد پوشه");
                    activity_0.binding.progressBar.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                // Adviser performance data. There is no null check here, so the emitted response
                // must be non-null.
                AdviserPerformanceActivity activity_1 = (AdviserPerformanceActivity) target;
                ApiResponse d_5 = (ApiResponse) data;
                int NONE = activity_1.NONE;
                // ERROR and NETWORK_ERROR close the screen right after the toast, so nothing is
                // shown without the summary.
                if (d_5.getStatus().equals("ERROR")
                        || d_5.getStatus().equals("NETWORK_ERROR")) {
                    Toast.makeText(activity_1,
                            "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    activity_1.finish();
                } else if (d_5.getStatus().equals("UNAUTHORIZED")) {
                    activity_1.prefs.edit().clear().apply();
                    activity_1.startActivity(new Intent(activity_1, LoginActivity.class));
                    activity_1.finishAffinity();
                } else if (d_5.getStatus().equals("OK")) {
                    ContactSummary summary = d_5.getData();
                    /*------ get user image and show it into avatar image view ------*/
                    if (summary.getUser().getAvatar() != null) {
                        Glide.with(activity_1)
                                .load(summary.getUser().getAvatar().getUrl())
                                .centerCrop()
                                .into(activity_1.binding.profileImageView);
                    } else activity_1.binding.profileImageView.setImageResource(R.drawable.sample_profile);
                    // A non-null first name decides between the full name and the fallback text.
                    // The last name is appended as returned.
                    if (summary.getUser().getFirstName() != null) {
                        activity_1.binding.nameTextView.setText(
                                summary.getUser().getFirstName() + " " + summary.getUser().getLastName());
                    } else activity_1.binding.nameTextView.setText("نامشخص");
                    activity_1.binding.textView4.setText(summary.getUser().getDescription());
                    // The adapter's whole list is replaced and notifyDataSetChanged redraws every
                    // row. Only then is the loading overlay removed.
                    activity_1.adapter.advisers = summary.getContactList();
                    activity_1.adapter.notifyDataSetChanged();
                    activity_1.binding.loadingLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                // Package type list: on OK, one card is built per package type and added to
                // packagesLayout. Each card holds a gradient background, the title and its
                // initial, one tick-and-text row per feature, the price and a select button.
                ChoosePackageTypeFragment fragment_2 =
                        (ChoosePackageTypeFragment) target;
                PackageTypesResponse response_2 = (PackageTypesResponse) data;
                int DEFAULT = fragment_2.DEFAULT_VALUE;
                if (response_2.getStatus().equals("OK")) {
                    fragment_2.types = response_2.getData();
                    // Removing the previous cards first keeps a repeated emission from stacking a
                    // second set of cards after the first.
                    if (fragment_2.binding.packagesLayout.getChildCount() != 0) {
                        fragment_2.binding.packagesLayout.removeAllViews();
                    }
                    for (PackageType type : fragment_2.types) {
                        String title = type.getTitle();
                        // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
                        // IllegalArgumentException on anything else. A malformed server color
                        // therefore aborts the rebuild at that card.
                        int first_color = Color.parseColor(type.getFirstColor());
                        int second_color = Color.parseColor(type.getSecondColor());
                        PackageFeature[] features = type.getFeatures();
                        /*------------ this will inflate this layout in each for loop
                         and it will change its properties according to values from server -------------*/
                        View view = fragment_2.inflater.inflate(R.layout.item_package_type_layout, null);
                        /*------------- setting background drawable for choose package card -------------*/
                        GradientDrawableBuilder builder_1 = new GradientDrawableBuilder();
                        // Builds a rectangular linear gradient running from the first to the
                        // second color at 135 degrees with corner radius 44. The builder's methods
                        // choose the shape and gradient type, while angle and colors are written
                        // directly into its params.
                        builder_1.rectangle();
                        builder_1.gradient();
                        builder_1.linear();
                        builder_1.params.angle = 135;
                        builder_1.params.startColor = first_color;
                        builder_1.params.endColor = second_color;
                        builder_1.cornerRadius(44);
                        Drawable background_layout = builder_1.build();
                        view.findViewById(R.id.package_background_layout).setBackground(background_layout);
                        /*------------- setting title of package that is sent by server -------------*/
                        TextView package_name_textView =
                                view.findViewById(R.id.package_layout_package_name_textView);
                        package_name_textView.setText(title);
                        // The title text takes the same second color that ends the card's
                        // gradient.
                        package_name_textView.setTextColor(second_color);
                        /*--get first character of name of package from server and set it into first character textView--*/
                        TextView first_char_textView =
                                view.findViewById(R.id.package_layout_first_char_package_name_textView);
                        // substring(0, 1) needs a non-empty title; for a title "Gold" it yields
                        // "G".
                        String first_char = (title.substring(0, 1));
                        first_char_textView.setText(first_char);
                        /*------------ tick linear layout is the linear layout that contains tick images ----------------*/
                        LinearLayout tick_linearLay = view.findViewById(R.id.package_layout_ticks_linearLayout);
                        /*---------permission linearLayout is the linear layout that contains text views containing
                        permissions of package---------*/
                        LinearLayout permissions_linearLay =
                                view.findViewById(R.id.package_layout_permissions_linearLayout);
                        // For each feature, one tick image and one text row go into two parallel
                        // columns. Both use the thirty_dp height, so the tick at position i lines
                        // up with feature i. A package with no features leaves both columns empty.
                        for (PackageFeature feature : features) {
                            /*------------------- tick image view params --------------------*/
                            ImageView tickImageView = new ImageView(view.getContext());
                            tickImageView.setImageResource(R.drawable.icon_package_item_tick);
                            ViewGroup.LayoutParams tickImageViewParams = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    (int) fragment_2.getResources().getDimension(R.dimen.thirty_dp)
                            );
                            tickImageView.setLayoutParams(tickImageViewParams);
                            tick_linearLay.addView(tickImageView);
                            /*------------- permission text views params -------------*/
                            TextView permission_textView = new TextView(view.getContext());
                            ViewGroup.LayoutParams permission_textView_params =
                                    new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            (int) fragment_2.getResources().getDimension(R.dimen.thirty_dp)
                                    );
                            permission_textView.setLayoutParams(permission_textView_params);
                            permission_textView.setText(feature.getTitle());
                            permission_textView.setTypeface(FontLoader.getFont(
                                    fragment_2.getContext(),
                                    R.font.yekan_bakh_fa_heavy
                            ));
                            // Size 18 is in dip units, so it scales with screen density but not
                            // with the user's font-size setting.
                            permission_textView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_DIP, 18
                            );
                            permission_textView.setTextColor(Color.WHITE);
                            permissions_linearLay.addView(permission_textView);
                        }
                        TextView start_price_textView =
                                view.findViewById(R.id.package_layout_start_price_textView);
                        // %,d inserts the default locale's grouping separator. A price of 1500000
                        // becomes 1,500,000 in an English locale, and other locales change the
                        // separator or digits.
                        String price = String.format(Locale.getDefault(), "%,d", type.getPrice());
                        start_price_textView.setText(price);
                        ImageView select_package_btn =
                                view.findViewById(R.id.package_layout_select_package_btn);
                        // The listener receives this card's package type and view, so a tap is
                        // tied to the package it was built for.
                        select_package_btn.setOnClickListener(
                                new ClickActionListener(type, view));
                        fragment_2.binding.packagesLayout.addView(view);
                    }
                    // The loading overlay is hidden only on OK; other statuses leave it visible.
                    fragment_2.binding.loadingLayout.setVisibility(View.GONE);
                } else if (response_2.getStatus().equals("UNAUTHORIZED")) {
                    fragment_2.prefs.edit().clear().apply();
                    // Here an expired session wipes the preferences and navigates from this
                    // fragment to the first fragment, instead of starting LoginActivity.
                    Navigation.findNavController(fragment_2.binding.getRoot())
                            .navigate(R.id.action_choosePackageTypeFragment_to_firstFragment, null);
                } else if (response_2.getStatus().equals("NETWORK_ERROR")
                        || response_2.getStatus().equals("ERROR")) {
                    Toast.makeText(fragment_2.getContext(),
                            "خطای برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                }
                /*----- register the back press callback -----*/
                ChoosePackageBackCallback backCallback =
                        new ChoosePackageBackCallback(fragment_2, true);
                // Runs after every emission, whatever the status. Because the callback is bound to
                // the view lifecycle owner, the dispatcher drops it when this fragment's view is
                // destroyed.
                fragment_2.requireActivity().getOnBackPressedDispatcher().addCallback(fragment_2.getViewLifecycleOwner(), backCallback);
                break;
            }
            case 3: {
                // Region list for the co-worker file screen; regions are only stored on the
                // fragment here, nothing is drawn.
                CoWorkerFileFragment workerFileFragment = (CoWorkerFileFragment) target;
                RegionsResponse response_3 = (RegionsResponse) data;
                int DEFAULT_VALUE = workerFileFragment.DEFAULT_VALUE;
                // The String switch compares with equals. Statuses not listed fall out of the
                // switch with no effect.
                switch (response_3.getStatus()) {
                    case "UNAUTHORIZED":
                        workerFileFragment.prefs.edit().clear().apply();
                        workerFileFragment.startActivity(new Intent(workerFileFragment.getActivity(), LoginActivity.class));
                        workerFileFragment.requireActivity().finishAffinity();
                        break;
                    case "NETWORK_ERROR":
                    case "ERROR":
                    case "UNKNOWN_ERROR":
                        Toast.makeText(workerFileFragment.getContext(),
                                "خطا در برقراری ارتباط با سرور",
                                Toast.LENGTH_LONG).show();
                        break;
                    case "OK":
                        // Arrays.asList wraps the returned array in a fixed-size list backed by
                        // that array.
                        workerFileFragment.regions = Arrays.asList(response_3.getData());
                        break;
                }
                break;
            }
            case 4: {
                // Region list for the edit screen; a null value is ignored.
                EditFileActivity activity_4 = (EditFileActivity) target;
                RegionsResponse d_6 = (RegionsResponse) data;
                int DEFAULT_ZERO = activity_4.DEFAULT_ZERO;
                if (d_6 != null) {
                    // The outer test separates connection failures, which only toast, from server
                    // answers. Inside, only UNAUTHORIZED and OK act, so a status such as ERROR
                    // leaves the loading layout up.
                    if (!d_6.getStatus().equals("NETWORK_ERROR")
                            && !d_6.getStatus().equals("UNKNOWN_ERROR")) {
                        if (d_6.getStatus().equals("UNAUTHORIZED")) {
                            Toast.makeText(activity_4, "توکن شما منقضی شده است", Toast.LENGTH_LONG).show();
                            activity_4.preferences.edit().clear().apply();
                            activity_4.startActivity(new Intent(activity_4, LoginActivity.class));
                            activity_4.finishAffinity();
                        } else if (d_6.getStatus().equals("OK")) {
                            // A new adapter is built for each OK response and kept in
                            // pickerHelper, so the preselection below can search it.
                            activity_4.pickerHelper = new RegionSpinnerAdapter(activity_4, d_6.getData());
                            activity_4.binding.citySpinner.setAdapter(activity_4.pickerHelper);
                            /*------ checking in spinner and set if regions has value ------*/
                            if (activity_4.file.getRegion() != null) {
                                // Preselects the file's existing region by finding the adapter
                                // position whose code matches the region id. A file without a
                                // region keeps the spinner's default position.
                                activity_4.binding.citySpinner.setSelection(
                                        activity_4.pickerHelper.findPositionByCode(activity_4.file.getRegion().getId())
                                );
                            }
                            // The form is revealed only after the spinner is populated and
                            // preselected.
                            activity_4.binding.loadingLayout.setVisibility(View.GONE);
                            activity_4.binding.featureContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(activity_4,
                                "خطای برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 5: {
                // Login request result; a null value is ignored.
                LoginFragment f_5 = (LoginFragment) target;
                ErrorResponse e_9 = (ErrorResponse) data;
                int NO_VALUE = f_5.NO_VALUE;
                if (e_9 != null) {
                    if (e_9.getStatus().equals("NETWORK_ERROR")
                            || e_9.getStatus().equals("ERROR")) {
                        // Each failure branch resets the loading flag, the progress bar and the
                        // button label so another attempt can be made. It shows the server's
                        // message when present and the fixed fallback text otherwise.
                        f_5.loading = false;
                        f_5.binding.progressBar.setVisibility(View.GONE);
                        f_5.binding.loginButton.setText("مرحله بعد");
                        Toast.makeText(f_5.getContext(), e_9.getMessage() != null ? e_9.getMessage() :
                                "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    } else if (e_9.getStatus().equals("VALIDATION_ERROR")) {
                        f_5.loading = false;
                        f_5.binding.progressBar.setVisibility(View.GONE);
                        f_5.binding.loginButton.setText("مرحله بعد");
                        Toast.makeText(f_5.getContext(), e_9.getMessage() != null ? e_9.getMessage() :
                                "شماره تلفن انتخاب شده معتبر نمیباشد.", Toast.LENGTH_LONG).show();
                    } else if (e_9.getStatus().equals("USER_NOT_FOUND")) {
                        f_5.loading = false;
                        f_5.binding.progressBar.setVisibility(View.GONE);
                        f_5.binding.loginButton.setText("مرحله بعد");
                        Toast.makeText(f_5.getContext(), e_9.getMessage() != null ? e_9.getMessage() :
                                "کاربر یافت نشد.", Toast.LENGTH_LONG).show();
                    } else if (e_9.getStatus().equals("OK")) {
                        // On OK only the loading flag is reset here; the progress bar and button
                        // label are left as they are.
                        f_5.loading = false;
                        /*--------- check service availability, then fetch the messaging token ----------*/
                        Context context_0 = f_5.requireContext();
                        // 0 is ConnectionResult.SUCCESS, so z is true only when Google Play
                        // services are usable. The SMS retriever, which waits for an incoming SMS,
                        // is started only in that case.
                        boolean z = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context_0) == 0;
                        if (z) {
                            FragmentActivity activity_6 = f_5.requireActivity();
                            SmsRetriever.getClient(activity_6).startSmsRetriever();
                        }
                        // The messaging token is requested whether or not Play services were
                        // found. Its completion is handled by a CallbackDispatcher built around
                        // this fragment.
                        Task tokenTask = FirebaseMessaging.getInstance().getToken();
                        tokenTask.addOnCompleteListener(new CallbackDispatcher(f_5));
                    }
                }
                break;
            }
            case 6: {
                // Region list requested after a city is picked in the sign-up form; the target is
                // the listener, and all state lives on its fragment.
                SignUpFormFragment.CitySelectedListener listener_2 = (SignUpFormFragment.CitySelectedListener) target;
                RegionsResponse regionDto = (RegionsResponse) data;
                // A null region array counts as a failed fetch: the user is asked to pick the city
                // again, and the fragment's region fields are left untouched.
                if (regionDto.getData() == null) {
                    Toast.makeText(listener_2.fragment.requireContext(),
                            "خطا در دریافت اطلاعات مناطق\n" +
                                    "لطفا مجددا شهر خود را انتخاب کنید",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // A fresh list clears regionSelected, so a region picked for an earlier city
                    // is no longer counted. isRegionChosen is set before the list is replaced.
                    listener_2.fragment.regionSelected = false;
                    listener_2.fragment.isRegionChosen = true;
                    listener_2.fragment.regions = Arrays.asList(regionDto.getData());
                }
                break;
            }
            case 7: {
                // Account screen data; a null value is ignored.
                UserAccountFragment f_3 = (UserAccountFragment) target;
                app.response2.ApiResponse d_3 = (app.response2.ApiResponse) data;
                int DEFAULT_INDEX = f_3.DEFAULT_INDEX;
                if (d_3 != null) {
                    if (d_3.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(f_3.getContext(),
                                "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
                        // This case clears the session through the view model rather than editing
                        // preferences directly.
                        f_3.viewModel.clearSession();
                        f_3.startActivity(new Intent(f_3.getActivity(), LoginActivity.class));
                        f_3.requireActivity().finishAffinity();
                    } else if (d_3.getStatus().equals("OK")) {
                        AccountInfo info = d_3.getData();
                        /*------ get user image and show it into avatar image view ------*/
                        if (info.getUser().getProfileImage() != null) {
                            Glide.with(f_3.requireContext())
                                    .load(info.getUser().getProfileImage().getUrl())
                                    .centerCrop()
                                    .into(f_3.binding.profileImageView);
                        } else f_3.binding.profileImageView.setImageResource(R.drawable.sample_profile);
                        /*----------------------- get user wallet background color from server -------------------------*/
                        GradientDrawableBuilder builder_1 = new GradientDrawableBuilder();
                        builder_1.rectangle();
                        builder_1.gradient();
                        builder_1.linear();
                        builder_1.params.angle = 45;
                        // With angle 45, the start color is taken from the level's second color
                        // and the end from its first, the reverse of the order used for package
                        // cards.
                        int first = Color.parseColor(info.getLevel().getSecondColor());
                        int second_1 = Color.parseColor(info.getLevel().getFirstColor());
                        builder_1.params.startColor = first;
                        builder_1.params.endColor = second_1;
                        Drawable wallet_background = builder_1.build();
                        f_3.binding.walletLayout.setBackground(wallet_background);
                        /*------ get name of user and store in name text view ------*/
                        String name_0 = info.getUser().getFirstName() + " " +
                                info.getUser().getLastName();
                        f_3.binding.nameTextView.setText(name_0);

                        /*------ get type of level from server and proper info of it to layout ------*/
                        f_3.binding.scoreTextView.setText(String.valueOf(info.getUser().getScore()));
                        // Progress is score divided by maxScore as a percentage, truncated to int.
                        // Score 250 with maxScore 1000 gives 25.0, so progress is 25. A score
                        // above maxScore gives more than 100. maxScore 0 gives Infinity or NaN,
                        // which cast to Integer.MAX_VALUE or 0.
                        int DEFAULT = info.getLevel().getMaxScore();
                        float level_precent =
                                ((float) info.getUser().getScore() / (float) DEFAULT);
                        level_precent *= 100;
                        f_3.binding.scoreProgressBar.setProgress((int) level_precent);
                        String credit = String.format(Locale.getDefault(), "%,d", info.getUser().getWallet());
                        f_3.binding.creditTextView.setText(credit);
                        f_3.binding.infoTextView.setText(info.getUser().getDescription());
                        // Each optional block is shown only when its object is present, and its
                        // visibility is set both ways so a later emission can reverse an earlier
                        // one.
                        if (info.getRealEstate() == null) f_3.binding.realEstateLayout.setVisibility(View.GONE);
                        else {
                            f_3.binding.realEstateLayout.setVisibility(View.VISIBLE);
                            f_3.binding.realStateNameTextView.setText(info.getRealEstate().getName());
                        }
                        if (info.getParent() == null) f_3.binding.realEstateBossLayout.setVisibility(View.GONE);
                        else {
                            f_3.binding.realEstateBossLayout.setVisibility(View.VISIBLE);
                            f_3.binding.realEstateBossNameTextView.setText(info.getParent().getFullName());
                        }

                        f_3.user = d_3.getData().getUser();
                        SharedPreferences.Editor editor = f_3.preferences.edit();
                        /*--------------------- store these values to shared preferences ---------------------*/
                        editor.putInt("user_id", d_3.getData().getUser().getId());
                        // is_parent_account is true exactly when the account has no parent, which
                        // is the same test that shows the owner-only views below.
                        editor.putBoolean("is_parent_account", !(d_3.getData().getParent() != null));
                        editor.putString("package_title", d_3.getData().getPackageInfo().getTitle());
                        editor.putString("package_title_en", d_3.getData().getPackageInfo().getTitleEn());
                        editor.putInt("package_month", d_3.getData().getPackageInfo().getMonth());
                        editor.putString("first_color", d_3.getData().getLevel().getFirstColor());
                        editor.putString("second_color", d_3.getData().getLevel().getSecondColor());
                        editor.putString("first_name", d_3.getData().getUser().getFirstName());
                        editor.putString("last_name", d_3.getData().getUser().getLastName());
                        editor.putString("phone", d_3.getData().getUser().getPhone());
                        editor.putLong("wallet", d_3.getData().getUser().getWallet());
                        editor.putLong("score", d_3.getData().getUser().getScore());
                        // apply() makes all the values above visible to readers of this
                        // SharedPreferences at once and writes them to disk in the background.
                        editor.apply();
                        // these views are only shown to accounts without a parent
                        if (d_3.getData().getParent() != null) {
                            f_3.binding.ownerOnlyLayout.setVisibility(View.GONE);
                            f_3.binding.ownerOnlySeparator.setVisibility(View.GONE);
                        } else {
                            f_3.binding.ownerOnlyLayout.setVisibility(View.VISIBLE);
                            f_3.binding.ownerOnlySeparator.setVisibility(View.VISIBLE);
                        }
                        // Content replaces the loading layout only on OK. The final else shows a
                        // toast for every other status and leaves the loading layout in place.
                        f_3.binding.loadingLayout.setVisibility(View.GONE);
                        f_3.binding.mainLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(f_3.getContext(),
                                "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 8: {
                app.ui3.PromotionSheet f_4 = (app.ui3.PromotionSheet) target;
                final app.model.status.StatusBody d5 = (app.model.status.StatusBody) data;
                final int MODE_AGENT = f_4.DEFAULT_MODE;
                // A null response counts as success and does nothing. Only a non-OK status shows
                // the toast and calls dismiss().
                if (d5 == null || d5.getStatus().equals("OK")) {
                    // ok
                } else {
                    Toast.makeText(f_4.requireContext(), "خطایی رخ داده است", Toast.LENGTH_SHORT)
                            .show();
                    f_4.dismiss();
                }
                break;
            }
            case 9: {
                // The emitted list is assigned as a raw List, without a copy or element check, and
                // the adapter then rebinds all rows. A null emission leaves the adapter with null
                // items.
                app.ui3.SearchHistoryDialog f_6 = (app.ui3.SearchHistoryDialog) target;
                final List d_7 = (List) data;
                f_6.adapter.items = d_7;
                f_6.adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Each constructor pairs one target class with the type code that onChanged switches on, and
     * the casts in that case depend on this pairing. A new target needs both a new constructor
     * with an unused code and a matching case.
     */
    public ResultObserver(AddFolderActivity target) {
        type = 0;
        this.target = target;
    }

    public ResultObserver(AdviserPerformanceActivity target) {
        type = 1;
        this.target = target;
    }

    public ResultObserver(ChoosePackageTypeFragment target) {
        type = 2;
        this.target = target;
    }

    public ResultObserver(CoWorkerFileFragment target) {
        type = 3;
        this.target = target;
    }

    public ResultObserver(EditFileActivity target) {
        type = 4;
        this.target = target;
    }

    public ResultObserver(LoginFragment target) {
        type = 5;
        this.target = target;
    }

    public ResultObserver(SignUpFormFragment.CitySelectedListener target) {
        type = 6;
        this.target = target;
    }

    public ResultObserver(UserAccountFragment target) {
        type = 7;
        this.target = target;
    }

    public ResultObserver(app.ui3.PromotionSheet target) {
        type = 8;
        this.target = target;
    }

    public ResultObserver(app.ui3.SearchHistoryDialog target) {
        type = 9;
        this.target = target;
    }
}

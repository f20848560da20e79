/*
 * Serves as one listener object for several screens: each constructor stores a different target
 * with its own kind number. Each interface method casts target to the one type it handles, so a
 * method works only on an instance built with the matching constructor. onRefresh needs a
 * UserAccountFragment, onItemClick an OfflineSavedFragment, onExit one of the three ExitHandler
 * types, and create an EventListener. Any other pairing throws ClassCastException.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.MyFilesAdapter;
import app.ui2.PhoneAdapter;
import app.ui3.ExitAppDialog;
import app.ui3.ShowNumberSheet2;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.SMSReceiver;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.OfflineSavedFragment;
import com.vallatia.amlakplus.view.SavedFragment;
import com.vallatia.amlakplus.view.SingleProjectFragment;
import com.vallatia.amlakplus.view.SupportFragment;
import com.vallatia.amlakplus.view.UserAccountFragment;
import com.vallatia.amlakplus.view.VerificationFragment;

import okhttp3.Call;
import okhttp3.EventListener;

// kind tells which of the constructors' targets this instance serves.
public final class FragmentListenerHub implements MyFilesAdapter.OnItemClickListener, ExitAppDialog.Callback, PhoneAdapter.PhoneClickCallback, SwipeRefreshLayout.OnRefreshListener, SMSReceiver.SmsListener, EventListener.Factory {

    public final int kind;
    /**
     * Typed as Object so one field can hold any constructor's argument; each method recovers the
     * type by casting.
     */
    public final Object target;

    @Override
    public void onRefresh() {
        UserAccountFragment fragment = (UserAccountFragment) target;
        // Reloads the account through the view model with the fragment's token, then calls the
        // fragment's own loadAccount.
        fragment.viewModel.loadAccount(fragment.token);
        fragment.loadAccount();
    }

    @Override
    public void onItemClick(View v, File file) {
        OfflineSavedFragment fragment = (OfflineSavedFragment) target;
        // Only the show-number button reacts; clicks on other views of the item are ignored.
        if (v.getId() == R.id.recycler_item_my_file_showNumberBtn) {
            // A file without an owner phone gets a toast instead of an empty number sheet.
            if (file.getOwnerPhone() == null) {
                Toast.makeText(fragment.getContext(), "شماره ای جهت نمایش ثبت نشده است.", Toast.LENGTH_SHORT).show();
            } else {
                ShowNumberSheet2 numberSheet = new ShowNumberSheet2(file.getOwnerPhone());
                numberSheet.show(fragment.getParentFragmentManager(), "");
            }
        }
    }

    @Override
    public void onExit() {
        // Kinds 1 and 3 select the SavedFragment and SupportFragment handlers. Any other kind is
        // cast to UserAccountFragment.ExitHandler, which succeeds only for kind 5. finishAffinity
        // closes the host activity and the activities beneath it with the same affinity.
        switch (kind) {
            case 1:
                ((SavedFragment.ExitHandler) target).outer.requireActivity().finishAffinity();
                break;
            case 3:
                ((SupportFragment.ExitHandler) target).outer.requireActivity().finishAffinity();
                break;
            default:
                ((UserAccountFragment.ExitHandler) target).outer.requireActivity().finishAffinity();
                break;
        }
    }

    @Override
    public EventListener create(Call call) {
        // Returns the same target for every call, so all calls share one EventListener instance.
        return (EventListener) target;
    }

    public FragmentListenerHub(OfflineSavedFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public FragmentListenerHub(SavedFragment.ExitHandler target) {
        this.kind = 1;
        this.target = target;
    }

    public FragmentListenerHub(SingleProjectFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public FragmentListenerHub(SupportFragment.ExitHandler target) {
        this.kind = 3;
        this.target = target;
    }

    public FragmentListenerHub(UserAccountFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public FragmentListenerHub(UserAccountFragment.ExitHandler target) {
        this.kind = 5;
        this.target = target;
    }

    public FragmentListenerHub(VerificationFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public FragmentListenerHub(EventListener target) {
        this.kind = 7;
        this.target = target;
    }
}

/*
 * Serves the SIM card list and its dialogs from one class. A row tap opens either a verify dialog
 * for one site or a delete dialog, and refresh reloads the list. An expired token wipes the stored
 * session and returns to login. Every path works through the shared fragment's token, prefs and
 * loading method.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.MySimCardsFragment;

import app.ui2.SimCardAdapter2;
import app.ui3.DeleteSimCardDialog;
import app.ui3.VerifySimCardDialog;
import listing.ListingItem;

/**
 * The SIM card screen's listener. kind 0 serves the list rows (adapter listener), kind 1 the
 * pull-to-refresh. The verify dialogs it opens get a kind 0 instance as both listener and
 * callback: VerifySimCardCallback reads the fragment from it to reload the list, and both code
 * callbacks report an expired token through onUnauthorized.
 */
public final class ItemClickListener implements SimCardAdapter2.SimCardListener,
        SwipeRefreshLayout.OnRefreshListener, VerifySimCardDialog.VerifySimCardListener,
        VerifySimCardDialog.SimCardListener {
    public final int kind;
    public final MySimCardsFragment fragment;

    public ItemClickListener(MySimCardsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * A row button was tapped. The Divar and Sheypoor buttons send a verification code to the
     * card's number (its subtitle) on that site; the delete button asks before deleting the card.
     * Any other view does nothing.
     */
    public void onItemClick(View view, ListingItem item) {
        if (view.getId() == R.id.divar_btn) {
            showVerifyDialog(item, "DIVAR");
        } else if (view.getId() == R.id.sheypoor_btn) {
            showVerifyDialog(item, "SHEYPOOR");
        } else if (view.getId() == R.id.delete_btn) {
            // The dialog takes the token as its first string; it builds the Authorization header
            // from it.
            DeleteSimCardDialog dialog = new DeleteSimCardDialog(fragment.requireContext(), fragment.token, item.getSubtitle());
            // The listener is set after construction but before show, so it is in place before the
            // dialog can be confirmed.
            dialog.listener = new CallbackHandler(fragment, dialog);
            dialog.show();
        }
    }

    private void showVerifyDialog(ListingItem item, String type) {
        // The dialog sends the code request as soon as it is built.
        VerifySimCardDialog dialog = new VerifySimCardDialog(fragment.requireContext(), fragment.token, item.getSubtitle(), type);
        // These are two separate instances, both kind 0 and tied to the same fragment, so the
        // listener and the callback act on one screen.
        dialog.listener = new ItemClickListener(fragment, 0);
        dialog.callback = new ItemClickListener(fragment, 0);
        dialog.show();
    }

    @Override
    public void onRefresh() {
        fragment.loadSimCards();
    }

    /**
     * The server answered 401 to a code request; the callers have shown the toast. The stored
     * session is cleared and login opens, closing the task's other screens.
     */
    public void onUnauthorized() {
        // Cleared before login starts, so no stale token remains for the next screen to read.
        fragment.prefs.edit().clear().apply();
        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
        // finishAffinity closes this activity and those below it in the task; the login activity
        // just started is not among them.
        fragment.requireActivity().finishAffinity();
    }
}

package app.ui;

import android.widget.Toast;

import com.vallatia.amlakplus.view.MySimCardsFragment;

public final class ToastHelper {

    /**
     * The length should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG. The context comes from requireContext().
     */
    public static void showToast(MySimCardsFragment fragment, String message, int length) {
        Toast.makeText(fragment.requireContext(), message, length).show();
    }
}

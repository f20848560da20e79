/*
 * Looks up a string resource through the fragment's resources and shows it as a toast on the given
 * context with the given duration.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.vallatia.amlakplus.view.HomeFragment;

public final class HomeFragmentToasts {
    public static void show(HomeFragment fragment, int messageResId, Context context, int duration) {
        // getResources requires the fragment to be attached to a context.
        String message = fragment.getResources().getString(messageResId);
        Toast.makeText(context, message, duration).show();
    }
}

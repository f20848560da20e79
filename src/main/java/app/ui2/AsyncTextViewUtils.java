/*
 * Computes the text layout on the given executor with the view's own metrics params, and the view
 * applies the future result when it next measures.
 */
package app.ui2;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class AsyncTextViewUtils {

	public static void setTextAsync(AppCompatTextView tv, String text, Executor executor) {

		Future<PrecomputedTextCompat> future = PrecomputedTextCompat.getTextFuture(
				text,
				tv.getTextMetricsParamsCompat(),
				executor
		);
		tv.setTextFuture(future);
	}
}

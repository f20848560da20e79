/*
 * Precomputes text on the executor with the metrics params of one view and hands the future to
 * another, so the target's text size, font and related params must match those of from.
 */
package app.ui2;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class AsyncTextViewUtilsWithTarget {

	public static void setTextAsyncTo(AppCompatTextView from, String text, Executor executor, AppCompatTextView to) {

		Future<PrecomputedTextCompat> future = PrecomputedTextCompat.getTextFuture(
				text,
				from.getTextMetricsParamsCompat(),
				executor
		);
		to.setTextFuture(future);
	}
}

/*
 * Each View gets its own instance carrying a source id. A click on that View calls the shared
 * ClickHandler with the id, so one handler can serve many views.
 */
package callback;

/**
 * The click callback the data binding compiler generates for an android:onClick expression: it
 * forwards a click to the binding with the id of the expression that was clicked. The bindings
 * that use this name implement ClickHandler.onClick(int, View) to run the expression.
 */
public final class BuilderMapClickListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public BuilderMapClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The handler tells the clicked expression apart only by mSourceId. Two views built with
        // the same id would run the same expression.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
}

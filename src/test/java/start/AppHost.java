package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;
import com.vallatia.amlakplus.database.AppDatabase;

import api.ApiClient;
import backend.BackendServer;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app in its host, Robolectric, against the backend stand-in: starts the stand-in on
 * 127.0.0.1, points ApiClient at it, launches activities with their window shown, lets the main
 * looper and the network threads run, follows the activities the app starts, and reads what the
 * screen shows. Used by the start command (AppStart) and the tests.
 */
public final class AppHost {

    public final BackendServer backend = new BackendServer();
    /** The activity on screen: the last one launched or started by the app. */
    public Activity current;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** The intent each launched activity was started with (to hand its result back). */
    private final java.util.Map<Activity, Intent> launchedWith = new java.util.HashMap<>();
    /** Intents for other apps (dialer, share, browser) the app started while run() ran, in order. */
    public final List<Intent> startedElsewhere = new ArrayList<>();

    public AppHost() throws Exception {
        System.setProperty("api.base_url", backend.start());
        ApiClient.retrofit = null;
        // A phone creates the manifest's providers as the process starts; Robolectric does not.
        // FirebaseInitProvider starts the default FirebaseApp.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.vallatia.amlakplus.firebaseinitprovider");
        // Frames come as the app's time passes (run() advances it), not whenever the looper
        // idles: a screen that redraws on every frame (a spinner) would otherwise keep
        // Robolectric's idling, which each lifecycle step does, from ever ending.
        ShadowChoreographer.setPaused(true);
    }

    public void stop() {
        ApiClient.retrofit = null;
        System.clearProperty("api.base_url");
        backend.stop();
    }

    /** The app's preferences file, as ApplicationComponent opens it. */
    public static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext()
                .getSharedPreferences("amlakplus_shared_pref", Context.MODE_PRIVATE);
    }

    public Activity launch(Class<? extends Activity> type) {
        return launch(new Intent(ApplicationProvider.getApplicationContext(), type));
    }

    public Activity launch(Intent intent) {
        return launch(intent, null);
    }

    /** Launches the activity, from the state that an earlier one saved when there is one. */
    private Activity launch(Intent intent, Bundle state) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // As the system does, an activity that finished is stopped and destroyed once the next
        // one is shown.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                controllers.remove(controller);
            }
        }
        // The activity it covers is paused and stopped, as on a phone.
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == current) {
                controller.pause().stop();
            }
        }
        ActivityController<? extends Activity> controller = state == null
                ? Robolectric.buildActivity(type, intent).setup()
                : Robolectric.buildActivity(type, intent).setup(state);
        controllers.add(controller);
        current = controller.get();
        launchedWith.put(current, intent);
        // Robolectric leaves a new window hidden from the app; the window manager of a phone
        // shows it. Animations (the splash's Lottie) run only in a shown window. The window is
        // attached at its first frame, which comes as the app's time passes.
        for (int i = 0; i < 10 && current.getWindow().getDecorView().getViewRootImpl() == null; i++) {
            slice();
        }
        current.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return current;
    }

    /**
     * Recreates the current activity from its saved state, as a turn of the phone does when the
     * system has also let the app's process go.
     */
    public void recreate() {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == current) {
                Bundle state = new Bundle();
                controller.pause().stop().saveInstanceState(state).destroy();
                controllers.remove(controller);
                launch(launchedWith.remove(current), state);
                return;
            }
        }
    }

    /**
     * Lets the app run for about {@code millis} of its time: the main looper runs its messages
     * and frames while the network threads answer, and an activity the app starts is launched
     * as the current one.
     */
    public void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            slice();
            Thread.sleep(5);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(current.getPackageName())) {
                launch(next);
            } else if (next != null) {
                // the dialer, a share target, a browser: kept for the test to read
                startedElsewhere.add(next);
            } else if (current.isFinishing()) {
                back();
            }
        }
    }

    /**
     * Runs the main looper's tasks due in the next 50 ms of the app's time, each when it is due,
     * one at a time, rather than idling the looper: a screen that redraws on every frame never
     * lets the looper idle, as on a phone.
     */
    private static void slice() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + 50;
        for (int tasks = 0; tasks < 5000; tasks++) {
            Duration next = looper.getNextScheduledTaskTime();
            if (next.isZero() || next.toMillis() > end) {
                break;
            }
            looper.runOneTask();
        }
        if (SystemClock.uptimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    /**
     * As the system does when the current activity finishes: it is paused, the activity below it
     * comes back (onRestart, onStart), gets the finished one's result (for a start for result,
     * from it or its fragments) and is resumed, and the finished one is destroyed. Does nothing
     * while the current activity has not finished; run() calls it as soon as it has.
     */
    public void back() {
        if (!current.isFinishing()) {
            return;
        }
        ActivityController<? extends Activity> finished = null;
        ActivityController<? extends Activity> previous = null;
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == current) {
                finished = controller;
            } else if (!controller.get().isFinishing()) {
                previous = controller;
            }
        }
        if (finished == null || previous == null) {
            return;
        }
        Activity done = finished.get();
        controllers.remove(finished);
        finished.pause();
        previous.restart();
        current = previous.get();
        shadowOf(current).receiveResult(launchedWith.remove(done), shadowOf(done).getResultCode(),
                shadowOf(done).getResultIntent());
        previous.resume();
        finished.stop().destroy();
    }

    /** Waits up to ten seconds of app time for a view with this id to be shown. */
    public <T extends View> T await(int id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            View view = current.findViewById(id);
            if (view != null && view.isShown()) {
                return (T) view;
            }
            run(50);
        }
        throw new AssertionError("not shown: " + current.getResources().getResourceEntryName(id)
                + " on " + current.getClass().getSimpleName() + "\n" + String.join("\n", texts()));
    }

    /** The fragment shown by the activity's navigation host, or null. */
    public Fragment screen() {
        if (!(current instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment host : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown == null && !host.getChildFragmentManager().getFragments().isEmpty()) {
                shown = host.getChildFragmentManager().getFragments().get(0);
            }
            if (shown != null && shown.isVisible()) {
                return shown;
            }
        }
        return null;
    }

    /** Runs the app until it shows a screen of this class (up to ten seconds) and returns it. */
    public <T> T waitFor(Class<T> screen) throws InterruptedException {
        for (int i = 0; i < 200 && !screen.isInstance(screen()); i++) {
            run(50);
        }
        Assert.assertTrue("expected " + screen.getSimpleName() + ", shows " + screen() + ", last toast "
                + ShadowToast.getTextOfLatestToast() + "\n" + String.join("\n", texts()), screen.isInstance(screen()));
        return screen.cast(screen());
    }

    /** Runs the app until the condition holds (up to ten seconds). */
    public void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            run(50);
        }
        Assert.assertTrue(String.join("\n", texts()), condition.getAsBoolean());
    }

    /** The rows once the app's background write has made them (up to five seconds), or none. */
    public List<String> awaitRows(String sql, Object... args) throws InterruptedException {
        for (int i = 0; i < 100 && rows(sql, args).isEmpty(); i++) {
            run(50);
        }
        return rows(sql, args);
    }

    /** Whether the rows are gone once the app's background delete has run (up to five seconds). */
    public boolean gone(String sql, Object... args) throws InterruptedException {
        for (int i = 0; i < 100 && !rows(sql, args).isEmpty(); i++) {
            run(50);
        }
        return rows(sql, args).isEmpty();
    }

    /** The first column of the rows the query finds in the app's Room database. */
    public List<String> rows(String sql, Object... args) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())
                .getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        return rows;
    }

    /** The texts the screen shows, one per shown TextView (buttons and fields included). */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

/*
 * Launches whichever activity the package's launch intent names and lets its held AsyncTask work
 * and main-looper tasks finish. It then prints each list row and whether the latest dialog is
 * still showing, asserting nothing.
 */
package com.brasatro.swaminarayanringtones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts the app's launcher activity under Robolectric and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName can throw ClassNotFoundException, which is why start declares throws
        // Exception; asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Expects the content view's first child to be a ListView, as MainActivity sets it up; any
        // other view fails this cast.
        ListView list = (ListView) content.getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
        // If no dialog was ever shown, getLatestDialog returns null and this line throws.
        System.out.println("Loading dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
    }
}

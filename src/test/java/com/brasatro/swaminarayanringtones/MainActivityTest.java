/*
 * Runs MainActivity under Robolectric and checks the whole load cycle. The launch intent must
 * resolve to MainActivity, and a "Loading..." progress dialog must be showing right after setup.
 * Once the queued background work and the main-looper tasks run, the list must hold song1 to
 * song20 in order and the dialog must be gone.
 */
package com.brasatro.swaminarayanringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheTwentyRingtonesAndDismissesTheDialog() {
        // The paused executor holds AsyncTask background work until runAll, so the dialog can be
        // checked while loading is still pending.
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading...", shadowOf(dialog).getMessage());

        // runAll does the held background work, and idling the main looper then delivers the
        // results posted back to the UI thread.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        ListAdapter rows = ((ListView) content.getChildAt(0)).getAdapter();
        assertEquals(20, rows.getCount());
        for (int n = 1; n <= 20; n++) {
            // Row n-1 must read songN; for example, row 0 is song1 and row 19 is song20.
            assertEquals("song" + n, rows.getItem(n - 1));
        }
        assertFalse(dialog.isShowing());
    }
}

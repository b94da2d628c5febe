/*
 * Checks LoadRingtonThread without running it. getRingtoneDetails must return twenty entries
 * titled song1 to song20, whose ids have the entry names ringtone_01 to ringtone_20 in the same
 * order. Constructing it with an activity that is not a ResultLoadListner must throw
 * ClassCastException before any dialog appears.
 */
package com.brasatro.swaminarayanringtones.javathread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.res.Resources;

import com.brasatro.swaminarayanringtones.MainActivity;
import com.brasatro.swaminarayanringtones.javafile.RingtoneDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadRingtonThreadTest {

    @Test
    public void pairsEachTitleWithItsRawRingtoneInOrder() {
        // Without setup, onCreate never runs, so no load starts; the activity only supplies a
        // context and resources.
        Activity activity = Robolectric.buildActivity(MainActivity.class).get();
        Resources resources = activity.getResources();

        List<RingtoneDetails> details = new LoadRingtonThread(activity).getRingtoneDetails();

        assertEquals(20, details.size());
        for (int n = 1; n <= 20; n++) {
            RingtoneDetails entry = details.get(n - 1);
            assertEquals("song" + n, entry.getTitle());
            // %02d zero-pads, so n=7 expects ringtone_07 and n=20 expects ringtone_20.
            assertEquals(String.format("ringtone_%02d", n),
                    resources.getResourceEntryName(entry.getRingtoneid()));
        }
    }

    @Test
    public void activityThatIsNotAListenerFailsBeforeAnyDialog() {
        // A plain Activity does not implement ResultLoadListner.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            new LoadRingtonThread(activity);
            fail("expected ClassCastException");
        } catch (ClassCastException expected) {
            // The failed constructor must not have created any dialog.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}

/*
 * Builds a fixed list of twenty ringtone entries on a background thread and passes each one to the
 * Activity that created the task, while a progress dialog is shown. The constructor casts that
 * Activity to the listener and shows the dialog at once, so the Activity must implement the
 * listener or the cast throws ClassCastException. doInBackground builds the list through
 * getRingtoneDetails and publishes the entries one by one. AsyncTask delivers each publish to
 * onProgressUpdate on the main thread, which forwards it to the listener. onPostExecute then
 * closes the dialog. Any strings passed to execute are ignored.
 */
package com.brasatro.swaminarayanringtones.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.brasatro.swaminarayanringtones.R;
import com.brasatro.swaminarayanringtones.javafile.ResultLoadListner;
import com.brasatro.swaminarayanringtones.javafile.RingtoneDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Type parameters: String inputs that are never read, single RingtoneDetails progress items, and
 * no result value.
 */
public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {

    /**
     * Holds the same object as the Activity passed in, and is called only from onProgressUpdate,
     * which AsyncTask runs on the main thread.
     */
    private ResultLoadListner resultLoadListner;
    /**
     * Created and shown in the constructor and dismissed in onPostExecute, so it stays up from
     * when the task is created until the background work returns.
     */
    private ProgressDialog dialog;

    /**
     * The dialog appears as soon as the task is constructed, before execute is called.
     */
    public LoadRingtonThread(Activity activity) {
        resultLoadListner = (ResultLoadListner) activity;

        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        dialog.show();
    }

    @Override
    protected Void doInBackground(String... strings) {

        // The list is built on the worker thread, and publishing in list order fixes the order in
        // which the listener receives the entries.
        List<RingtoneDetails> _details = getRingtoneDetails();


        // Each entry is published on its own, so the listener gets twenty separate calls, each
        // with a one-element array, rather than one call with the full list.
        for (int i = 0, n = _details.size(); i < n; i++) {
            publishProgress(_details.get(i));
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(RingtoneDetails... values) {
        // values is the array from a single publishProgress call, which here always holds exactly
        // one RingtoneDetails.
        resultLoadListner.onResultLoad(values);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // The isShowing check skips dismiss when the dialog has already been closed, for example
        // by the user.
        if (dialog.isShowing())
            dialog.dismiss();

        super.onPostExecute(aVoid);
    }

    /**
     * Titles paired, in the same order, with raw resources ringtone_01 to ringtone_20 in
     * getRingtoneDetails. RINGTONE_TITLE_1 goes with ringtone_01.
     */
    private static final String RINGTONE_TITLE_1 = "song1";
    private static final String RINGTONE_TITLE_2 = "song2";
    private static final String RINGTONE_TITLE_3 = "song3";
    private static final String RINGTONE_TITLE_4 = "song4";
    private static final String RINGTONE_TITLE_5 = "song5";
    private static final String RINGTONE_TITLE_6 = "song6";
    private static final String RINGTONE_TITLE_7 = "song7";
    private static final String RINGTONE_TITLE_8 = "song8";
    private static final String RINGTONE_TITLE_9 = "song9";
    private static final String RINGTONE_TITLE_10 = "song10";
    private static final String RINGTONE_TITLE_11 = "song11";
    private static final String RINGTONE_TITLE_12 = "song12";
    private static final String RINGTONE_TITLE_13 = "song13";
    private static final String RINGTONE_TITLE_14 = "song14";
    private static final String RINGTONE_TITLE_15 = "song15";
    private static final String RINGTONE_TITLE_16 = "song16";
    private static final String RINGTONE_TITLE_17 = "song17";
    private static final String RINGTONE_TITLE_18 = "song18";
    private static final String RINGTONE_TITLE_19 = "song19";
    private static final String RINGTONE_TITLE_20 = "song20";

    /**
     * Returns a new ArrayList on every call, with ids taken from the generated R.raw resource
     * constants. Callers may change the returned list without touching shared state.
     */
    public List<RingtoneDetails> getRingtoneDetails() {

        List<RingtoneDetails> details = new ArrayList<>();

        // 1
        RingtoneDetails ringtone_1 = new RingtoneDetails();
        // Each block sets a raw resource id and a title, then appends the entry, so list index i
        // holds ringtone number i + 1.
        ringtone_1.setRingtoneid(R.raw.ringtone_01);
        ringtone_1.setTitle(RINGTONE_TITLE_1);
        details.add(ringtone_1);

        // 2
        RingtoneDetails ringtone_2 = new RingtoneDetails();
        ringtone_2.setRingtoneid(R.raw.ringtone_02);
        ringtone_2.setTitle(RINGTONE_TITLE_2);
        details.add(ringtone_2);

        // 3
        RingtoneDetails ringtone_3 = new RingtoneDetails();
        ringtone_3.setRingtoneid(R.raw.ringtone_03);
        ringtone_3.setTitle(RINGTONE_TITLE_3);
        details.add(ringtone_3);

        // 4
        RingtoneDetails ringtone_4 = new RingtoneDetails();
        ringtone_4.setRingtoneid(R.raw.ringtone_04);
        ringtone_4.setTitle(RINGTONE_TITLE_4);
        details.add(ringtone_4);

        //5
        RingtoneDetails ringtone_5 = new RingtoneDetails();
        ringtone_5.setRingtoneid(R.raw.ringtone_05);
        ringtone_5.setTitle(RINGTONE_TITLE_5);
        details.add(ringtone_5);

        //6
        RingtoneDetails ringtone_6 = new RingtoneDetails();
        ringtone_6.setRingtoneid(R.raw.ringtone_06);
        ringtone_6.setTitle(RINGTONE_TITLE_6);
        details.add(ringtone_6);

        //7
        RingtoneDetails ringtone_7 = new RingtoneDetails();
        ringtone_7.setRingtoneid(R.raw.ringtone_07);
        ringtone_7.setTitle(RINGTONE_TITLE_7);
        details.add(ringtone_7);

        //8
        RingtoneDetails ringtone_8 = new RingtoneDetails();
        ringtone_8.setRingtoneid(R.raw.ringtone_08);
        ringtone_8.setTitle(RINGTONE_TITLE_8);
        details.add(ringtone_8);

        //9
        RingtoneDetails ringtone_9 = new RingtoneDetails();
        ringtone_9.setRingtoneid(R.raw.ringtone_09);
        ringtone_9.setTitle(RINGTONE_TITLE_9);
        details.add(ringtone_9);

        //10
        RingtoneDetails ringtone_10 = new RingtoneDetails();
        ringtone_10.setRingtoneid(R.raw.ringtone_10);
        ringtone_10.setTitle(RINGTONE_TITLE_10);
        details.add(ringtone_10);

        //11
        RingtoneDetails ringtone_11 = new RingtoneDetails();
        ringtone_11.setRingtoneid(R.raw.ringtone_11);
        ringtone_11.setTitle(RINGTONE_TITLE_11);
        details.add(ringtone_11);

        //12
        RingtoneDetails ringtone_12 = new RingtoneDetails();
        ringtone_12.setRingtoneid(R.raw.ringtone_12);
        ringtone_12.setTitle(RINGTONE_TITLE_12);
        details.add(ringtone_12);

        //13
        RingtoneDetails ringtone_13 = new RingtoneDetails();
        ringtone_13.setRingtoneid(R.raw.ringtone_13);
        ringtone_13.setTitle(RINGTONE_TITLE_13);
        details.add(ringtone_13);

        //14
        RingtoneDetails ringtone_14 = new RingtoneDetails();
        ringtone_14.setRingtoneid(R.raw.ringtone_14);
        ringtone_14.setTitle(RINGTONE_TITLE_14);
        details.add(ringtone_14);

        //15
        RingtoneDetails ringtone_15 = new RingtoneDetails();
        ringtone_15.setRingtoneid(R.raw.ringtone_15);
        ringtone_15.setTitle(RINGTONE_TITLE_15);
        details.add(ringtone_15);

        //16
        RingtoneDetails ringtone_16 = new RingtoneDetails();
        ringtone_16.setRingtoneid(R.raw.ringtone_16);
        ringtone_16.setTitle(RINGTONE_TITLE_16);
        details.add(ringtone_16);

        //17
        RingtoneDetails ringtone_17 = new RingtoneDetails();
        ringtone_17.setRingtoneid(R.raw.ringtone_17);
        ringtone_17.setTitle(RINGTONE_TITLE_17);
        details.add(ringtone_17);

        //18
        RingtoneDetails ringtone_18 = new RingtoneDetails();
        ringtone_18.setRingtoneid(R.raw.ringtone_18);
        ringtone_18.setTitle(RINGTONE_TITLE_18);
        details.add(ringtone_18);

        //19
        RingtoneDetails ringtone_19 = new RingtoneDetails();
        ringtone_19.setRingtoneid(R.raw.ringtone_19);
        ringtone_19.setTitle(RINGTONE_TITLE_19);
        details.add(ringtone_19);

        //20
        RingtoneDetails ringtone_20 = new RingtoneDetails();
        ringtone_20.setRingtoneid(R.raw.ringtone_20);
        ringtone_20.setTitle(RINGTONE_TITLE_20);
        details.add(ringtone_20);


        // Always returns twenty entries, so doInBackground publishes exactly twenty updates.
        return details;
    }
}

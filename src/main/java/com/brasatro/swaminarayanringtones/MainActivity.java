/*
 * Shows a list of ringtone titles. onCreate makes a ListView backed by an empty string adapter and
 * starts a LoadRingtonThread with this activity. As a ResultLoadListner, the activity appends each
 * title from onResultLoad in the order given.
 */
package com.brasatro.swaminarayanringtones;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brasatro.swaminarayanringtones.javafile.ResultLoadListner;
import com.brasatro.swaminarayanringtones.javafile.RingtoneDetails;
import com.brasatro.swaminarayanringtones.javathread.LoadRingtonThread;

public class MainActivity extends Activity implements ResultLoadListner {

    private ArrayAdapter<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titles = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = new ListView(this);
        list.setAdapter(titles);
        setContentView(list);
        // The adapter is assigned before the load starts, so onResultLoad always has a list to add
        // to.
        new LoadRingtonThread(this).execute();
    }

    @Override
    public void onResultLoad(RingtoneDetails... values) {
        for (RingtoneDetails details : values) {
            titles.add(details.getTitle());
        }
    }
}

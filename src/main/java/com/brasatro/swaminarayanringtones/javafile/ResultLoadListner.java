/*
 * Callback that takes a batch of RingtoneDetails, which may be empty.
 */
package com.brasatro.swaminarayanringtones.javafile;

public interface ResultLoadListner {

    void onResultLoad(RingtoneDetails... values);
}

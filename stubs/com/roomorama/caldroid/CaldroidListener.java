// Stand-in for Caldroid's CaldroidListener (com.roomorama:caldroid, an AAR): only the members
// this app overrides. The calendar fragment calls them.
package com.roomorama.caldroid;

import android.view.View;

import java.util.Date;

public abstract class CaldroidListener {
    public abstract void onSelectDate(Date date, View view);

    public void onCaldroidViewCreated() {
    }
}

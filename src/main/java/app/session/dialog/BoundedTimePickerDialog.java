package app.session.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TimePicker;

/**
 * A minimum of -1 and a maximum of 100 mean no bound, since no picker hour or minute reaches them.
 */
public class BoundedTimePickerDialog extends TimePickerDialog {

	public int minHour = -1;

	public int minMinute = -1;

	public int maxHour = 100;

	public int maxMinute = 100;

	public int pickedHour;

	public int pickedMinute;

	public BoundedTimePickerDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute,
			boolean is24HourView) {
		super(context, callBack, hourOfDay, minute, is24HourView);
		pickedHour = hourOfDay;
		pickedMinute = minute;
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onTimeChanged(TimePicker view, int hour, int minute) {
		super.onTimeChanged(view, hour, minute);
		
		// The time is refused when its hour is below minHour or above maxHour, or when it falls on
		// minHour before minMinute, or on maxHour after maxMinute.
		boolean newTimeIsMoreThanFlightTime = hour < minHour || hour > maxHour
				|| (hour == minHour ? minute < minMinute 
				: hour == maxHour && minute > maxMinute)
				? false
				: true;
		
		if (newTimeIsMoreThanFlightTime) {
			pickedHour = hour;
			pickedMinute = minute;
		} else {
			// A refused time snaps back to the last accepted one.
			updateTime(pickedHour, pickedMinute);
		}

	}

}

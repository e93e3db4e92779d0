/*
 * Shows a BoundedTimePickerDialog on the main thread, seeded from a ShowTimePickerRequest, and
 * reports the chosen time back through the dispatch Callback. The dialog opens at the request's
 * hour and minutes. Optional lower and upper bounds are copied onto the dialog's public fields
 * before show is called. When a time is set, the listener wraps the hour and minutes in a
 * ShowTimePickerResponse and passes a ShowTimePickerResult to callback.onSuccess.
 */
package app.dispatch.action;

import app.session.dialog.BoundedTimePickerDialog;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowTimePickerRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowTimePickerResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowTimePickerResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowTimePickerRunnable implements Runnable {

    public final Callback callback;
    public final ShowTimePickerRequest request;

    public ShowTimePickerRunnable(ShowTimePickerHandler showTimePickerHandler, final Callback callback, final ShowTimePickerRequest request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        // IfobsApplication.currentContext is read when the runnable executes, not when it is
        // posted, so the dialog uses whatever context is current at that moment.
        BoundedTimePickerDialog timePickerDialog = new BoundedTimePickerDialog(
                IfobsApplication.currentContext,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {

                        // The values are passed through exactly as the picker reports them; for
                        // example, picking 14:05 gives hourOfDay 14 and minutes 5.
                        ShowTimePickerResponse showTimePickerResponse = new ShowTimePickerResponse();
                        showTimePickerResponse.setHourOfDay(hourOfDay);
                        showTimePickerResponse.setMinutes(minutes);

                        callback.onSuccess(new ShowTimePickerResult(showTimePickerResponse));
                    }

                },
                request.getHourOfDay(),
                request.getMinutes(),
                true);

        timePickerDialog.setTitle("");

        final Integer minHour = request.getMinHour();
        final Integer minMinutes = request.getMinMinutes();
        // A bound is applied only when both of its parts are present. For example, minHour 9 with
        // a null minMinutes leaves the dialog's minimum fields untouched.
        if (minHour != null && minMinutes != null) {
            timePickerDialog.minHour = minHour;
            timePickerDialog.minMinute = minMinutes;
        }

        final Integer maxHour = request.getMaxHour();
        final Integer maxMinutes = request.getMaxMinutes();
        // The same pairing rule applies to the upper bound: maxHour and maxMinutes are copied
        // together or not at all.
        if (maxHour != null && maxMinutes != null) {
            timePickerDialog.maxHour = maxHour;
            timePickerDialog.maxMinute = maxMinutes;
        }

        timePickerDialog.show();
    }

}

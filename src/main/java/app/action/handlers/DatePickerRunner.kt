/*
 * Shows a date picker on the given activity, preset to the given calendar's date and limited to
 * the current moment, and reports the picked day through the callback. Closing the dialog without
 * picking a date delivers null instead.
 */
package app.action.handlers

import android.app.Activity
import android.app.DatePickerDialog
import app.main.R
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ShowDatePickerResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback
import java.util.Calendar
import java.util.Date

internal class DatePickerRunner(private val activity: Activity, private val callback: Callback<ShowDatePickerResult>, private val calendar: Calendar) : Runnable {

    override fun run() {
        // Set by the date listener so that a later dismissal does not send a second, null result.
        var dateSet = false
        val datePickerDialog = DatePickerDialog(
            activity,
            R.style.SelectDateDialogPickerStyle,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val myCalendar = Calendar.getInstance()
                // The calendar starts from now, so the result keeps the current time of day. MONTH
                // is zero-based, so monthOfYear 0 is January.
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val currentDate = myCalendar.time
                dateSet = true
                callback.onSuccess(ShowDatePickerResult(currentDate))
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        // Dates in the future cannot be picked
        val picker = datePickerDialog.datePicker
        picker.maxDate = Date().time

        datePickerDialog.show()
        datePickerDialog.setOnDismissListener { if (!dateSet) callback.onSuccess(null) }
    }
}

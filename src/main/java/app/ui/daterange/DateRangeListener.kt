/*
 * Connects a calendar to the date range fragment, resetting the range when the calendar view is
 * created and forwarding each tapped date to the fragment.
 */
package app.ui.daterange

import android.view.View
import java.util.Date
import dagger.internal.Preconditions
import com.roomorama.caldroid.CaldroidListener
import ua.com.cs.ifobs.mobile.android.application.common.widget.date.SimpleDateRangeFragment

class DateRangeListener(private val fragment: SimpleDateRangeFragment) : CaldroidListener() {

    // Resets both ends of the range to the fragment's default date
    override fun onCaldroidViewCreated() {
        // checkNotNull throws a NullPointerException when the fragment has no default date.
        fragment.setStartDate(Preconditions.checkNotNull(fragment.defaultDate))
        fragment.setEndDate(Preconditions.checkNotNull(fragment.defaultDate))
        fragment.updateDateRange()
    }

    override fun onSelectDate(date: Date, view: View) {
        fragment.onDateClicked(date, view)
    }
}

package app.ui.daterange

import android.view.View
import java.util.Date
import l.h.a.a.d.l.t.b
import l.k.a.d
import ua.com.cs.ifobs.mobile.android.application.common.widget.date.SimpleDateRangeFragment

class DateRangeListener(private val fragment: SimpleDateRangeFragment) : d() {

    // Resets both ends of the range to the fragment's default date
    override fun a() {
        // The range is reset before it is redrawn, so updateDateRange sees both new ends at once.
        fragment.setStartDate(b.k(fragment.defaultDate))
        fragment.setEndDate(b.k(fragment.defaultDate))
        fragment.updateDateRange()
    }

    /**
     * Passes the clicked date and its view to the fragment unchanged.
     */
    override fun b(date: Date, view: View) {
        fragment.onDateClicked(date, view)
    }
}

/*
 * Takes a card expiry as a month field and a two-digit year field inflated from a layout, and
 * flags dates earlier than the current month. One listener serves both fields. On each change it
 * restores the normal backgrounds, compares the entry with today's month and two-digit year,
 * updates valid, and paints both fields with the error background when the date fails. setValue
 * writes a Date into the fields, and valid reports changes to validListener.
 */
package ua.com.cs.ifobs.mobile.android.utils.ui.custom.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.R
import app.input.DecimalRangeInputFilter
import app.text.watcher.TextChangeListener
import app.util.bindMaxLength
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.card_date_edit_text.view.*

class CardDateEditText : ConstraintLayout {

    @DrawableRes
    private val inputBackground: Int
    @DrawableRes
    private val inputBackgroundError: Int

    var error = false
    // The setter notifies validListener only when the value actually changes, so repeated edits
    // with the same outcome stay silent.
    var valid: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                validListener(valid)
            }
        }
    var validListener: (Boolean) -> Unit = {}

    // Keeps the characters after the first two of the year's decimal form, so a four-digit year
    // yields its last two digits.
    fun lastTwoYearDigits(cal: Calendar): String {
        val year = cal.get(Calendar.YEAR)
        return year.toString().substring(2)
    }

    fun setValue(value: Date) {
        val cal = Calendar.getInstance()
        cal.time = value

        // Calendar months start at 0, hence the +1. The month is written without a leading zero,
        // so March becomes 3.
        cardDateM.setText((cal.get(Calendar.MONTH) + 1).toString())
        cardDateY.setText(lastTwoYearDigits(cal))
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CardDateEditText)
        try {
            val layoutRes = a.getResourceId(R.styleable.CardDateEditText_cdet_layout, R.layout.card_date_edit_text)
            inputBackground = a.getResourceId(R.styleable.CardDateEditText_cdet_input_back, R.drawable.background_card_part_input)
            inputBackgroundError = a.getResourceId(R.styleable.CardDateEditText_cdet_input_back_error, R.drawable.background_card_part_input_error)
            LayoutInflater.from(context).inflate(layoutRes, this, true)
        } finally {
            a.recycle()
        }

        cardDateY.setBackgroundResource(inputBackground)
        cardDateM.setBackgroundResource(inputBackground)
        cardDateM.bindMaxLength(2, cardDateY)

        // Filters run in array order, and the length filter caps the month at two characters.
        cardDateM.filters = arrayOf(DecimalRangeInputFilter(), InputFilter.LengthFilter(2))

        // The date is valid when it is not earlier than the current month
        val textChangeListener = TextChangeListener {
            if (error) {
                error = false
                cardDateY.setBackgroundResource(inputBackground)
                cardDateM.setBackgroundResource(inputBackground)
            }
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            val year = lastTwoYearDigits(calendar).toInt()
            val month = Integer.toString(calendar.get(Calendar.MONTH)).toInt() + 1

            // Empty fields count as 0, so a blank month always fails the m > 0 test below.
            val y = cardDateY.text.toString().trim().let { if (it.isEmpty()) 0 else it.toInt() }
            val m = cardDateM.text.toString().trim().let { if (it.isEmpty()) 0 else it.toInt() }
            // For current month 6 of two-digit year Y, 6/Y and 1/(Y+1) are valid, but 5/Y and 13/Y
            // with m 0 are not.
            valid = m > 0 && (y > year || (y == year && m >= month))
            if (!valid && !error) {
                error = true
                cardDateY.setBackgroundResource(inputBackgroundError)
                cardDateM.setBackgroundResource(inputBackgroundError)
            }
        }

        cardDateM.addTextChangedListener(textChangeListener)
        cardDateY.addTextChangedListener(textChangeListener)
    }
}

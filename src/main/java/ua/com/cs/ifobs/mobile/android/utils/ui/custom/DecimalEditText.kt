/*
 * Attaches one text watcher to a CustomEditText, chosen once at construction from styled
 * attributes: a DecimalInputWatcher when formatting is on, or a TextLengthWatcher. Both get the
 * decimal and fractional lengths. The watcher is only added in the constructors, so later changes
 * to these private fields would not reach input.
 */
package ua.com.cs.ifobs.mobile.android.utils.ui.custom

import android.content.Context
import android.util.AttributeSet
import app.main.R
import app.input.DecimalInputWatcher
import app.input.TextLengthWatcher

class DecimalEditText : CustomEditText {

    private var decimalLength = 30
    private var fractionalLength = 0

    constructor(context: Context) : super(context) {
        // Property initializers run before this body, so a view built in code always gets a
        // TextLengthWatcher with lengths 30 and 0.
        addInputWatcher()
    }

    // Formatting watcher when number formatting is on, plain length watcher otherwise
    private fun addInputWatcher() {
        if (numberFormatting){
            addTextChangedListener(DecimalInputWatcher(this, decimalLength, fractionalLength))
        } else {
            addTextChangedListener(TextLengthWatcher(this, decimalLength, fractionalLength))
        }
    }

    private var numberFormatting: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DecimalEditText)
        try {
            decimalLength = a.getInt(R.styleable.DecimalEditText_decimal_length, 30)
            fractionalLength = a.getInt(R.styleable.DecimalEditText_fractional_length, 0)
            numberFormatting = a.getBoolean(R.styleable.DecimalEditText_number_formatting, false)
        } finally {
            a.recycle()
        }
        addInputWatcher()
    }
}

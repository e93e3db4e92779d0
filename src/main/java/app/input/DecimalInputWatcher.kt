package app.input

import android.widget.EditText
import app.core.NumberValidator
import app.text.watcher.TextChangeListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

const val NO_FRACTION: Int = 0

/**
 * Private: only the secondary constructor initializes the lateinit formatter.
 */
class DecimalInputWatcher private constructor(val editText: EditText): TextChangeListener() {

    private var maxIntegerDigits = 30
    private var maxFractionDigits = 30
    private var currentText: String = ""

    private lateinit var formatter: DecimalFormat

    constructor(
        editText: EditText,
        maxIntegerDigits: Int,
        maxFractionDigits: Int
    ): this(editText){
        this.maxIntegerDigits = maxIntegerDigits
        this.maxFractionDigits = maxFractionDigits
        val symbols = DecimalFormatSymbols.getInstance()
        // Fixed separators regardless of locale; onTextChanged strips spaces and splits on '.', so
        // these must match.
        symbols.groupingSeparator = ' '
        symbols.decimalSeparator = '.'
        // Groups thousands and keeps at most maxFractionDigits fraction digits: 1234567.5 formats
        // as "1 234 567.5".
        formatter = DecimalFormat("###,###.##", symbols)
        formatter.maximumFractionDigits = maxFractionDigits
    }

    private fun formatNumber(s:String): String {
        var formatted = s
        // Empty text is returned as is; toBigDecimal would throw on it.
        if (s.isNotEmpty()){
            formatted = formatter.format(s.toBigDecimal())
        }
        return formatted
    }

    private fun refreshText(length:Int) {
        val selectionPosition: Int = when {
            // Formatting lengthened the text, e.g. a separator was inserted, so the cursor moves
            // past it.
            currentText.length > length -> {//add new number
                editText.selectionEnd + 1
            }
            currentText.length != length -> {//remove number
                //when you hit backspace many times, the cursor moves to the beginning and index will be out of bound
                if (editText.selectionEnd > 0) editText.selectionEnd - 1 else editText.selectionEnd
            }
            else -> {
                editText.selectionEnd
            }
        }

        //If we didn't call removeTextChangedListener then setText would cause onTextChanged be called avoid onTextChanged duplicated handling
        editText.removeTextChangedListener(this)
        editText.setText(currentText)
        editText.setSelection(selectionPosition)
        editText.addTextChangedListener(this)
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        var inputText = charSequence.toString()
        val deleteAction = currentText.count() > inputText.count()
        var cleared: String;
        //handle when user hit remove "space" character
        if (deleteAction && currentText[start].toString() == " ") {
            // Deleting a separator also removes the digit before it: "1 234" becomes "234".
            inputText = StringBuilder(inputText).deleteCharAt(start - 1).toString()
        } else if (deleteAction && currentText[start].toString() == "." && inputText.count() > start
                || deleteAction && start == 0 && inputText.count() > 0) {
            editText.setSelection(editText.selectionEnd + 1)
        }


        cleared = inputText.replace(" ","")

        // With NO_FRACTION only integers pass validation.
        if ((maxFractionDigits != NO_FRACTION && NumberValidator.isValidDecimal(cleared, maxIntegerDigits, maxFractionDigits))
            || NumberValidator.isValidInteger(cleared, maxIntegerDigits)){
            currentText = cleared
            val hasFraction = currentText.contains(".")
            val fractionPart = if (hasFraction) currentText.split('.').toTypedArray()[1] else ""
            this.currentText = when  {
                (hasFraction && (fractionPart.isEmpty() || !hasFraction)) -> {
                    // Keeps a trailing point the formatter would drop: "12." stays "12.".
                    formatNumber(currentText.replace(".", "")) + "."
                }
                (fractionPart.isNotEmpty() && fractionPart.toInt() == 0) -> {
                    // All-zero fraction: "1.00" formats to "1", so the zeros are appended back.
                    formatNumber(currentText) + "." + fractionPart
                }
                (fractionPart.isNotEmpty() && fractionPart.toInt() % 10 == 0) -> {
                    // Restores the trailing zeros the formatter drops: "1.50" formats to "1.5", then
                    // becomes "1.50".
                    formatNumber(currentText).let { it + "0".repeat(fractionPart.length - it.substringAfter('.', "").length) }
                }
                else -> {
                    formatNumber(currentText)
                }
            }
            refreshText(charSequence.length)
        }else{
            //The new text got from charSequence need to be revert because it contains wrong format.
            //On revert state, the length will be bigger than the current one so pass in currentText.length
            editText.setSelection(editText.selectionEnd - 1)
            refreshText(currentText.length)
        }
    }



}

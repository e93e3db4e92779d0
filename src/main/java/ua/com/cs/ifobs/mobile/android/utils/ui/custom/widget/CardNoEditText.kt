/*
 * Collects a card number in four inflated input parts, then checks it and classifies its issuer.
 * One shared watcher on every part joins the parts through getCardNo on each edit and passes the
 * result to cardNoListener. It runs checkLuhn once 16 characters exist and picks a CardType from
 * the leading digits. setValue fills the parts with the watchers detached, then reattaches them
 * and validates. errorShown tracks the error backgrounds, and valid reports changes through
 * validListener.
 */
package ua.com.cs.ifobs.mobile.android.utils.ui.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.main.R
import app.text.watcher.TextChangeListener
import app.util.bindMaxLength
import kotlinx.android.synthetic.main.card_no_edit_text.view.*
import support.strings.outline.builders.PrefixedStrings
import ua.com.cs.ifobs.mobile.core.model.enums.CardType

class CardNoEditText : FrameLayout {
    @DrawableRes
    private val inputBackground: Int
    @DrawableRes
    private val inputBackgroundError: Int
    /**
     * True while the four parts carry the error background, so clearErrorState and checkLuhn skip
     * redundant background changes.
     */
    private var errorShown = false
    /**
     * Set by setValue for a value holding '*', so that the next edit empties all parts.
     */
    var needToClean = false

    private fun clearErrorState() {
        if (errorShown) {
            cardNoPart0.setBackgroundResource(inputBackground)
            cardNoPart1.setBackgroundResource(inputBackground)
            cardNoPart2.setBackgroundResource(inputBackground)
            cardNoPart3.setBackgroundResource(inputBackground)
            errorShown = false
        }
    }

    // Luhn checksum over a 16-digit number; masked numbers (with '*') are accepted
    private fun checkLuhn(): Boolean {
        val cardNo = getCardNo()
        var cardNoValid = false
        if (cardNo.length == 16) {
            val reversed = StringBuffer(cardNo).reverse().toString()
            var oddSum = 0
            var evenSum = 0
            // For 4111111111111111, the reversed string has eight 1s at even indices, which sum to
            // 8. At odd indices are seven 1s doubled and one 4 doubled, which sum to 22. The total
            // of 30 divides by 10, so the number is valid. Subtracting 9 for digits 5 to 9 equals
            // summing the two digits of their double.
            for (i in reversed.indices) {
                val digit = Character.digit(reversed[i], 10)
                if (i % 2 == 0) {
                    oddSum += digit
                } else {
                    evenSum += digit * 2
                    if (digit >= 5) {
                        evenSum -= 9
                    }
                }
            }
            cardNoValid = (oddSum + evenSum) % 10 == 0 || cardNo.contains("*")
        }
        valid = cardNoValid

        if (!cardNoValid) {
            if (!errorShown) {
                errorShown = true
                cardNoPart0.setBackgroundResource(inputBackgroundError)
                cardNoPart1.setBackgroundResource(inputBackgroundError)
                cardNoPart2.setBackgroundResource(inputBackgroundError)
                cardNoPart3.setBackgroundResource(inputBackgroundError)
            }
        } else {
            clearErrorState()
        }

        return cardNoValid
    }

    private fun addWatchers() {
        cardNoPart0.addTextChangedListener(textWatcher)
        cardNoPart1.addTextChangedListener(textWatcher)
        cardNoPart2.addTextChangedListener(textWatcher)
        cardNoPart3.addTextChangedListener(textWatcher)
    }


    /**
     * The watchers are detached first so the setText calls below do not fire the watcher once per
     * part.
     */
    fun setValue(value: String) {
        cardNoPart0.removeTextChangedListener(textWatcher)
        cardNoPart1.removeTextChangedListener(textWatcher)
        cardNoPart2.removeTextChangedListener(textWatcher)
        cardNoPart3.removeTextChangedListener(textWatcher)

        // Only whole four-character groups are written. A 10-character value fills parts 0 and 1,
        // and parts 2 and 3 keep their previous text.
        when {
            value.length >= 4 -> {
                cardNoPart0.setText(value.substring(0, 4))
                when {
                    value.length >= 8 -> {
                        cardNoPart1.setText(value.substring(4, 8))
                        when {
                            value.length >= 12 -> {
                                cardNoPart2.setText(value.substring(8, 12))
                                when {
                                    value.length >= 16 -> cardNoPart3.setText(value.substring(12, 16))
                                }
                            }
                        }
                    }
                }
            }
        }
        cardNoPart3.requestFocus()
        cardNoPart3.setSelection(cardNoPart3.text.length)

        // A masked value is meant to be replaced, not edited, so the first later edit wipes it.
        needToClean = value.contains("*")

        addWatchers()

        checkLuhn()


    }

    private val textWatcher: TextChangeListener = TextChangeListener {
        // After a masked setValue, the first edit empties every part and moves focus to the first
        // one.
        if (needToClean) {
            cardNoPart3.text.clear()
            cardNoPart2.text.clear()
            cardNoPart1.text.clear()
            cardNoPart0.text.clear()
            cardNoPart0.requestFocus()
            errorShown = false
            needToClean = false
            clearErrorState()
        }

        clearErrorState()
        val cardNo = getCardNo()
        cardNoListener(cardNo)

        // Under 16 characters the number is still incomplete, so valid is cleared without showing
        // the error background.
        if (cardNo.length < 16) {
            valid = false
        } else {
            checkLuhn()
        }

        // Masked positions become '0' so a masked number can still be classified by its visible
        // leading digits.
        val nonMasked = cardNo.replace('*', '0')
        // Cases are tried top to bottom and the first that holds decides. A leading 8 gives UZCARD
        // with no pattern check, and UNKNOWN covers everything else.
        val cardType =
                when {
                    PrefixedStrings.matches("^4[0-9]{0,15}$", nonMasked) -> CardType.VISA
                    PrefixedStrings.matches("^5[0-5][0-9]{0,14}$", nonMasked) -> CardType.MASTERCARD
                    PrefixedStrings.matches("^3[47][0-9]{0,13}$", nonMasked) -> CardType.AEXPRESS
                    nonMasked.startsWith('8') -> CardType.UZCARD
                    PrefixedStrings.matches("^3(?:0[0-5]|[68][0-9])[0-9]{0,11}$", nonMasked) -> CardType.DINERS
                    PrefixedStrings.matches("^6(?:011|5[0-9]{2})[0-9]{0,12}$", nonMasked) -> CardType.DISCOVERS
                    PrefixedStrings.matches("^(?:2131|1800|35\\d{3})\\d{0,11}$", nonMasked) -> CardType.JCB
                    else -> CardType.UNKNOWN
                }
        // cardTypeListener is called only when the detected type changes.
        if (this.cardType != cardType) {
            this.cardType = cardType
            cardTypeListener(cardType)
        }
    }

    /**
     * Joins the four parts in order, so four groups of four give the 16-character number, and
     * empty parts contribute nothing.
     */
    fun getCardNo(): String = StringBuilder().append(cardNoPart0.text.toString() + (cardNoPart1.text?.toString() ?: "")).append(cardNoPart2.text).append(cardNoPart3.text).toString()

    var cardType: CardType = CardType.UNKNOWN
    var cardTypeListener: (CardType) -> Unit = {}
    var cardNoListener: (String) -> Unit = {}
    var valid = false
        set(value) {
            if (field != value) {
                field = value
                validListener(valid)
            }
        }

    var validListener: (Boolean) -> Unit = {}


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The attributes are read into locals inside let so the typed array is recycled before
        // inflation, and each val is assigned exactly once.
        val (inputBackground, inputBackgroundError, layoutRes) = let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CardNoEditText)
            try {
                Triple(
                        a.getResourceId(R.styleable.CardNoEditText_cnet_input_back, R.drawable.background_card_part_input),
                        a.getResourceId(R.styleable.CardNoEditText_cnet_input_back_error, R.drawable.background_card_part_input_error),
                        a.getResourceId(R.styleable.CardNoEditText_cnet_layout, R.layout.card_no_edit_text)
                )
            } finally {
                a.recycle()
            }
        }
        this.inputBackground = inputBackground
        this.inputBackgroundError = inputBackgroundError
        LayoutInflater.from(context).inflate(layoutRes, this, true)

        cardNoPart0.setBackgroundResource(this.inputBackground)
        cardNoPart1.setBackgroundResource(this.inputBackground)
        cardNoPart2.setBackgroundResource(this.inputBackground)
        cardNoPart3.setBackgroundResource(this.inputBackground)
        cardNoPart0.bindMaxLength(4, cardNoPart1)
        cardNoPart1.bindMaxLength(4, cardNoPart2)
        cardNoPart2.bindMaxLength(4, cardNoPart3)
        addWatchers()

    }
}

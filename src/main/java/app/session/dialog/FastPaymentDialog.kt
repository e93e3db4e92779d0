/*
 * Shows a quick-transfer dialog that asks for an amount to move from sourcePayment to
 * targetPayment. The layout shows each side's icon and display name, plus the available balance
 * when the source type has one. Confirming parses the amount, checks it against the balance and
 * any minimal credit repayment, and may show a CustomDialog warning before confirmTransfer hands
 * the text to the callback. Cancel reports onFailure. Neither the back key nor an outside tap
 * closes the dialog, so the callback always hears from one of the two buttons.
 */
package app.session.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.core.DialogUtils
import app.dialog.CustomDialog
import app.ui.resources.DrawableIds
import app.ui.resources.LayoutIds
import app.ui.resources.ResourceIds
import app.ui.resources.StringIds
import common.action.DismissAction
import java.math.BigDecimal
import java.util.Locale
import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditDTO
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditPaymentDataDTO
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTO
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO
import ua.com.cs.ifobs.mobile.core.model.enums.CardType
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowFastPaymentModalResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

/**
 * Диалог быстрой оплаты
 *
 * param activity необходима для получения контекста и получения ресурсов
 * param callback калбэк для вывода информации на экран подтверждения платежа
 * param sourcePayment счет с которого проводится платеж
 * param targetPayment счет на который проводится платеж
 */
public open class FastPaymentDialog(
    /**
     * Текущая Activity
     */
    val activity: Activity,
    /**
     * Callback для вывода информации на экран подтверждения платежа
     */
    callback: Callback<ShowFastPaymentModalResult>,
    /**
     * Счет с которого проводится платеж
     */
    val sourcePayment: PaymentDataDTO,
    /**
     * Счет на который проводится платеж
     */
    val targetPayment: PaymentDataDTO
) : Dialog(activity)  {
    /**
     * Кредитное поле изображения
     */
    public lateinit var creditImage: ImageView
    /**
     * Дебитное поле изображения
     */
    public lateinit var debitImage: ImageView
    /**
     * Поле ввода суммы оплаты
     */
    public lateinit var amountField: EditText
    /**
     * Кнопка для принятия данных
     */
    public lateinit var okButton: Button
    @JvmField public var amountText: String? = null

    /**
     * Создание класса для описания диалогового окна
     *
     * param activity  текущая Activity
     * param callback  callback для вывода информации на экран подтверждения платежа
     * param sourcePayment  счет с которого проводится платеж
     * param targetPayment  счет на который проводится платеж
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(LayoutIds.fast_payment_confirmation_dialog)
        findViewById<TextView>(ResourceIds.dialogTitle).text =
            activity.getString(StringIds.quickTransfer)
        findViewById<TextView>(ResourceIds.amount_label).text =
            activity.getString(StringIds.amount).uppercase(Locale.getDefault())
        // For a source with a balance, the text is the "available" label, the balance and the
        // currency, joined by spaces. For example, the label, 1500.00 and the currency code give
        // "<label> 1500.00 <currency>". Credit and other types have no balance, so the text is
        // null.
        val availableStr = getAvailableBalance(sourcePayment)?.let {
            "${activity.getString(StringIds.available)} $it ${
                when (sourcePayment) {
                    is AccountDTO -> sourcePayment.currency
                    is CardDTO -> sourcePayment.currency
                    is DepositDTO -> sourcePayment.currency
                    else -> null
                }
            }"
        }
        findViewById<TextView>(ResourceIds.dialogAvailableSum).text = availableStr
        // With no balance text, the line is removed from the layout rather than left blank.
        findViewById<View>(ResourceIds.dialogAvailableSum).visibility =
            if (availableStr != null) View.VISIBLE else View.GONE
        creditImage = findViewById(ResourceIds.credit_image)
        debitImage = findViewById(ResourceIds.debit_image)
        // The credit side of the layout shows the target and the debit side shows the source, for
        // both the icons and the names.
        setProviderIcon(creditImage, targetPayment)
        setProviderIcon(debitImage, sourcePayment)
        findViewById<TextView>(ResourceIds.credit_tv).text = getDisplayName(targetPayment)
        findViewById<TextView>(ResourceIds.debit_tv).text = getDisplayName(sourcePayment)
        amountField = findViewById(ResourceIds.amountDialog)
        okButton = findViewById(ResourceIds.dialogOk)
        val cancelButton = findViewById<Button>(ResourceIds.dialogCancel)
        okButton.setOnClickListener { onConfirmClick(callback) }
        // Cancel hides the keyboard, reports failure with a bare Throwable that carries no
        // message, and closes the dialog.
        cancelButton.setOnClickListener {
            DialogUtils.hideKeyboard(activity, amountField);
            callback.onFailure(Throwable())
            this.dismiss()
        }
        amountField.addTextChangedListener(AmountTextWatcher(this))
        // The keyboard opens together with the dialog, so the amount can be typed at once.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Because the dialog is not cancelable, the back key and outside taps do nothing, and only
        // the OK and cancel buttons close it.
        setCancelable(false)
    }

    /**
     * Text longer than 20 characters is cut to its first 20 characters plus "...". For example, a
     * 25-character name becomes 23 characters, while a name of exactly 20 characters is left
     * unchanged.
     */
    fun truncate(s: String): String =
        if (s.length > 20) s.substring(0, 20) + "..." else s

    /**
     * Получить доступный баланс
     *
     * @param dto общее Data Transfer Object
     * @return доступная сумма или null
     */
    fun getAvailableBalance(dto: CommonDTO): String? =
        when (dto) {
            is AccountDTO -> dto.available
            is CardDTO -> dto.available?.toString()
            is DepositDTO -> dto.ledger
            else -> null
        }

    /**
     * Получить отображаемое имя объекта
     *
     * @param dto общее DTO
     * @return строку с именем обьекта
     */
    fun getDisplayName(dto: CommonDTO): String =
        when (dto) {
            is AccountDTO -> dto.contragentName?.let { truncate(it) } ?: dto.accountNo
            is CardDTO -> dto.cardName?.let { truncate(it) } ?: dto.cardNo
            is DepositDTO -> when {
                // Deposits and credits use dealName first, then productName, then ownerName, and
                // each is truncated. Accounts and cards fall back to the number, which is not
                // truncated.
                dto.dealName != null -> truncate(dto.dealName!!)
                dto.productName != null -> truncate(dto.productName!!)
                else -> truncate(dto.ownerName)
            }
            is CreditDTO -> when {
                dto.dealName != null -> truncate(dto.dealName!!)
                dto.productName != null -> truncate(dto.productName!!)
                else -> truncate(dto.ownerName)
            }
            else -> "No data"
        }

    /**
     * Метод для установки соответствующей картинки
     *
     * @param view поле изображения
     * @param dto обьект для которого нужно установить изображения
     */
    fun setProviderIcon(view: ImageView, dto: CommonDTO) {
        // Types not listed here, such as a plain CommonDTO, leave the view's image unchanged.
        when (dto) {
            is AccountDTO -> view.setImageDrawable(
                context.resources.getDrawable(DrawableIds.fast_refill_account)
            )
            is CardDTO -> {
                // Masked digits become '0' so a masked number keeps its length and prefix for the
                // regex checks. For example, "4111********1111" becomes "4111000000001111", which
                // has 16 digits starting with 4, so it is VISA.
                val cardNo = dto.cardNo.replace('*', '0')
                // Определение платежной системы по номеру карты
                val cardType = when {
                    // VISA matches 13 or 16 digits that start with 4. Mastercard matches 16 digits
                    // that start with 51 to 55. Maestro matches the listed prefixes followed by 8
                    // to 15 more digits.
                    cardNo.matches(Regex("^4[0-9]{12}(?:[0-9]{3})?$")) -> CardType.VISA
                    cardNo.matches(Regex("^5[1-5][0-9]{14}$")) -> CardType.MASTERCARD
                    cardNo.matches(Regex("^(5018|5020|5038|6304|6759|6761|6763)[0-9]{8,15}$")) -> CardType.MAESTRO
                    else -> CardType.UNKNOWN
                }
                when (cardType) {
                    CardType.VISA -> view.setImageDrawable(
                        context.resources.getDrawable(DrawableIds.cards_visa)
                    )
                    CardType.MASTERCARD -> view.setImageDrawable(
                        context.resources.getDrawable(DrawableIds.cards_mastercard)
                    )
                    CardType.MAESTRO -> view.setImageDrawable(
                        context.resources.getDrawable(DrawableIds.cards_maestro)
                    )
                    else -> view.setImageDrawable(
                        context.resources.getDrawable(DrawableIds.fast_refill_card)
                    )
                }
            }
            is DepositDTO -> view.setImageDrawable(
                context.resources.getDrawable(DrawableIds.fast_refill_deposit))
            is CreditDTO ->  view.setImageDrawable(
                context.resources.getDrawable(DrawableIds.fast_refill_credit)
            )
        }
    }

    /**
     * This method only rejects an empty field. Otherwise the callback receives the raw text, with
     * a comma left unchanged, so "12,50" is passed as typed and not as 12.50.
     */
    fun confirmTransfer(
        context: Context,
        callback: Callback<ShowFastPaymentModalResult>
    ) {
        if (amountField.text.toString().isEmpty()) {
            amountField.error = context.getString(StringIds.required)
            amountField.requestFocus()
        } else {
            callback.onSuccess(ShowFastPaymentModalResult(amountField.text.toString()))
            dismiss()
        }
    }

    fun onConfirmClick(
        callback: Callback<ShowFastPaymentModalResult>
    ) {
        DialogUtils.hideKeyboard(activity, amountField)
        // A comma is read as the decimal point, so "12,50" becomes 12.50. Empty or non-numeric
        // text gets the inline required-field error instead.
        val amount = amountField.text.toString().replace(",", ".").toBigDecimalOrNull() ?: run {
            amountField.error = activity.getString(StringIds.required)
            amountField.requestFocus()
            return
        }
        // BigDecimal(String) throws NumberFormatException when the balance string is not a number,
        // and a card balance comes from Double.toString.
        val availableBalance = getAvailableBalance(sourcePayment)?.let { BigDecimal(it) }

        // The balance check runs first, so when both checks fail only the balance message shows.
        // For example, with 100 available and an amount of 150, the user sees
        // amountExceedsBalance. With no balance limit, a next payment of 50 and an amount of 30,
        // the user sees minimalCardRepaymentError. The empty string means there is no warning.
        val errorString = when {
            availableBalance != null && amount > availableBalance ->
                activity.getString(StringIds.amountExceedsBalance)
            targetPayment is CreditPaymentDataDTO &&
                    amount < BigDecimal(targetPayment.nextPaymentAmount) ->
                activity.getString(StringIds.minimalCardRepaymentError)
            else -> ""
        }

        if (errorString != "") {
            val activity = this.activity
                ?: throw IllegalStateException("illegal state of context: ${this.activity}")

            // The DismissAction given to CustomDialog calls confirmTransfer. The warning therefore
            // does not block the transfer: when that action runs, the entered amount is still
            // sent.
            CustomDialog(
                activity.getString(StringIds.bankName),
                errorString,
                activity.getString(StringIds.continueAnyway),
                activity.getString(StringIds.toEdit),
                false,
                false,
                activity,
                DismissAction {
                    confirmTransfer(context, callback)
                },
                null,
                null,
                emptyList(),
                null,
                true,
                true,
                null
            ).show()
        } else {
            confirmTransfer(context, callback)
        }
    }

    /**
     * Метод для показа диалогового окна
     */
    override fun show() {
        // Focus is requested after super.show(), when the field is attached to a visible window,
        // so the keyboard opened in init targets it.
        super.show()
        amountField.requestFocus()
    }
}

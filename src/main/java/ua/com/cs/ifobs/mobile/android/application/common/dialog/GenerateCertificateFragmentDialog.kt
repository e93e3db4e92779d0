package ua.com.cs.ifobs.mobile.android.application.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.auth.cert.PasswordWizardView
import app.session.dialog.GenerateCertCallback
import app.session.dialog.Step2ImageLayoutListener
import app.ui.resources.ResourceIds
import app.ui.resources.StringIds
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.mvp.AbstractGenerateCertificatePresenter
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateGeneratedActionType

/**
 * The key generation wizard (demo mode uses the demo presenter). Its outcome goes to [callback]:
 * UPLOAD_CERTIFICATE when the request was sent, NOTHING when the user gave up.
 */
class GenerateCertificateFragmentDialog : DialogFragment(), PasswordWizardView {

    var presenter: AbstractGenerateCertificatePresenter? = null

    var callback: ((CertificateGeneratedActionType) -> Unit)? = null

    private val viewCache = HashMap<Int, View?>()
    private val steps = LinkedHashMap<PasswordWizardView.Step, View>()
    private lateinit var password: EditText
    private lateinit var repeatPassword: EditText
    private lateinit var confirmationCode: EditText
    private lateinit var lengthRule: TextView
    private lateinit var numbersRule: TextView
    private lateinit var lowLettersRule: TextView
    private lateinit var upLettersRule: TextView
    private lateinit var specialRule: TextView
    private lateinit var equalsRule: TextView
    private lateinit var confirmButton: Button
    private lateinit var step2Progress: ProgressBar
    private lateinit var openPrintFormButton: Button
    private lateinit var sendPrintFormButton: Button
    private lateinit var sendWaiter: ProgressBar
    private lateinit var emailText: TextView

    fun getGenerateCertificatePresenter(): AbstractGenerateCertificatePresenter = presenter!!

    /** A view of the wizard by id, looked up once. */
    fun findCachedViewById(id: Int): View? = viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = IfobsApplication.getInstance().getComponent()
        val regular = component.generateCertificatePresenterProvider.get()
        val chosen = if (regular.userHolder.user?.isDemo == true)
            component.demoGenerateCertificatePresenterProvider.get() else regular
        chosen.callback = callback
        presenter = chosen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = activity
        val onChanged: (String) -> Unit = {
            getGenerateCertificatePresenter().onPasswordChanged(password.text.toString(), repeatPassword.text.toString())
        }
        password = passwordInput(context, StringIds.generate_cert_password_hint, onChanged)
        repeatPassword = passwordInput(context, StringIds.generate_cert_repeate_password_hint, onChanged)
        confirmationCode = EditText(context).apply { setHint(StringIds.codeFromSms) }
        lengthRule = textView(context)
        numbersRule = textView(context, StringIds.numbers)
        lowLettersRule = textView(context, StringIds.lowercase_letters)
        upLettersRule = textView(context, StringIds.uppercase_letters)
        specialRule = textView(context, StringIds.special_characters)
        equalsRule = textView(context).apply { text = getString(StringIds.match_passwords_message, getString(StringIds.match)) }
        confirmButton = button(context, StringIds.generate_cert_text_step_1_next_button) {
            getGenerateCertificatePresenter().confirmationCode = confirmationCode.text.toString()
            getGenerateCertificatePresenter().onConfirm(password.text.toString(), repeatPassword.text.toString())
        }
        steps[PasswordWizardView.Step.STEP_1] = verticalLayout(context,
            textView(context, StringIds.generate_cert_text_step_1), password, repeatPassword, confirmationCode,
            lengthRule, numbersRule, lowLettersRule, upLettersRule, specialRule, equalsRule, confirmButton)

        val step2Image = ImageView(context).apply {
            id = ResourceIds.step2Image
            setImageResource(android.R.drawable.ic_lock_lock)
        }
        val step2ImageContainer = LinearLayout(context).apply {
            id = ResourceIds.step2ImageContainer
            addView(step2Image)
        }
        step2Progress = ProgressBar(context).apply { visibility = View.GONE }
        steps[PasswordWizardView.Step.STEP_2] = verticalLayout(context,
            textView(context, StringIds.generate_cert_text_step_2), step2ImageContainer, step2Progress)

        openPrintFormButton = button(context, StringIds.generate_cert_text_step_5_open_print_form) {
            GenerateCertCallback<Any>(this).call(null)
        }
        sendPrintFormButton = button(context, StringIds.send) { getGenerateCertificatePresenter().sendPrintForm() }
        sendWaiter = ProgressBar(context).apply { visibility = View.GONE }
        emailText = textView(context)
        steps[PasswordWizardView.Step.STEP_5] = verticalLayout(context,
            textView(context, StringIds.generate_cert_text_step_5), openPrintFormButton, sendPrintFormButton,
            sendWaiter, emailText, button(context, StringIds.ok) { getGenerateCertificatePresenter().finish() })

        val root = verticalLayout(context, textView(context, StringIds.generate_cert_header))
        steps.values.forEach {
            it.visibility = View.GONE
            root.addView(it)
        }
        root.addView(button(context, StringIds.cancel) { getGenerateCertificatePresenter().cancel() })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ResourceIds.step2Image)!!.viewTreeObserver
            .addOnGlobalLayoutListener(Step2ImageLayoutListener(this))
        getGenerateCertificatePresenter().attachView(this)
    }

    override fun onDestroyView() {
        getGenerateCertificatePresenter().detachView(this)
        viewCache.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        getGenerateCertificatePresenter().destroyView(this)
        getGenerateCertificatePresenter().onDestroy()
        super.onDestroy()
    }

    /** Back or a tap outside gives up the wizard. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        presenter?.cancel()
    }

    override fun goToStep(step: PasswordWizardView.Step) {
        steps.forEach { (key, view) -> view.visibility = if (key == step) View.VISIBLE else View.GONE }
    }

    override fun cleanStep(step: PasswordWizardView.Step) {
        if (step == PasswordWizardView.Step.STEP_1) {
            password.setText("")
            repeatPassword.setText("")
        }
    }

    override fun initPassRules(lowerRuleEnabled: Boolean, upperRuleEnabled: Boolean, digitRuleEnabled: Boolean,
                               minLength: Int, maxLength: Int) {
        lengthRule.text = getString(StringIds.length_from, minLength, maxLength)
        lowLettersRule.visibility = if (lowerRuleEnabled) View.VISIBLE else View.GONE
        upLettersRule.visibility = if (upperRuleEnabled) View.VISIBLE else View.GONE
        numbersRule.visibility = if (digitRuleEnabled) View.VISIBLE else View.GONE
    }

    private fun showRule(rule: TextView, result: Boolean) {
        rule.setTextColor(if (result) RULE_MET else RULE_NOT_MET)
    }

    override fun showLengthRuleResult(result: Boolean) = showRule(lengthRule, result)

    override fun showNumbersRuleResult(result: Boolean) = showRule(numbersRule, result)

    override fun showLowLettersRuleResult(result: Boolean) = showRule(lowLettersRule, result)

    override fun showUpLettersRuleResult(result: Boolean) = showRule(upLettersRule, result)

    override fun showSpecialRuleResult(result: Boolean) = showRule(specialRule, result)

    override fun showPasswordEqualsResult(result: Boolean) = showRule(equalsRule, result)

    override fun setConfirmEnabled(enable: Boolean) {
        confirmButton.isEnabled = enable
    }

    override fun showPasswordLengthErrorDialog(maxLength: Int) {
        showText(getString(StringIds.length_from, AbstractGenerateCertificatePresenter.MIN_LENGTH, maxLength))
    }

    override fun showPatternsErrorDialog(message: String) {
        showText(message)
    }

    override fun showPasswordNotMatchDialog() {
        showText(getString(StringIds.passwordsNotMatch))
    }

    private fun showText(text: String) {
        app.core.DialogUtils.showSimpleDialog(null, text, activity, null)
    }

    override fun showStep2Progress() {
        step2Progress.visibility = View.VISIBLE
    }

    override fun hideStep2Progress() {
        step2Progress.visibility = View.GONE
    }

    override fun setStep4CanGoBack(enable: Boolean) {
    }

    override fun setStep5OpenPrintFormEnable(enable: Boolean) {
        openPrintFormButton.isEnabled = enable
    }

    override fun setSendPrintFormEnable(enable: Boolean) {
        sendPrintFormButton.isEnabled = enable
    }

    override fun setSendRequestWaiterEnabled(enable: Boolean) {
        sendWaiter.visibility = if (enable) View.VISIBLE else View.GONE
        sendPrintFormButton.isEnabled = !enable
    }

    override fun showPrintFormSentToEmail(email: String) {
        emailText.text = getString(StringIds.generate_certificate_print_form_sent, email)
    }

    override fun exit(exit: Boolean) {
        if (exit) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val RULE_MET = 0xFF2E7D32.toInt()
        private const val RULE_NOT_MET = 0xFFC62828.toInt()
    }
}

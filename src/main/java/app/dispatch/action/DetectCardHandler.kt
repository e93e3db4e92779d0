package app.dispatch.action

import android.nfc.NfcAdapter
import app.event.CardNumberEvent
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.DetectCardAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.DetectCardResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class DetectCardHandler : AbstractDispatchHandler<DetectCardAction, DetectCardResult>(DetectCardAction::class.java) {

    lateinit var eventBus: EventBus

    private var callback: Callback<DetectCardResult>? = null

    /**
     * Answers later, with the number of the next card the device reads (a CardNumberEvent): the phone's
     * NFC reader reads cards (CardReader) while the action waits.
     */
    override fun execute(action: DetectCardAction, context: ExecutionContext?, callback: Callback<DetectCardResult>): Result? {
        this.callback = callback
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        NfcAdapter.getDefaultAdapter(contextProvider.get())?.enableReaderMode(IfobsApplication.activity, CardReader(eventBus),
                NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null)
        return null
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCardDetected(event: CardNumberEvent) {
        eventBus.unregister(this)
        NfcAdapter.getDefaultAdapter(contextProvider.get())?.disableReaderMode(IfobsApplication.activity)
        val waiting = callback
        callback = null
        waiting?.onSuccess(DetectCardResult(event.cardNo))
    }
}

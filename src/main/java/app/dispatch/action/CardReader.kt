package app.dispatch.action

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import app.event.CardNumberEvent
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * Reads the number of a bank card held to the phone's NFC reader, as EMV keeps it: the payment
 * application that the card's PPSE names is selected, its processing options name the records to
 * read (AFL), and the record with tag 5A (or track 2, 57) gives the number, posted as a CardNumberEvent.
 */
class CardReader(private val eventBus: EventBus) : NfcAdapter.ReaderCallback {

    override fun onTagDiscovered(tag: Tag) {
        val card = IsoDep.get(tag) ?: return
        try {
            card.connect()
            val aid = find(card.transceive(select("2PAY.SYS.DDF01".toByteArray())), 0x4F) ?: return
            card.transceive(select(aid))
            val options = card.transceive(byteArrayOf(0x80.toByte(), 0xA8.toByte(), 0, 0, 2, 0x83.toByte(), 0, 0))
            // format 2 names the AFL (94); in format 1 (80) it follows the two bytes of the AIP
            val afl = find(options, 0x94) ?: find(options, 0x80)?.drop(2)?.toByteArray() ?: return
            for (i in 0 until afl.size - 3 step 4) {
                for (record in afl[i + 1]..afl[i + 2]) {
                    val data = card.transceive(byteArrayOf(0, 0xB2.toByte(), record.toByte(), (afl[i].toInt() or 4).toByte(), 0))
                    val number = find(data, 0x5A)?.let { hex(it).trimEnd('F') } ?: find(data, 0x57)?.let { hex(it).substringBefore('D') }
                    if (number != null) {
                        eventBus.post(CardNumberEvent(number))
                        return
                    }
                }
            }
        } catch (e: IOException) {
            // the card was taken away before it was read: the next one held to the reader is read
        } finally {
            card.close()
        }
    }

    private fun select(name: ByteArray) = byteArrayOf(0, 0xA4.toByte(), 4, 0, name.size.toByte()) + name + 0

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }

    /** The value of a tag in the card's answer (BER-TLV, templates searched within; the status word ends the answer), or null. */
    private fun find(data: ByteArray, wanted: Int, end: Int = data.size - 2): ByteArray? {
        var i = 0
        while (i < end) {
            var tag = data[i++].toInt() and 0xFF
            val template = tag and 0x20 != 0
            if (tag and 0x1F == 0x1F) tag = tag shl 8 or (data[i++].toInt() and 0xFF)
            var length = data[i++].toInt() and 0xFF
            if (length > 0x80) {
                val bytes = length and 0x7F
                length = 0
                repeat(bytes) { length = length shl 8 or (data[i++].toInt() and 0xFF) }
            }
            val value = data.copyOfRange(i, minOf(i + length, end))
            if (tag == wanted) return value
            if (template) find(value, wanted, value.size)?.let { return it }
            i += length
        }
        return null
    }
}

package app.start;

import android.nfc.tech.IsoDep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.util.HexFormat;

/**
 * The bank card that the user holds to the phone's NFC reader (Device.card): an EMV card with one
 * payment application, answering the reader's commands (SELECT of the PPSE and of the application,
 * GET PROCESSING OPTIONS, READ RECORD) from its number. It stands in Robolectric's own IsoDep, whose
 * answers are preset bytes (robolectric.properties names it).
 */
@Implements(IsoDep.class)
public class BankCard extends ShadowIsoDep {

    private static final String AID = "A0000000041010";
    static String number;

    @Implementation
    @Override
    protected byte[] transceive(byte[] command) {
        String apdu = HexFormat.of().withUpperCase().formatHex(command);
        String answer = apdu.equals("00A404000E" + HexFormat.of().withUpperCase().formatHex("2PAY.SYS.DDF01".getBytes()) + "00")
                ? tlv("6F", tlv("A5", tlv("BF0C", tlv("61", tlv("4F", AID)))))
                : apdu.equals("00A4040007" + AID + "00") ? tlv("6F", tlv("84", AID))
                : apdu.startsWith("80A80000") ? tlv("77", tlv("82", "1980") + tlv("94", "08010100"))
                : apdu.equals("00B2010C00") ? tlv("70", tlv("5A", number + (number.length() % 2 == 0 ? "" : "F")) + tlv("5F24", "291231"))
                : null;
        return HexFormat.of().parseHex(answer == null ? "6A83" : answer + "9000");
    }

    private static String tlv(String tag, String value) {
        return tag + String.format("%02X", value.length() / 2) + value;
    }
}

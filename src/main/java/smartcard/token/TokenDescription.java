/*
 * Plain holder for one token's descriptive data, filled field by field by the token listing code.
 * toString renders every field, but the pin entry always prints as null.
 */
package smartcard.token;

import com.talnevel.pkcs11lib.Slot;

public class TokenDescription {

    public String deviceName;
    public String uidString;
    public String tokenType;
    /**
     * listTokenDescriptions sets this to the same token serial number it puts in uidString.
     */
    public String securIdSerialNumber;
    public String puk;
    public String dllName;
    public Slot slot;

    @Override
    public String toString() {
        return "SmartTokenDescription{" +
                "DeviceName='" + deviceName + '\'' +
                ", UIDstring='" + uidString + '\'' +
                ", TokenType='" + tokenType + '\'' +
                ", SecurIDSerialNumber='" + securIdSerialNumber + '\'' +
                ", pin='" + (String) null + '\'' +
                ", puk='" + puk + '\'' +
                ", dllName='" + dllName + '\'' +
                ", slot=" + slot +
                '}';
    }
}

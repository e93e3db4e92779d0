// Stand-in for DsLib's DER path lookup failure.
package ua.avtor.DsLib.Utils;

import ua.avtor.DsLib.DsException;

public class DdecException extends DsException {
    public DdecException(String message) {
        super(message);
    }
}

/*
 * Reads per-SIM-slot phone numbers and readiness from the system TelephonyManager using methods
 * named by the caller. Both static helpers look up a public method with one int parameter on the
 * manager's runtime class, call it with the slot index, and turn any failure into a
 * TelephonyInfoException that carries the method name. The instance fields hold numbers and ready
 * flags for two slots.
 */
package app.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TelephonyInfo {
    public static TelephonyInfo instance;
    public static Logger logger = LoggerFactory.getLogger(TelephonyInfo.class);
    public String phoneNumber1;
    public String phoneNumber2;
    public boolean sim1Ready;
    public boolean sim2Ready;

    /**
     * Returns the reflected method's result as text, for example the number for slot 0 when a
     * matching slot-indexed getter name is passed.
     */
    public static String getLine1NumberBySlot(Context context, String methodName, int position) throws TelephonyInfoException {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Looks up the concrete runtime class, so public methods declared on a device-specific
            // subclass of TelephonyManager can also be found.
            Class<?> telephonyClass = Class.forName(telephony.getClass().getName());
            // Integer.TYPE matches only a primitive int parameter; a missing or differently typed
            // method raises NoSuchMethodException, which ends up as TelephonyInfoException.
            Method getter = telephonyClass.getMethod(methodName, Integer.TYPE);
            Object ans = getter.invoke(telephony, position);
            // A null result becomes an empty string, so a missing number and a blank one look the
            // same to callers.
            String res = "";
            if (ans != null) {
                res = ans.toString();
            }
            return res;
        } catch (Exception e) {
            logger.error("TelephonyInfoException", e);
            throw new TelephonyInfoException(methodName);
        }
    }

    /**
     * Reports whether the reflected per-slot state getter returns the ready code for the given
     * slot.
     */
    public static boolean getSimStateBySlot(Context context, String methodName, int position) throws TelephonyInfoException {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Class<?> telephonyClass = Class.forName(telephony.getClass().getName());
            Method getter = telephonyClass.getMethod(methodName, Integer.TYPE);
            // A null or any other value gives false; text that is not numeric throws
            // NumberFormatException, which is turned into TelephonyInfoException.
            Object ans = getter.invoke(telephony, position);
            // 5 is TelephonyManager.SIM_STATE_READY
            if (ans != null && Integer.parseInt(ans.toString()) == 5) {
                return true;
            }
            return false;
        } catch (Exception e) {
            logger.error("TelephonyInfoException", e);
            throw new TelephonyInfoException(methodName);
        }
    }

    /**
     * Checked exception whose message is the name of the reflected method; the underlying cause is
     * only logged before this is thrown.
     */
    public static class TelephonyInfoException extends Exception {
        public TelephonyInfoException(String methodName) {
            super(methodName);
        }
    }
}

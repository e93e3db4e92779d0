/*
 * Turns the phone-state permission outcome into a reply on the dispatch callback. When permission
 * is granted, it fills the shared TelephonyInfo.instance if that is still null, probing SIM state
 * and line numbers per slot through TelephonyInfo's reflection helpers. It then keeps up to two
 * distinct numbers that pass the phone-number check. A denied permission or an empty selection
 * both fail with GET_PHONE_NUMBER_ERROR.
 */
package app.di.actions;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.telephony.TelephonyInfo;
import app.session.ResultCallback;

import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.utils.ContactUtils;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.GetCurrentPhoneNumbersResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class PhoneNumbersPermissionCallback implements ResultCallback {
    public final Activity activity;
    public final Callback callback;

    public PhoneNumbersPermissionCallback(GetCurrentPhoneNumbersHandler currentPhoneNumbersHandler,
                                          Activity activity,
                                          Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void call(Object hasPermission) {
        if ((Boolean) hasPermission) {
            Context context = activity;
            // Probing happens only while the shared instance is null. Afterwards every call reuses
            // the stored numbers, so a SIM change goes unnoticed unless something clears
            // TelephonyInfo.instance.
            if (TelephonyInfo.instance == null) {
                TelephonyInfo.instance = new TelephonyInfo();
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                // Logs every method available on the device's telephony manager implementation
                try {
                    // getMethods also returns inherited public methods, and each one is written
                    // with its declaring class into a single error-level log entry.
                    Method[] methods = Class.forName(telephonyManager.getClass().getName()).getMethods();
                    StringBuilder builder = new StringBuilder();
                    for (Method method : methods) {
                        builder.append("\n");
                        builder.append(method);
                        builder.append(" declared by ");
                        builder.append(method.getDeclaringClass());
                    }
                    Log.e("LOG_TELEPHONY", builder.toString());
                } catch (ClassNotFoundException e) {
                    TelephonyInfo.logger.error("TelephonyInfoException", e);
                }
                // These starting values stand only if no slot probe below succeeds: the default
                // slot's plain SIM state for slot one, and false for slot two.
                TelephonyInfo.instance.sim1Ready = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
                TelephonyInfo.instance.sim2Ready = false;
                // Dual-SIM devices may expose per-slot "Gemini" methods; otherwise fall back to the plain names
                try {
                    // Only a TelephonyInfoException here leads to the plain-name retry. For
                    // example, if the first lookup succeeds for slot 0 and throws for slot 1, the
                    // retry sets slot one again, and if the retry's slot 1 call also throws,
                    // sim2Ready stays false.
                    TelephonyInfo.instance.sim1Ready = TelephonyInfo.getSimStateBySlot(context, "getSimStateGemini", 0);
                    TelephonyInfo.instance.sim2Ready = TelephonyInfo.getSimStateBySlot(context, "getSimStateGemini", 1);
                } catch (TelephonyInfo.TelephonyInfoException notFound) {
                    TelephonyInfo.logger.error("TelephonyInfoException", notFound);
                    try {
                        TelephonyInfo.instance.sim1Ready = TelephonyInfo.getSimStateBySlot(context, "getSimState", 0);
                        TelephonyInfo.instance.sim2Ready = TelephonyInfo.getSimStateBySlot(context, "getSimState", 1);
                    } catch (Exception e) {
                        // Any failure of the retry is only logged, so the values set before it are
                        // kept.
                        Log.e("TELEPHONY_MANAGER", e.toString());
                        TelephonyInfo.logger.error("TelephonyInfoException", e);
                    }
                }
                // The first number starts from getLine1Number, while phoneNumber2 gets a value
                // only from a successful slot probe.
                TelephonyInfo.instance.phoneNumber1 = telephonyManager.getLine1Number();
                try {
                    TelephonyInfo.instance.phoneNumber1 = TelephonyInfo.getLine1NumberBySlot(context, "getLine1NumberGemini", 0);
                    TelephonyInfo.instance.phoneNumber2 = TelephonyInfo.getLine1NumberBySlot(context, "getLine1NumberGemini", 1);
                } catch (TelephonyInfo.TelephonyInfoException notFound) {
                    TelephonyInfo.logger.error("TelephonyInfoException", notFound);
                    try {
                        TelephonyInfo.instance.phoneNumber1 = TelephonyInfo.getLine1NumberBySlot(context, "getLine1Number", 0);
                        TelephonyInfo.instance.phoneNumber2 = TelephonyInfo.getLine1NumberBySlot(context, "getLine1Number", 1);
                    } catch (Exception e) {
                        Log.e("TELEPHONY_MANAGER", e.toString());
                        TelephonyInfo.logger.error("TelephonyInfoException", e);
                    }
                }
            }
            TelephonyInfo info = TelephonyInfo.instance;

            ArrayList<String> phones = new ArrayList<>();
            String firstNumber = info.phoneNumber1;
            if (!NullUtils.isEmptyString(firstNumber) && ContactUtils.isPhoneNumber(firstNumber)) {
                phones.add(firstNumber);
            }
            String secondNumber = info.phoneNumber2;
            if (!NullUtils.isEmptyString(secondNumber) && ContactUtils.isPhoneNumber(secondNumber)
                    && (firstNumber == null || !secondNumber.equals(firstNumber))) {
                phones.add(secondNumber);
            }

            // Finding no usable number is reported as a failure, not as a success with an empty
            // list.
            if (phones.isEmpty()) {
                callback.onFailure(new NativeException(NativeException.ErrorCode.GET_PHONE_NUMBER_ERROR));
            } else {
                callback.onSuccess(new GetCurrentPhoneNumbersResult(phones));
            }
        } else {
            callback.onFailure(new NativeException(NativeException.ErrorCode.GET_PHONE_NUMBER_ERROR));
        }
    }
}

package app.start;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the telephony of the device the start runs on: a dual-SIM phone whose telephony
 * manager adds the per-slot "Gemini" getters such phones have, with two SIMs ready and their numbers.
 */
public class DualSimTelephony extends TelephonyManager {

    private final String[] numbers;

    public DualSimTelephony(Context context, String... numbers) {
        super(context);
        this.numbers = numbers;
    }

    public int getSimStateGemini(int slot) {
        return slot < numbers.length ? SIM_STATE_READY : SIM_STATE_ABSENT;
    }

    public String getLine1NumberGemini(int slot) {
        return slot < numbers.length ? numbers[slot] : null;
    }
}

package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A user right. Its code is a bit of the user's BitSettings (4 is the password change bit, so no right uses it).
 */
public enum Right implements IsSerializable {
    LOGIN("1"),
    CAN_FIRST_SIGN("2"),
    CAN_SECOND_SIGN("8"),
    CAN_TWO_SIGN("16"),
    CAN_SIGN_WITH_SMS("32"),
    CAN_WORK_WITH_OTP("64"),
    CAN_WORK_WITH_CARDS("128"),
    CAN_WORK_WITH_UPBS_PAYMENT("256"),
    CAN_SWITCHON_PUSH_NOTIFICATIONS("512");

    public String right;

    Right(String right) {
        this.right = right;
    }

    public String getRight() {
        return right;
    }
}

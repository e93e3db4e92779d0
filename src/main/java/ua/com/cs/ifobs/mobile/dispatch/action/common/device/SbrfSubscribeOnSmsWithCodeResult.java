package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.Result;

public class SbrfSubscribeOnSmsWithCodeResult implements Result {

    public String code;

    public SbrfSubscribeOnSmsWithCodeResult() {
    }

    public SbrfSubscribeOnSmsWithCodeResult(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

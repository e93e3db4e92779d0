package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong.SwitchDepositAutoProlongEnabledResponse;

public class SwitchDepositAutoProlongEnabledResult implements Result {

    public SwitchDepositAutoProlongEnabledResponse response;

    public SwitchDepositAutoProlongEnabledResult() {
    }

    public SwitchDepositAutoProlongEnabledResult(SwitchDepositAutoProlongEnabledResponse response) {
        this.response = response;
    }

    public SwitchDepositAutoProlongEnabledResponse getResponse() {
        return response;
    }
}

package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong.SwitchDepositAutoProlongEnabledRequest;

public class SwitchDepositAutoProlongEnabledAction extends UnsecuredActionImpl<SwitchDepositAutoProlongEnabledResult> {

    public SwitchDepositAutoProlongEnabledRequest request;

    public SwitchDepositAutoProlongEnabledAction() {
    }

    public SwitchDepositAutoProlongEnabledRequest getRequest() {
        return request;
    }

    public void setRequest(SwitchDepositAutoProlongEnabledRequest request) {
        this.request = request;
    }
}

package ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.enums.CertificateGeneratedActionType;

public class GenerateAndSendKeyPairResult implements Result {

    public CertificateGeneratedActionType actionType;

    public Boolean isBlocked;

    public GenerateAndSendKeyPairResult() {
    }

    public GenerateAndSendKeyPairResult(CertificateGeneratedActionType actionType, Boolean isBlocked) {
        this.actionType = actionType;
        this.isBlocked = isBlocked;
    }

    public CertificateGeneratedActionType getActionType() {
        return actionType;
    }

    public Boolean getIsBlocked() {
        return isBlocked;
    }
}

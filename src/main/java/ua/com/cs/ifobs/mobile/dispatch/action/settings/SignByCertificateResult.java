package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import java.util.List;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SignResult;

public class SignByCertificateResult implements Result {

    public String serialNumber;

    public List<SignResult> signResults;

    public SignByCertificateResult() {
    }

    public SignByCertificateResult(String serialNumber, List<SignResult> signResults) {
        this.serialNumber = serialNumber;
        this.signResults = signResults;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public List<SignResult> getSignResults() {
        return signResults;
    }
}

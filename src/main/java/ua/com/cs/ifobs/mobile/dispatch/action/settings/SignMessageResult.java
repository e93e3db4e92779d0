package ua.com.cs.ifobs.mobile.dispatch.action.settings;

import com.gwtplatform.dispatch.shared.Result;

public class SignMessageResult implements Result {

    public String serialNumber;

    public String encryptedData;

    public int authorityType;

    public SignMessageResult() {
    }

    public SignMessageResult(String serialNumber, String encryptedData, int authorityType) {
        this.serialNumber = serialNumber;
        this.encryptedData = encryptedData;
        this.authorityType = authorityType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getEncryptedData() {
        return encryptedData;
    }

    public int getAuthorityType() {
        return authorityType;
    }
}

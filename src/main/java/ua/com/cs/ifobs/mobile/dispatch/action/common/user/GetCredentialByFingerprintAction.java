package ua.com.cs.ifobs.mobile.dispatch.action.common.user;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GetCredentialByFingerprintAction extends UnsecuredActionImpl<GetCredentialByFingerprintResult> {

    public GetCredentialByFingerprintAction() {
    }
}

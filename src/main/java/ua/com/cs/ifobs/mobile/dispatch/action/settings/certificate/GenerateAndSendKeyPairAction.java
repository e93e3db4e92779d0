package ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GenerateAndSendKeyPairAction extends UnsecuredActionImpl<GenerateAndSendKeyPairResult> {

    public GenerateAndSendKeyPairAction() {
    }
}

package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GetFingerprintStateAction extends UnsecuredActionImpl<GetFingerprintStateResult> {

    public GetFingerprintStateAction() {
    }
}

package ua.com.cs.ifobs.mobile.dispatch.action.push;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GetGcmInfoAction extends UnsecuredActionImpl<GetGcmInfoResult> {

    public GetGcmInfoAction() {
    }
}

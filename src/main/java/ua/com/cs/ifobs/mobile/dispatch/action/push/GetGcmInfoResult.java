package ua.com.cs.ifobs.mobile.dispatch.action.push;

import com.gwtplatform.dispatch.shared.Result;

public class GetGcmInfoResult implements Result {

    public Boolean isPushOn;

    public String gcmToken;

    public GetGcmInfoResult() {
    }

    public GetGcmInfoResult(Boolean isPushOn, String gcmToken) {
        this.isPushOn = isPushOn;
        this.gcmToken = gcmToken;
    }

    public Boolean getIsPushOn() {
        return isPushOn;
    }

    public String getGcmToken() {
        return gcmToken;
    }
}

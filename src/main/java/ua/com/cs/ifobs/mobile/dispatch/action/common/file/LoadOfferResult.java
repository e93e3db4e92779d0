package ua.com.cs.ifobs.mobile.dispatch.action.common.file;

import com.gwtplatform.dispatch.shared.Result;

public class LoadOfferResult implements Result {

    public LoadOfferResult() {
    }
}

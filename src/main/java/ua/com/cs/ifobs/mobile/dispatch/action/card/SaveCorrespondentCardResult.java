package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

public class SaveCorrespondentCardResult implements Result {

    public SaveCorrespondentCardResult() {
    }
}

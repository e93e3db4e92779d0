package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

public class MaskedGetLoyalInterestRateAction extends GetLoyalInterestRateAction {

    public MaskedGetLoyalInterestRateAction() {
    }
}

package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

public class UnMaskedGetLoyalInterestRateAction extends GetLoyalInterestRateAction {

    public UnMaskedGetLoyalInterestRateAction() {
    }
}

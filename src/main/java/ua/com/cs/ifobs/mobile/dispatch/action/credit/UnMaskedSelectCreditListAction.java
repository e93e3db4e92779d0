package ua.com.cs.ifobs.mobile.dispatch.action.credit;

public class UnMaskedSelectCreditListAction extends SelectCreditListAction {

    public UnMaskedSelectCreditListAction() {
    }
}

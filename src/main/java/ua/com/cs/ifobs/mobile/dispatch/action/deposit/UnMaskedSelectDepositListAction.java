package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

public class UnMaskedSelectDepositListAction extends SelectDepositListAction {

    public UnMaskedSelectDepositListAction() {
    }
}

package ua.com.cs.ifobs.mobile.dispatch.action.deposit;

public class SelectCallLineDepositsListAction extends SelectDepositListAction {

    public SelectCallLineDepositsListAction() {
    }
}

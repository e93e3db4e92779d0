package ua.com.cs.ifobs.mobile.dispatch.action.account;

/**
 * The same account list request, answered with the numbers unmasked.
 */
public class UnMaskedSelectAccountListAction extends SelectAccountListAction {

    public UnMaskedSelectAccountListAction() {
    }
}

package ua.com.cs.ifobs.mobile.dispatch.action.card;

/**
 * The same card list request, answered with the numbers unmasked.
 */
public class UnMaskedSelectCardListAction extends SelectCardListAction {

    public UnMaskedSelectCardListAction() {
    }
}

package ua.com.cs.ifobs.mobile.dispatch.action.document.individual;

/**
 * Same request as its parent; its handler answers with SelectIndividualDocumentListResult.
 */
public class UncheckedSelectIndividualDocumentListAction extends SelectIndividualDocumentListAction {

    public UncheckedSelectIndividualDocumentListAction() {
    }
}

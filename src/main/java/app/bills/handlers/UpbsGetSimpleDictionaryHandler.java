/*
 * Serves the simple-dictionary lookup action: the request is taken from the cast action and passed
 * with the current user to getUpbsSimpleDictionary on the payment service, whose answer is wrapped
 * in a result.
 */
package app.bills.handlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsGetSimpleDictionaryAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsGetSimpleDictionaryResult;

public class UpbsGetSimpleDictionaryHandler extends BaseActionHandler {

    public PaymentService service;

    public UpbsGetSimpleDictionaryHandler() {
        super(UpbsGetSimpleDictionaryAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        UpbsGetSimpleDictionaryAction dictionaryAction = (UpbsGetSimpleDictionaryAction) action;
        // The current user is obtained at call time through the inherited currentUser() and is not
        // stored in this class.
        return new UpbsGetSimpleDictionaryResult(this.service.getUpbsSimpleDictionary( dictionaryAction.getRequest(), currentUser() ));
    }

}

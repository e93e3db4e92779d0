/*
 * Answers a SelectTemplateListAction by handing its request and the current user to the payment
 * service's template list selection. The answer is returned inside a SelectTemplateListResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectTemplateListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectTemplateListResult;

public class SelectTemplateListHandler extends BaseActionHandler<SelectTemplateListAction, SelectTemplateListResult> {

    /**
     * The constructor leaves this null; it must be set before execute runs.
     */
    public PaymentService paymentService;

    public SelectTemplateListHandler() {
        super(SelectTemplateListAction.class);
    }

	@Override
    public SelectTemplateListResult execute(SelectTemplateListAction action, ExecutionContext context) {
        return new SelectTemplateListResult(paymentService.selectTemplateList(action.getRequest(), currentUser()));
    }
}

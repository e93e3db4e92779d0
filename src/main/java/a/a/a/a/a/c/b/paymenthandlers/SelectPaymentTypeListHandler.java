/*
 * Answers a SelectPaymentTypeListAction by passing its request and the current user to the payment
 * service's payment type list selection. The list comes back wrapped in a
 * SelectPaymentTypeListResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectPaymentTypeListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectPaymentTypeListResult;

public class SelectPaymentTypeListHandler extends BaseActionHandler<SelectPaymentTypeListAction, SelectPaymentTypeListResult> {

    /**
     * Must be assigned before execute; the constructor leaves it null.
     */
    public PaymentService paymentService;

    public SelectPaymentTypeListHandler() {
        super(SelectPaymentTypeListAction.class);
    }

    @Override
    public SelectPaymentTypeListResult execute(SelectPaymentTypeListAction action, ExecutionContext context) {
        return new SelectPaymentTypeListResult(paymentService.selectPaymentTypeList(action.getRequest(), currentUser()));
    }
}

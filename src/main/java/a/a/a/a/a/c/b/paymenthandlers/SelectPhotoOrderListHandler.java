/*
 * Answers a SelectPhotoOrderListAction by passing the action's request and the current user to
 * listPhotoOrders on the payment service. The returned list is wrapped in a
 * SelectPhotoOrderListResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectPhotoOrderListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectPhotoOrderListResult;

public class SelectPhotoOrderListHandler
        extends BaseActionHandler<SelectPhotoOrderListAction, SelectPhotoOrderListResult> {

    /**
     * Assigned only from outside after construction; execute throws NullPointerException while it
     * is null.
     */
    public PaymentService paymentService;

    public SelectPhotoOrderListHandler() {
        super(SelectPhotoOrderListAction.class);
    }

    @Override
    public SelectPhotoOrderListResult execute(SelectPhotoOrderListAction action, ExecutionContext context) {
        return new SelectPhotoOrderListResult(paymentService.listPhotoOrders(action.getRequest(), currentUser()));
    }

}

/*
 * Answers a SelectFullRegionGroupBillerDataAction by passing its request and the current user to
 * the payment service's full region, group and biller data selection. The result is returned
 * inside a SelectFullRegionGroupBillerDataResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectFullRegionGroupBillerDataAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectFullRegionGroupBillerDataResult;

public class SelectFullRegionGroupBillerHandler extends BaseActionHandler<SelectFullRegionGroupBillerDataAction, SelectFullRegionGroupBillerDataResult> {

    /**
     * Set after construction by the factory; until then, execute fails with NullPointerException.
     */
    public PaymentService paymentService;

    /**
     * Binds this handler in its base class to SelectFullRegionGroupBillerDataAction, the action
     * type named in its type parameters.
     */
    public SelectFullRegionGroupBillerHandler() {
        super(SelectFullRegionGroupBillerDataAction.class);
    }

	@Override
    public SelectFullRegionGroupBillerDataResult execute(SelectFullRegionGroupBillerDataAction action, ExecutionContext context) {
        return new SelectFullRegionGroupBillerDataResult(paymentService.selectFullRegionGroupBillerData(action.getRequest(), currentUser()));
    }
}

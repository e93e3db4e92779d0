/*
 * Handles an UpbsSetDefaultRegionIdAction by passing its request and the current user to
 * setDefaultUpbsRegionId on the payment service. It then returns an empty
 * UpbsSetDefaultRegionIdResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsSetDefaultRegionIdAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsSetDefaultRegionIdResult;

public class UpbsSetDefaultRegionIdHandler
        extends BaseActionHandler<UpbsSetDefaultRegionIdAction, UpbsSetDefaultRegionIdResult> {

    public PaymentService paymentService;

    public UpbsSetDefaultRegionIdHandler() {
        super(UpbsSetDefaultRegionIdAction.class);
    }

    @Override
    public UpbsSetDefaultRegionIdResult execute(UpbsSetDefaultRegionIdAction action, ExecutionContext context) {
        // Only the call's side effect matters. If the service throws, execute throws too and no
        // result is created; otherwise the empty result below signals completion.
        paymentService.setDefaultUpbsRegionId(action.getRequest(), currentUser());
        return new UpbsSetDefaultRegionIdResult();
    }
}

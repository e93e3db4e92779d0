/*
 * Returns the payment service's UPBS region list for the current user, wrapped in a
 * SelectUpbsRegionListResult. A new request object is taken from the injected provider on every
 * execute call, so its contents depend on what that provider supplies at the moment of the call.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectUpbsRegionListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectUpbsRegionListResult;

public class SelectUpbsRegionListHandler
        extends BaseActionHandler<SelectUpbsRegionListAction, SelectUpbsRegionListResult> {

    public PaymentService paymentService;

    /**
     * Holds the provider itself rather than a resolved request, so every execute call can obtain a
     * request. If this field is null, execute throws NullPointerException.
     */
    public javax.inject.Provider<UpbsRegionListRequest> regionListRequestProvider;

    public SelectUpbsRegionListHandler() {
        super(SelectUpbsRegionListAction.class);
    }

    @Override
    public SelectUpbsRegionListResult execute(SelectUpbsRegionListAction action, ExecutionContext context) {
        // The request comes from the injected provider, not from the action.
        UpbsRegionListRequest request = regionListRequestProvider.get();
        // The request obtained above is passed on unchanged, together with the current user.
        return new SelectUpbsRegionListResult(paymentService.listUpbsRegions(request, currentUser()));
    }
}

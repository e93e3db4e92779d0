package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * The handler builds its own region list request, so the action carries no fields.
 */
public class SelectUpbsRegionListAction extends UnsecuredActionImpl<SelectUpbsRegionListResult> {

    public SelectUpbsRegionListAction() {
    }
}

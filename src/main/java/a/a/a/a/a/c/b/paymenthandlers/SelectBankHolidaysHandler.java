/*
 * Fetches bank holidays. The action's request and the current user are passed to
 * PaymentService.selectBankHolidays, and the service's answer comes back inside a
 * SelectBankHolidaysResult.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectBankHolidaysAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectBankHolidaysResult;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

public class SelectBankHolidaysHandler extends BaseActionHandler {

	public PaymentService service;

	public SelectBankHolidaysHandler() {
		super(SelectBankHolidaysAction.class);
	}

	@Override
	public Result handle(Action action, ExecutionContext context) {
		// This is a plain downcast. If the dispatcher hands over some other Action type,
		// ClassCastException is thrown before the service is touched.
		SelectBankHolidaysAction holidaysAction = (SelectBankHolidaysAction) action;
		return new SelectBankHolidaysResult(service.selectBankHolidays(holidaysAction.getRequest(), currentUser()));
	}

}

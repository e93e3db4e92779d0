/*
 * Sends a phone top-up. execute first forces the request title into what windows-1251 can encode,
 * then passes the request and the current user to PaymentService.topUpPhone and wraps the reply in
 * a SendMobilePaymentResult. For example, Cyrillic and Latin letters pass through unchanged, while
 * a character outside the code page, such as an emoji, is replaced.
 */
package a.a.a.a.a.c.b.paymenthandlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.io.UnsupportedEncodingException;

import ua.com.cs.ifobs.mobile.dispatch.action.payment.SendMobilePaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SendMobilePaymentResult;

public class SendMobilePaymentHandler extends BaseActionHandler {

	public PaymentService paymentService;

	public SendMobilePaymentHandler() {
		super(SendMobilePaymentAction.class);
	}

	@Override
	public Result execute(Action action, ExecutionContext context) {
		SendMobilePaymentAction typedAction = (SendMobilePaymentAction) action;
		try {
			// Round-trip the title through windows-1251; SUB characters become '?'
			typedAction.getRequest().setTitle(new String(typedAction.getRequest().getTitle().getBytes("windows-1251"), "windows-1251").replaceAll("\u001A", "?"));
		} catch (UnsupportedEncodingException e1) {
			// If the charset is unavailable, the title keeps its original text and the top-up
			// still goes ahead.
			e1.printStackTrace();
		}
		return new SendMobilePaymentResult(paymentService.topUpPhone(typedAction.getRequest(), currentUser()));
	}
}

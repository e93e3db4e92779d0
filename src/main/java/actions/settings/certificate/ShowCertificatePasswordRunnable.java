/*
 * Runnable that shows an input dialog for the handler's request on the current activity and turns
 * the outcome into a callback. A submitted response is wrapped in
 * ShowCertificatePasswordDialogResult. A cancel becomes a NativeException with USER_CANCELED.
 */
package actions.settings.certificate;

import app.core.DialogUtils;
import app.session.ResultCallback;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.certificate.ShowCertificatePasswordDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public final class ShowCertificatePasswordRunnable implements Runnable {

	public final ShowCertificatePasswordDialogHandler handler;

	@Override
	public void run() {
		DialogUtils.showInputDialog(handler.request, IfobsApplication.currentActivity, new ResultCallback<ShowInputDialogResponse>() {
			@Override
			public void call(ShowInputDialogResponse object) {
				// handler.callback is read when the dialog answers, not when run() starts, so a
				// callback set or cleared in the meantime is the one used; if it is null the
				// answer is dropped.
				Callback<ShowCertificatePasswordDialogResult> callback = handler.callback;
				if (callback != null) {
					callback.onSuccess(new ShowCertificatePasswordDialogResult(object));
				}
			}
		}, new ResultCallback<Object>() {
			@Override
			public final void call(Object result) {
				Callback<ShowCertificatePasswordDialogResult> callback = handler.callback;
				if (callback != null) {
					callback.onFailure(new NativeException(NativeException.ErrorCode.USER_CANCELED));
				}
			}
		});
	}

	public ShowCertificatePasswordRunnable(ShowCertificatePasswordDialogHandler handler) {
		this.handler = handler;
	}
}

/*
 * Posted to the UI thread when no PDF viewer is available. It shows a dialog with the noAppForPdf
 * text and, once the dialog reports a result, resumes the extract download through
 * SendCardExtractHandler.runExtract.
 */
package app.card.actions;

import app.core.DialogUtils;
import app.session.ResultCallback;
import app.ui.resources.StringIds;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.card.extract.CardExtractRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SendCardExtractAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class OpenPdfRunnable implements Runnable {
    public final SendCardExtractHandler handler;
    public final Callback callback;
    public final CardExtractRequest request;
    public final SendCardExtractAction action;

    public OpenPdfRunnable(SendCardExtractHandler handler, Callback callback, CardExtractRequest request, SendCardExtractAction action) {
        this.handler = handler;
        this.callback = callback;
        this.request = request;
        this.action = action;
    }

    @Override
    public void run() {
        ResultCallback resultCallback = new ResultCallback() {
            @Override
            public void call(Object result) {
                // sendExtract makes a web-service call and writes files, so it is started on a new
                // thread rather than run inside the dialog callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        SendCardExtractHandler.runExtract(handler, callback, request, action);
                    }
                }).start();
            }
        };
        // The extract continues only if the dialog invokes resultCallback. If it never does, the
        // original callback is never completed.
        DialogUtils.showRateDialog(IfobsApplication.mainActivity.getString(StringIds.noAppForPdf), "pdf", IfobsApplication.mainActivity, resultCallback);
    }
}

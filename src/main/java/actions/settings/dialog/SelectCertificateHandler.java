/*
 * Action handler that lets the user pick a folder with the system document-tree picker and loads
 * certificate information from it. execute() registers a RetryingCallback in the main activity's
 * activityCallbacks map under the request code used to launch the picker. requestCertificate()
 * hands a chosen URI to the certificate manager.
 */
package actions.settings.dialog;

import app.cert.service.CertificateService;
import app.core.AppPreferences;
import app.dispatch.action.AbstractActionHandler2;
import app.ui.resources.StringIds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SelectCertificateAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class SelectCertificateHandler extends AbstractActionHandler2<SelectCertificateAction, Result> {

    public CertificateService certificateManager;

    public AppPreferences dataService;

    public SelectCertificateHandler() {
        super(SelectCertificateAction.class);
    }

    @Override
    public Result execute(final SelectCertificateAction action, final ExecutionContext context, final Callback<Result> callback) {

        Activity activity = IfobsApplication.activity;

        // Stored certificate path for the current user's branch and user id; the wrapper receives
        // it as its login argument.
        final String login = dataService.getCertificatePath(currentUser().getBranchId(), currentUser().getUserId());

        MainActivity mainActivity = IfobsApplication.currentActivity;
        String title = IfobsApplication.appContext.getResources().getString(StringIds.selectCertificateTitle);

        final RetryingCallback<Result> callbackWrapper = new RetryingCallback<>(this, callback, activity, login);

        // The same code keys the callback map and startActivityForResult, so the two must match.
        final int requestCode = 51679;
        mainActivity.activityCallbacks.put(requestCode, callbackWrapper);
        // ACTION_OPEN_DOCUMENT_TREE asks the user to choose a directory tree, and the flag
        // requests read access to the returned URI.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra(Intent.EXTRA_TITLE, title);

        mainActivity.startActivityForResult(intent, requestCode);

        // Null because the outcome arrives later through the registered wrapper, not as a return
        // value.
        return null;
    }

    /**
     * Wraps this handler and the caller's callback in a CertificateSelectCallback for the
     * certificate manager's answer.
     */
    public void requestCertificate(String certificateUri, String login, Context context, Callback<Result> callback) {
        certificateManager.requestCertificateInfo(certificateUri, login, context, new CertificateSelectCallback(this, callback));
    }

}

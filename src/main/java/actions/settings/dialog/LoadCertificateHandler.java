/*
 * Handles LoadCertificateAction by handing the dispatch callback straight to
 * CertificateManager.loadCertificate and returning null. The result therefore reaches the caller
 * only through that callback, whenever the manager invokes it.
 */
package actions.settings.dialog;

import app.cert.service.CertificateManager;
import app.dispatch.action.AbstractActionHandler2;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.settings.LoadCertificateAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class LoadCertificateHandler extends AbstractActionHandler2 {

    public CertificateManager certificateManager;

    public LoadCertificateHandler() {
        super(LoadCertificateAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context,
                                Callback callback) {
        LoadCertificateAction request = (LoadCertificateAction) action;

        // The action carries no data used here, and any result or failure is reported by the
        // manager through callback.
        certificateManager.loadCertificate(callback);
        return null;
    }
}

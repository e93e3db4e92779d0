/*
 * Synchronous action handler that signs each string in the action's list with the current user's
 * certificate and returns all signatures plus the certificate serial number. The certificate path
 * comes from preferences for the user's branch and user id. Every signData2 call uses the same
 * password, path and version.
 */
package actions.settings.dialog;

import app.core.AppPreferences;
import app.dispatch.base.BaseActionHandler;
import app.security.cert.CertificateService;

import com.gwtplatform.dispatch.server.ExecutionContext;

import java.util.ArrayList;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.annotation.SignDocumentDefaultVersion;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SignResult;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SignByCertificateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SignByCertificateResult;

public class SignByCertificateHandler extends BaseActionHandler<SignByCertificateAction, SignByCertificateResult> {

    public CertificateService signingService;

    @SignDocumentDefaultVersion
    public Integer defaultVersionId;

    public AppPreferences dataService;

    public SignByCertificateHandler() {
        super(SignByCertificateAction.class);
    }

    @Override
    public SignByCertificateResult execute(final SignByCertificateAction action, final ExecutionContext context) {

        final String login = dataService.getCertificatePath(currentUser().getBranchId(), currentUser().getUserId());
        List<String> toSign = action.getToSign();
        String certPassword = action.getPassword();
        Integer signVersionId = action.getSignVersionId();

        List<SignResult> signResults = new ArrayList<>();

        for (String data : toSign) {
            // The action's version wins when it is set; otherwise the injected default is used.
            // For example, a null action version with default 2 signs every item with version 2.
            Integer versionId = signVersionId == null ? this.defaultVersionId : signVersionId;
            SignResult signResult = signingService.signData2(userHolder.getUser(), certPassword, login, data, versionId);

            // Each result is keyed by its input string, so duplicate inputs give results with the
            // same key.
            signResult.setKey(data);

            signResults.add(signResult);
        }

        // toSign must be non-empty: the serial number comes from the first result's certificate,
        // and get(0) on an empty list throws.
        CertificateInfo certInfo = signResults.get(0).getCertificate();
        String hashedSerialNumber = certInfo.getSerialNumber();

        return new SignByCertificateResult(hashedSerialNumber, signResults);
    }
}

/*
 * Exports the user's key for pairing. It reads the key bytes from the stored certificate path with
 * the login and password, and Base64-encodes them into a small CERTDATA XML block. It then
 * encrypts that block with AES under a key derived from the pairing code and password, and sends
 * the result through UserService.pushCryptedKey.
 */
package actions.settings.dialog;

import android.util.Base64;

import app.core.AppPreferences;
import app.dispatch.base.BaseActionHandler;
import app.security.cert.CertificateService;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.PushCryptedKeyRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.UploadCertificateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.UploadCertificateResult;

public class UploadCertificateHandler extends BaseActionHandler {

    public CertificateService certificateService;
    public AppPreferences session;
    public UserService pushCryptedKeyService;

    public UploadCertificateHandler() {
        super(UploadCertificateAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context) {
        UploadCertificateAction request = (UploadCertificateAction) action;

        final String certificateKey =
                session.getCertificatePath(
                        currentUser().getBranchId(),
                        currentUser().getUserId());
        final byte[] keyBytes;
        try {
            keyBytes = certificateService.readCertificate(
                    certificateKey,
                    userHolder.getUser().getLogin(),
                    request.getPassword());

            String keyEncoded =
                    new String(Base64.encode(keyBytes, Base64.NO_WRAP), "UTF-8");
            String s = String.format(
                    "<CERTDATA>\n" +
                            "<KEY>%s</KEY>\n" +
                            "<CERT></CERT>\n" +
                            "</CERTDATA>",
                    keyEncoded);
            // padded so that the 16-character key can always be cut out
            String password = request.getParingCode().toLowerCase()
                    + request.getPassword() + "12345678901234567890";
            String encryptedData = CertificateService.AesUtil.encryptAes(
                    s,
                    password.substring(0, 16));

            PushCryptedKeyRequest actionRequest = new PushCryptedKeyRequest();
            actionRequest.setCryptedKeys(encryptedData);

            pushCryptedKeyService.pushCryptedKey(actionRequest, userHolder.getUser());
            return new UploadCertificateResult();
        } catch (Exception e) {
            // Any exception, checked or not, leaves as a RuntimeException wrapping the cause, and
            // no upload result is returned.
            throw new RuntimeException(e);
        }
    }
}

/*
 * Signs a new message synchronously with the current user's certificate. It finds the certificate
 * path stored for the user's branch and user id, builds a document string from the message and a
 * day-level date, and signs it with the request password. It returns the serial number, signed
 * data and authority type code, and any exception from the services propagates to the dispatcher.
 */
package actions.settings.dialog;

import app.core.AppPreferences;
import app.dispatch.base.BaseActionHandler;
import app.security.cert.CertificateService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SignResult;
import ua.com.cs.ifobs.mobile.core.model.enums.CertAuthorityType;
import ua.com.cs.ifobs.mobile.core.utils.DocumentSignUtils;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SignMessageAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SignMessageResult;

public class SignMessageHandler extends BaseActionHandler {

    public CertificateService certificateService;
    public AppPreferences session;

    public SignMessageHandler() {
        super(SignMessageAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context) {
        SignMessageAction request = (SignMessageAction) action;

        final String certificatePath =
                session.getCertificatePath(
                        currentUser().getBranchId(),
                        currentUser().getUserId());

        String encryptedData = null;
        CertAuthorityType certAuthorityType = null;
        String serialNumber = null;

        NewMessageDTO newMessage = request.getMessage();

        String dateStr = newMessage.getDate();
        Date date = null;
        // A message date is expected as dd-MM-yyyy HH:mm:ss. An unparsable date is only logged,
        // and an empty or failed one falls back to the current time below.
        if (!NullUtils.isEmpty(dateStr)) {
            try {
                date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(dateStr);
            } catch (ParseException e) {
                logger.error("parseMessageDate", e);
            }
        }
        if (date == null) {
            date = new Date();
        }
        // Only day, month and year go into the document, as dd.MM.yyyy, so the time part of the
        // message date never affects the signed text.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String dateForDoc = date != null ? sdf.format(date) : "";
        String documentString = DocumentSignUtils.createDocumentString(newMessage, dateForDoc);

        SignResult signResult = certificateService.signData2(
                userHolder.getUser(),
                request.getPassword(),
                certificatePath,
                documentString,
                1);

        encryptedData = signResult.getEncryptedData();

        certAuthorityType = signResult.getCertificate().getCertAuthorityType();
        // A certificate that reports no authority type is treated as the default type, so
        // authorityType below always comes from a non-null value.
        if (certAuthorityType == null) {
            certAuthorityType = CertAuthorityType.IFOBS;
        }
        serialNumber = signResult.getCertificate().getSerialNumber();

        final int authorityType = certAuthorityType != null
                ? certAuthorityType.getType()
                : CertAuthorityType.IFOBS.getType();

        return new SignMessageResult(serialNumber, encryptedData, authorityType);
    }
}

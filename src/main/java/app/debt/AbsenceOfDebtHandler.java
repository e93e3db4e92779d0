/*
 * Gets an absence-of-debt certificate for a credit deal, either as a PDF saved in app storage or
 * as a service response. execute prepares the two files processRequest writes, pdfFile and
 * tempFile, which are instance fields. This means execute must run before processRequest, and one
 * handler instance cannot serve overlapping requests without mixing up its files. processRequest
 * reports success or failure to the callback. On success in PDF mode it calls openFile, which
 * posts a notification that opens the PDF in a viewer, or opens the main activity if the device
 * has no viewer.
 */
package app.debt;

import app.api.ServiceMethod;
import app.api.WsClient;
import app.dispatch.action.AbstractActionHandler;
import app.service.CreditService;
import app.session.UserSession;
import app.ui.resources.DrawableIds;
import app.ui.resources.StringIds;
import app.util.CommonUtilsKt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.StatusBlock;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditAbsenceOfDebtRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditAbsenceOfDebtResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.SendCreditAbsenceOfDebtAction;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.SendCreditAbsenceOfDebtResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class AbsenceOfDebtHandler extends AbstractActionHandler {
	// generate unique file name
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss");
	/**
	 * The counter is shared by all instances and only ever increases. The first notification gets
	 * id 12346.
	 */
	public static int notificationId = 12345;

	public CreditService creditService;

	public WsClient pdfGenerator;

	public UserSession session;


	public AbsenceOfDebtHandler() {
		super(SendCreditAbsenceOfDebtAction.class);
	}

	@Override
	public Result execute(Action genAction, ExecutionContext context, final Callback callback) {
		// The response starts with an empty StatusBlock, so the status can be set on it whichever
		// branch runs.
		final CreditAbsenceOfDebtResponse response = new CreditAbsenceOfDebtResponse();
		response.setStatusBlock(new StatusBlock());
		SendCreditAbsenceOfDebtAction action = (SendCreditAbsenceOfDebtAction) genAction;

		try {
			CreditAbsenceOfDebtRequest request = action.getRequest();

			File pdffolder = new File(IfobsApplication.applicationContext.getFilesDir(), "tmp_documents_dir");
			pdffolder.mkdirs();
			// The file name is made from the deal id and a timestamp in dateFormat. For deal "42"
			// it becomes absence_of_debt_42_ followed by yyyy-MM-dd_HH.mm.ss and then .pdf. Two
			// requests for the same deal in the same second get the same name.
			pdfFile = new File(pdffolder, "absence_of_debt_".concat(request.getDealId()).concat("_").concat(dateFormat.format(new Date())).concat(".pdf"));


			File tempfolder = new File(IfobsApplication.applicationContext.getFilesDir(), "temp");
			tempfolder.mkdirs();
			// The millisecond timestamp keeps scratch file names apart between calls.
			tempFile = new File(tempfolder, "temp" + (new Date().getTime()) + ".txt");
			// The status is set to OK before processRequest runs. Failures inside processRequest
			// are caught there and do not change this status.
			response.getStatusBlock().setStatus("OK");
			processRequest(callback, request, response);

		} catch (Exception e) {
			response.getStatusBlock().setStatus("ERROR");
			callback.onFailure(e);
		}

		return new SendCreditAbsenceOfDebtResult(response);
	}

	public final void showNotification(Intent intent, Context context) {
		String channelID = "ua.com.cs.ifobs.mobile.android.notificationChannel";

		Notification.Builder builder;
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// Notification channels exist from Android O onward. Creating a channel whose id already
		// exists does not create a second one, so calling this on every notification is harmless.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel chan = new NotificationChannel(
					channelID,
					context.getString(StringIds.operationAbsenceOfDebtCertificate),
					NotificationManager.IMPORTANCE_DEFAULT);
			manager.createNotificationChannel(chan);
			builder = new Notification.Builder(context, chan.getId());
		} else {
			builder = new Notification.Builder(context);
		}

		builder.setSmallIcon(DrawableIds.ic_action_download_small);
		builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_action_download_large));

		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai = null;

		try {
			ai = pm.getApplicationInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			timber.log.Timber.e(e, "SendAccountStatementToEmailException", new Object[0]);
		}

		// If the package lookup failed, a fixed title is used instead of the app label.
		builder.setContentTitle((String) (ai != null ? pm.getApplicationLabel(ai) : "IFOBS Mobile"));

		// The "pdf" extra comes from the no-viewer path in openFile, so such notifications get the
		// no-PDF-reader note. The note is also added when the intent resolves to no activity.
		if (!intent.hasExtra("pdf") && !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
			builder.setContentText(context.getString(StringIds.operationAbsenceOfDebtCertificate));
		} else {
			builder.setContentText(context.getString(StringIds.operationAbsenceOfDebtCertificate) + " (" + context.getString(StringIds.noPdfReader) + ")");
		}

		int id;
		synchronized (AbsenceOfDebtHandler.class) {
			// Incrementing under the class lock gives each notification its own id, even across
			// instances.
			id = ++notificationId;
		}
		// The id is also the PendingIntent request code, so a new notification does not reuse an
		// earlier notification's intent.
		builder.setContentIntent(
				PendingIntent.getActivity(context, id, intent, 0)
		);


		final Notification notification = builder.build();
		// FLAG_AUTO_CANCEL removes the notification once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		manager.notify(id, notification);
	}

	public final void openFile(File pdfToGenerate) {
		try {
            Context context = IfobsApplication.applicationContext;

			Uri path;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				path = FileProvider.getUriForFile(context, context.getString(StringIds.file_provider), pdfToGenerate);
			} else {
				path = Uri.fromFile(pdfToGenerate);
			}
			Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
			pdfIntent.setDataAndType(path, "application/pdf");
			// FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI.
			pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			if (!context.getPackageManager().queryIntentActivities(pdfIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
				showNotification(pdfIntent, context);
			} else {
				// no PDF viewer installed: the notification leads back to the main activity
				Intent i = new Intent(context, IfobsApplication.mainActivity.getClass());
				i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("pdf", "pdf");
				showNotification(i, context);
			}

		} catch (Exception e) {
			timber.log.Timber.e(e, "AccSerImlp:onPostExecute " + e.getMessage(), new Object[0]);
		}
	}

	public File pdfFile, tempFile;

	public final void processRequest(Callback<SendCreditAbsenceOfDebtResult> callback, CreditAbsenceOfDebtRequest request, CreditAbsenceOfDebtResponse response) {
		try {
			// When pDFView is true, the certificate is built locally as a PDF file. Otherwise the
			// credit service is called and its response is passed back unchanged.
			if (request.getpDFView()) {
                String xml = pdfGenerator.buildPacketXml(session.user, ServiceMethod.LOAN_DEBT_ABSENCE_CERTIFICATE, request);

				tempFile.createNewFile();
				pdfFile.createNewFile();

				// The packet text is decoded as Base64 and passed with the "PDFView" tag to
				// decodeAndSaveResponse, which is given pdfFile as the result file and tempFile as
				// scratch space.
				CommonUtilsKt.decodeAndSaveResponse(Base64.decodeBase64(xml.getBytes()), "PDFView", pdfFile, tempFile);

				try {
					// The scratch file is deleted only if decoding did not throw. A failed decode
					// leaves it in the temp folder.
					tempFile.delete();
				} catch (Exception e) {
					timber.log.Timber.e(e, "AccSerImlp:tempResponse.delete " + e.getMessage(), new Object[0]);
				}

				// An empty result file is deleted and reported as a failure.
				if (pdfFile.length() == 0) {
					pdfFile.delete();
					throw new Exception("Empty certificate file");
				}

				// The file is opened before the callback gets its result, so the notification is
				// posted first.
				openFile(pdfFile);
                callback.onSuccess(new SendCreditAbsenceOfDebtResult(response));
            } else {
                CreditAbsenceOfDebtResponse generatedResponse = creditService.absenceOfDebt(request, session.user);
                callback.onSuccess(new SendCreditAbsenceOfDebtResult(generatedResponse));
            }
		} catch (Exception e) {
			callback.onFailure(e);
		}
	}
}

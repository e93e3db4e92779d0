/*
 * Downloads a card statement as a PDF into app-private storage and announces it with a
 * notification that opens the file. executeAsync picks the file names, then calls sendExtract
 * directly or goes through OpenPdfRunnable's dialog first. sendExtract fetches the packet through
 * WsClient, decodes it into extractFile by way of tempFile, and calls showNotification when the
 * result is not empty. The two File fields are state shared between the calls. executeAsync must
 * run before sendExtract, and a second executeAsync on the same handler replaces the files a
 * pending extract will use.
 */
package app.card.actions;

import app.api.ServiceMethod;
import app.api.WsClient;
import app.dispatch.action.AbstractActionHandler2;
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
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.codec.binary.Base64;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.card.extract.CardExtractRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SendCardExtractAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SendCardExtractResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

import timber.log.Timber;

public class SendCardExtractHandler extends AbstractActionHandler2 {
    /**
     * A static counter that each notification advances by one, so ids start at 12346 within the
     * process.
     */
    public static int notificationId = 12345;
    /**
     * The pattern uses dots and an underscore, so the timestamp part of a file name has no colons
     * or spaces.
     */
    public final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss");
    public WsClient wsClient;
    public UserSession userSession;
    /**
     * Set by executeAsync and read by sendExtract. It is null until executeAsync has run.
     */
    public File extractFile;
    /**
     * Set by executeAsync. sendExtract's failure path checks it for null before deleting it.
     */
    public File tempFile;

    public SendCardExtractHandler() {
        super(SendCardExtractAction.class);
    }

    /**
     * A static entry point that OpenPdfRunnable uses to resume the extract on its worker thread.
     */
    public static void runExtract(SendCardExtractHandler handler, Callback callback, CardExtractRequest request, SendCardExtractAction action) {
        handler.sendExtract(callback, request, action);
    }

    @Override
    public Result executeAsync(Action rawAction, ExecutionContext context, Callback callback) {
        SendCardExtractAction action = (SendCardExtractAction) rawAction;
        try {
            final CardExtractRequest request = action.getRequest();
            // mkdirs returns false when the directory already exists. The result is ignored
            // because only the directory's existence matters.
            File tmpDocumentsDir = new File(IfobsApplication.appContext.getFilesDir(), "tmp_documents_dir");
            tmpDocumentsDir.mkdirs();
            String cardNo = request.getCardNo();

            // Only the last four characters of the card number go into the name, giving
            // extract_<last4>_<timestamp>.pdf. A card number shorter than four characters makes
            // substring throw, and the catch turns that into onFailure.
            extractFile = new File(tmpDocumentsDir, "extract_" + cardNo.substring(cardNo.length() - 4, cardNo.length()) + '_' + dateFormat.format(new Date()) + ".pdf");
            File tmpDir = IfobsApplication.appContext.getFilesDir();
            tmpDir.mkdirs();
            // The temp file sits directly in the files directory and is named from the current
            // time in milliseconds.
            tempFile = new File(tmpDir, "temp" + new Date().getTime() + ".txt");
            // The dialog path is taken only when no viewer is installed and pDFView is anything
            // but "0", including null. A "0" request, or a device with a viewer, downloads
            // straight away.
            if (!CommonUtilsKt.hasPdfViewer() && !"0".equals(request.getpDFView())) {
                // The dialog is shown from the UI thread. The callback is then completed later,
                // from OpenPdfRunnable's thread, not here.
                IfobsApplication.mainActivity.runOnUiThread(new OpenPdfRunnable(this, callback, request, action));
            } else {
                sendExtract(callback, request, action);
            }
        } catch (Exception ex) {
            callback.onFailure(ex);
        }
        // Results always go through the callback, so every path returns null.
        return null;
    }

    public final void showNotification(SendCardExtractAction action, File extractFile) {
        try {
            Context context = IfobsApplication.appContext;
            // From Android N on, a content URI from the FileProvider named by the file_provider
            // string is used. Earlier versions use a plain file URI.
            Uri fileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getString(StringIds.file_provider), extractFile)
                    : Uri.fromFile(extractFile);
            String packageName = context.getPackageName();

            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setDataAndType(fileUri, "application/pdf");
            // Read permission is granted to the receiving viewer so it can open the content URI.
            myIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Android O and later require a channel for the notification. The channel's id is the
            // package name, which is also passed to the builder below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                CharSequence name = "Sample Banking Application";
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel mChannel = new NotificationChannel(packageName, name, importance);
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.createNotificationChannel(mChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, packageName)
                    .setSmallIcon(DrawableIds.ic_action_download_small)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_action_download_large));
            // A fallback title, kept when the application info cannot be read.
            String contentTitle = "Sample Banking";
            PackageManager pm = context.getPackageManager();
            ApplicationInfo pi;
            try {
                pi = pm.getApplicationInfo(packageName, 0);
            } catch (final PackageManager.NameNotFoundException ex) {
                Timber.e(ex, "SendCardExtractException", new Object[0]);
                pi = null;
            }
            if (pi != null) {
                contentTitle = (String) pm.getApplicationLabel(pi);
            }
            builder.setContentTitle(contentTitle);

            String contentText;
            // If some activity can handle the view intent, the text names the masked card number.
            // Otherwise it says no PDF reader was found.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(myIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!list.isEmpty()) {
                contentText = context.getString(StringIds.pdf_extract_card, CommonUtilsKt.maskCardNumber(action.getRequest().getCardNo()));
            } else {
                contentText = context.getString(StringIds.extract) + " (" + context.getString(StringIds.noPdfReader) + ')';
            }
            builder.setContentText(contentText);

            int id;
            // The counter is incremented under the class lock so concurrent extracts get distinct
            // ids. The id also serves as the PendingIntent request code, so each notification
            // keeps its own intent.
            synchronized (SendCardExtractHandler.class) {
                id = ++notificationId;
            }
            PendingIntent contentIntent = PendingIntent.getActivity(context, id, myIntent, 0);
            builder.setContentIntent(contentIntent);

            Notification notification = builder
                    .setAutoCancel(true)
                    .build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.notify(id, notification);
        } catch (Exception ex) {
            // Any failure while building the notification is only logged. The downloaded file
            // stays, and sendExtract still reports success.
            Timber.e(ex, "AccSerImlp:onPostExecute " + ex.getMessage(), new Object[0]);
        }
    }

    public final void sendExtract(Callback<SendCardExtractResult> callback, CardExtractRequest request, SendCardExtractAction action) {
        try {
            // The web-service reply is treated below as Base64 text.
            String responseInXML = wsClient.buildPacketXml(userSession.user, ServiceMethod.CARD_EXTRACT, request);

            // A file is produced only when pDFView is exactly "1". For any other value the call is
            // still made and success is reported with no file.
            if ("1".equals(request.getpDFView())) {
                tempFile.createNewFile();
                extractFile.createNewFile();
                byte[] fromBase64 = Base64.decodeBase64(responseInXML.getBytes());

                // decodeAndSaveResponse gets the decoded bytes, the "PDFView" name and both files.
                // The temp file is deleted right after, whether or not anything was written to the
                // extract.
                CommonUtilsKt.decodeAndSaveResponse(fromBase64, "PDFView", extractFile, tempFile);
                try {
                    tempFile.delete();
                } catch (Exception ex) {
                    Timber.e(ex, "AccSerImlp:tempResponse.delete " + ex.getMessage(), new Object[0]);
                }
                // An empty extract means nothing was decoded, so the file is removed and no
                // notification is shown. Success is still reported.
                if (extractFile.length() == 0) {
                    extractFile.delete();
                } else {
                    showNotification(action, extractFile);
                }
            }

            // Success carries no result object on either branch.
            callback.onSuccess(null);

        } catch (Exception ex) {
            // On failure the temp file is removed, but an extract file that was already created is
            // left in place.
            callback.onFailure(ex);
            if (tempFile != null) {
                tempFile.delete();
            }
            Timber.e(ex, "AccSerImlp:sendExtract " + ex.getMessage(), new Object[0]);
        }
    }
}

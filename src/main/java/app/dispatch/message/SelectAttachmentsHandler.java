/*
 * Downloads one message attachment and opens it in an external viewer. doExecute clears a cache
 * folder, gets Base64 text from wsClient.buildPacketXml and passes it to extractAttachment. That
 * method unzips it and copies out the text of the <File> node whose id matches. The copied text is
 * itself Base64, so decodeBase64File turns it into the final file, and openFile then launches an
 * ACTION_VIEW intent. The file fields are shared between these steps and are overwritten on every
 * call, so one instance must not run two downloads at the same time.
 */
package app.dispatch.message;

import app.api.ServiceMethod;
import app.api.WsClient;
import app.core.AppConfig;
import app.dispatch.action.AbstractActionHandler2;
import app.session.UserSession;
import app.ui.resources.StringIds;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Result;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.GZIPInputStream;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;
import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.message.SelectAttachmentsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.message.SelectAttachmentsResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class SelectAttachmentsHandler extends AbstractActionHandler2<SelectAttachmentsAction, SelectAttachmentsResult> {

    /**
     * The timestamp pattern has no path separators or colons, so the formatted text never splits a
     * file name into directories.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss");

    /**
     * Kept as a Provider and queried twice: once at the start of doExecute and again on success.
     * Depending on the provider's scope, the two calls may return different instances.
     */
    public Provider<MessageListResponse> messageListProvider;

    public UserSession userSession;

    public WsClient wsClient;

    /**
     * outputFile holds the extracted Base64 text and is deleted after decoding. attachmentFile is
     * the decoded file handed to the viewer. Both live in attachmentDir.
     */
    public File outputFile;
    public File attachmentFile;
    public File attachmentDir;

    public SelectAttachmentsHandler() {
        super(SelectAttachmentsAction.class);
        // IfobsApplication.appContext must already be set when the handler is constructed, because
        // the folder is fixed here under the external cache directory.
        attachmentDir = new File(IfobsApplication.appContext.getExternalCacheDir(), "attachment");
    }

    @Override
    public Result doExecute(SelectAttachmentsAction action, ExecutionContext executionContext, Callback callback) {
        // Captured before any work is done. This value is returned at the end, including on the
        // ActivityNotFoundException path.
        MessageListResponse result = messageListProvider.get();

        try {
            // Deletes every file left from earlier downloads, so the folder holds only the current
            // attachment.
            if (attachmentDir.exists()) {
                File[] filesToDelete = attachmentDir.listFiles();
                for (File fileToDelete : filesToDelete) {
                    fileToDelete.delete();
                }
            } else {
                // If mkdirs fails, createNewFile in createAttachmentFile throws IOException, which
                // is reported below as SAVE_FILE_ERROR.
                attachmentDir.mkdirs();
            }

            MessageListRequest request = action.getRequest();
            // These setters change the action's own request object, narrowing it to page 1 with a
            // page size of 1.
            request.setPage("1");
            request.setPageSize("1");

            String responseTextBase64;
            // The decoding chain below treats this text as Base64 of a gzip stream.
            responseTextBase64 = wsClient.buildPacketXml(userSession.user, ServiceMethod.MESSAGE_LIST, request);

            // Produces a file named attachment__<timestamp>_<attachName>.tmp. The double
            // underscore comes from the prefix plus the "_" that createAttachmentFile adds.
            outputFile = createAttachmentFile("attachment_", request.getAttachName() + ".tmp");
            InputStream responseStream = new ByteArrayInputStream(responseTextBase64.getBytes());
            // Base64 is decoded as extractAttachment reads, so no separate decoded byte array is
            // built.
            InputStream responseStreamDecoded = new Base64InputStream(responseStream, Base64.DEFAULT);
            extractAttachment(responseStreamDecoded, request.getAttachFileId(), outputFile);
            responseStreamDecoded.close();
            String name = request.getAttachName();
            attachmentFile = createAttachmentFile("attachment_",
                    request.getAttachName().endsWith(".JPG") ? name.replace(".JPG", ".jpg") : name);
            // The argument order is (target, source): the Base64 text in outputFile is decoded
            // into attachmentFile.
            decodeBase64File(attachmentFile, outputFile);

            // The intermediate file is removed before opening, so only the decoded file remains in
            // the folder.
            outputFile.delete();

            openFile(attachmentFile);

            // The callback gets a fresh provider value, while the return value uses the one
            // captured at the start.
            callback.onSuccess(new SelectAttachmentsResult(messageListProvider.get()));

        } catch (ActivityNotFoundException e) {
            // startActivity throws this when no app handles the intent. The error goes to the
            // callback, a message is shown on the UI thread, and, unlike the other catch blocks,
            // execution continues to the normal return.
            callback.onFailure(e);
            timber.log.Timber.e(e, "SelectAttachmentException", new Object[0]);
            MainActivity mainActivity = IfobsApplication.mainActivity;
            mainActivity.runOnUiThread(new ShowMessageRunnable(this, mainActivity,
                    StringIds.error, StringIds.noFileReader));
        } catch (IOException e) {
            callback.onFailure(e);
            timber.log.Timber.e(e, "SelectAttachmentException", new Object[0]);
            // IO failures, including a rejected name in createAttachmentFile, are reported to the
            // callback and also rethrown as SAVE_FILE_ERROR.
            throw new ServerException(ServerException.ErrorCode.SAVE_FILE_ERROR);
        } catch (Exception e) {
            callback.onFailure(e);
            timber.log.Timber.e(e, "ServerException", new Object[0]);
            // Any other exception is reported to the callback and rethrown as SERVER_ERROR.
            throw new ServerException(ServerException.ErrorCode.SERVER_ERROR);
        }

        return new SelectAttachmentsResult(result);
    }

    /**
     * Builds <prefix>_<timestamp>_<name> inside attachmentDir and rejects names that resolve
     * outside it. For example, the name x/../../y resolves through attachment__T_x/../.. to
     * attachmentDir/../y, so IOException is thrown before any file is created.
     */
    public final File createAttachmentFile(String prefix, String name) throws IOException {
        File result = new File(attachmentDir, prefix + "_" + dateFormat.format(new Date()) + "_" + name);
        String basePath = attachmentDir.getCanonicalPath();
        // Appending File.separator keeps a sibling folder such as attachmentX from passing the
        // prefix test.
        if (!result.getCanonicalPath().startsWith(basePath + File.separator)) {
            throw new IOException("Invalid attachment name");
        }
        // createNewFile returns false when the name already exists, and that file is then reused.
        // With the timestamp down to the second, a clash needs the same name within the same
        // second.
        result.createNewFile();
        return result;
    }

    /**
     * Streams inputFile through a Base64 decoder into outputTargetFile in chunks of 0x4000 = 16384
     * bytes, so the whole file is never held in memory.
     */
    public void decodeBase64File(File outputTargetFile, File inputFile) throws IOException {
        OutputStream outputTarget = new FileOutputStream(outputTargetFile);
        InputStream inputFileDecoded = new Base64InputStream(new FileInputStream(inputFile), Base64.DEFAULT);

        int i = 0;
        byte[] buffer = new byte[0x4000];
        // read returns -1 at end of stream. The > 0 test also stops the loop on a zero-byte read.
        while ((i = inputFileDecoded.read(buffer)) > 0) {
            outputTarget.write(buffer, 0, i);
            outputTarget.flush();
        }

        inputFileDecoded.close();
        outputTarget.close();
    }

    /**
     * States of the extractAttachment scanner, in the order a matching node is handled: find
     * "<File", read up to ">", compare the id, then copy the data.
     */
    public enum ParseState {
        FIND_NODE_START, FIND_NODE_END, PARSE_PARAMETERS, LOAD_DATA
    }

    // Scans the unzipped packet for the <File> node whose id matches fileId and copies its content to outputFile.
    public File extractAttachment(InputStream input, String fileId, File outputFile) throws IOException {
        ParseState stage = ParseState.FIND_NODE_START;
        FileOutputStream output = new FileOutputStream(outputFile);

        // GZIPInputStream reads the gzip header when it is constructed and throws IOException if
        // the data is not gzip.
        BufferedInputStream gzInput = new BufferedInputStream(new GZIPInputStream(input));
        int c = 0;
        char buffer = 0;
        String buff = "";
        String buff2 = "";

        byte b[] = new byte[0x4000];
        // The loop ends once available() reports 0. If no node matched, outputFile is returned
        // holding only whatever was copied, possibly nothing, and openFile then just logs.
        while (gzInput.available() > 0) {
            switch (stage) {
                case FIND_NODE_START: {
                    // Reads one byte at a time, cast to char, so the tag matching works on
                    // single-byte characters.
                    buffer = (char) gzInput.read();

                    buff = new StringBuilder(buff).append(String.valueOf(buffer)).toString();

                    String nodeStart = "<File";
                    // buff keeps growing while it is still a prefix of "<File", and any other
                    // character resets it. For example, '<','F','i','l','e' moves on to
                    // FIND_NODE_END, while '<','D' empties buff.
                    if (nodeStart.startsWith(buff)) {
                        if (nodeStart.equals(buff)) {
                            stage = ParseState.FIND_NODE_END;
                        }
                    } else {
                        buff = "";
                    }
                    break;
                }
                case FIND_NODE_END: {
                    buffer = (char) gzInput.read();

                    buff = new StringBuilder(buff).append(String.valueOf(buffer)).toString();

                    // Characters are appended until '>', so buff ends up holding the whole start
                    // tag, for example <File id="7" name="a.pdf">.
                    if ('>' == buffer) {
                        stage = ParseState.PARSE_PARAMETERS;
                    }
                    break;
                }
                case PARSE_PARAMETERS: {
                    String idAttribute = "id";
                    // Takes the text between the first pair of double quotes after the first "id"
                    // in the tag. For <File id="7">, buff2 becomes 7.
                    c = buff.indexOf(idAttribute);
                    c = buff.indexOf("\"", c) + 1;
                    buff2 = buff.substring(c, buff.indexOf("\"", c));
                    // On a mismatch buff still holds the old tag. The next character then fails
                    // the prefix test, which resets buff.
                    stage = buff2.equals(fileId) ? ParseState.LOAD_DATA : ParseState.FIND_NODE_START;

                    break;
                }
                case LOAD_DATA: {
                    buffer = (char) gzInput.read(b);
                    String bb = new String(b);
                    // The first '<' in the chunk marks where the node text ends. Base64 text
                    // contains no '<', so the end tag is the first one found.
                    c = bb.indexOf('<');

                    if (c < 0) {
                        output.write(b, 0, buffer);
                        output.flush();
                    } else {
                        // Only the text before '<' is written, and the method returns at once, so
                        // later nodes are never read.
                        bb = bb.substring(0, c);
                        output.write(bb.getBytes(), 0, bb.length());
                        output.flush();
                        return outputFile;
                    }
                }
                // LOAD_DATA has no break and falls into this empty default, which has no effect.
                default: {
                }
            }
        }
        return outputFile;
    }

    /**
     * Only a non-empty file is opened. An empty file is just logged, so neither a viewer nor an
     * error reaches the callback.
     */
    public final void openFile(File packetFile) {
        if (packetFile.length() > 0) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri fileUri = Uri.fromFile(packetFile);
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);

            Uri resultUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resultUri = FileProvider.getUriForFile(IfobsApplication.activity,
                        AppConfig.fileProviderAuthority, packetFile);
            } else {
                resultUri = Uri.fromFile(packetFile);
            }

            if (!fileExtension.isEmpty() && mimeType != null) {
                myIntent.setDataAndType(resultUri, mimeType);
            } else {
                myIntent.setDataAndType(resultUri, "application/*");
            }
            // If no app accepts the intent, this throws ActivityNotFoundException, which doExecute
            // catches.
            IfobsApplication.mainActivity.startActivity(myIntent);
        } else {
            Log.e("IFOBS", "SelectAttachmentsResult doExecute, outputFile.length() <= 0");
        }
    }

}

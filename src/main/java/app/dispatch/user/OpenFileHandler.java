/*
 * Opens a file or link in another app. execute turns the action's path into a Uri and builds an
 * ACTION_VIEW intent with a MIME type guessed from the extension. It starts the intent from the
 * application context, then reports success both through the callback and as the return value.
 */
package app.dispatch.user;

import app.core.AppConfig;
import app.dispatch.CallbackActionHandler;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.io.File;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.android.OpenFileAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.OpenFileResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Handler for {@link ua.com.cs.ifobs.mobile.dispatch.action.android.OpenFileAction}
 */
public class OpenFileHandler extends CallbackActionHandler {

    public OpenFileHandler() {
        super(OpenFileAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context, Callback returnCallback) {
        OpenFileAction openFileAction = (OpenFileAction) action;
        // The same path string is used twice: as a local file when it exists, otherwise as a URI
        // string.
        File file = new File(openFileAction.getFilePath());
        Uri fileUri;

        if (file.exists()) {
            // From Android N, file URIs passed to other apps raise FileUriExposedException.
            // Existing files are therefore shared through the FileProvider authority in AppConfig,
            // and older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(
                        IfobsApplication.appContext,
                        AppConfig.fileProviderAuthority,
                        file);
            } else {
                fileUri = Uri.fromFile(file);
            }
        } else {
            // A path that is not an existing file is parsed as a URI, for example a content or
            // http address, and passed on unchanged.
            fileUri = Uri.parse(openFileAction.getFilePath());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // NEW_TASK is needed because startActivity is called on the application context rather
        // than an activity. The read grant lets the receiving app open a FileProvider URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The MIME type is derived from the URI text. For a URI ending in report.pdf the extension
        // is pdf, which maps to application/pdf. A missing or unknown extension gives null, so the
        // intent carries no type.
        String mimeType = fileUri.toString();
        mimeType = MimeTypeMap.getFileExtensionFromUrl(mimeType);
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType);
        intent.setDataAndType(fileUri, mimeType);

        // If no app can handle the intent, startActivity throws ActivityNotFoundException, and
        // onSuccess below is not reached.
        IfobsApplication.appContext.startActivity(intent);
        returnCallback.onSuccess(new OpenFileResult());
        return new OpenFileResult();

    }

}

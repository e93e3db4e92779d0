/*
 * Loads a photo payment order's details from PaymentService for the current user. If the response
 * carries a Base64 photo, it is decoded into a file in a "photocashbox" folder under the external
 * cache dir. The photo field is then replaced with that file's absolute path. The folder is
 * emptied before each write, so it holds at most the latest photo written. File errors surface as
 * NativeException FILE_SYSTEM_IO_ERROR. The result goes to the callback synchronously, before
 * execute2 returns.
 */
package payment.action;

import app.service.PaymentService;
import app.dispatch.action.AbstractActionHandler2;

import android.util.Base64;
import android.util.Base64InputStream;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox.GetPhotoPaymentOrderDetailResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetPhotoPaymentOrderDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetPhotoPaymentOrderDetailResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class GetPhotoPaymentOrderDetailHandler extends AbstractActionHandler2 {


    /**
     * Set by GetPhotoPaymentOrderDetailHandlerProvider.
     */
    public PaymentService service;

    public GetPhotoPaymentOrderDetailHandler() {
        super(GetPhotoPaymentOrderDetailAction.class);
    }

    @Override
    public Result execute2(Action action, ExecutionContext context,
            Callback callback) {
        GetPhotoPaymentOrderDetailAction detailAction = (GetPhotoPaymentOrderDetailAction) action;
        GetPhotoPaymentOrderDetailResponse response =
                service.getPhotoPaymentOrderDetail(detailAction.getRequest(), currentUser());

        // A null or empty photo passes the response through unchanged, with no file work.
        if (response.getPhoto() != null && !response.getPhoto().isEmpty()) {
            String photo = response.getPhoto();
            String photoFileName = response.getFileName();

            try {
                File temporaryPhotoFolder =
                        new File(IfobsApplication.application.getExternalCacheDir(),
                                "photocashbox");
                // mkdir creates only the last folder level, so the external cache dir itself must
                // already exist.
                if (!temporaryPhotoFolder.exists() && !temporaryPhotoFolder.mkdir()) {
                    throw new NativeException(NativeException.ErrorCode.FILE_SYSTEM_IO_ERROR);
                }

                // listFiles returns null if the path is not a readable directory, so that case is
                // skipped. Results of delete are ignored.
                File[] temporaryPhotoFolderFiles = temporaryPhotoFolder.listFiles();
                if (temporaryPhotoFolderFiles != null) {
                    for (File file : temporaryPhotoFolderFiles) {
                        file.delete();
                    }
                }

                File temporaryPhotoFile = new File(temporaryPhotoFolder, photoFileName);
                String temporaryPhotoFolderPath =
                        temporaryPhotoFolder.getCanonicalPath() + File.separator;
                // The server-supplied file name must resolve inside the folder. For example,
                // "../x.jpg" canonicalises to the cache dir's x.jpg, which lacks the
                // ".../photocashbox/" prefix, so it is rejected.
                if (!temporaryPhotoFile.getCanonicalPath().startsWith(temporaryPhotoFolderPath)) {
                    throw new NativeException(NativeException.ErrorCode.FILE_SYSTEM_IO_ERROR);
                }
                // From here photoFileName holds the full local path that is written back into the
                // response.
                photoFileName = temporaryPhotoFile.getAbsolutePath();
                FileOutputStream temporaryPhotoFileStream = new FileOutputStream(temporaryPhotoFile);

                try {
                    // The Base64 text is decoded as it streams, so the decoded image is never held
                    // whole in memory.
                    InputStream sourcePhotoBase64ByteStream =
                            new Base64InputStream(new ByteArrayInputStream(photo.getBytes()),
                                    Base64.DEFAULT);

                    byte[] buffer = new byte[65536];
                    int read;
                    while ((read = sourcePhotoBase64ByteStream.read(buffer)) != -1) {
                        temporaryPhotoFileStream.write(buffer, 0, read);
                    }
                    sourcePhotoBase64ByteStream.close();

                } finally {
                    // The output file is closed even when decoding or writing throws.
                    temporaryPhotoFileStream.close();
                }

            } catch (IOException e) {
                // The IOException is logged, then reported as a NativeException.
                timber.log.Timber.e(e, "GetPhotoPaymentOrderDetailException", new Object[0]);
                throw new NativeException(NativeException.ErrorCode.FILE_SYSTEM_IO_ERROR);
            }

            // Callers receive the local file path in the photo field, not Base64 data.
            response.setPhoto(photoFileName);

        }

        final GetPhotoPaymentOrderDetailResult result = new GetPhotoPaymentOrderDetailResult(response);
        callback.onSuccess(result);

        return null;
    }

}

/*
 * Synchronously submits a photo payment order. The request's photoBody arrives as the location of
 * an image. The handler reads the image through the content resolver and re-encodes it as JPEG. It
 * then puts the MD5 and Base64 of those JPEG bytes into the request and sends it through
 * PaymentService for the current user. Demo users are refused. A photo marked temporary is
 * deleted.
 */
package payment.action;

import app.dispatch.base.BaseActionHandler;
import app.service.PaymentService;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.exception.NotSupportedDemoException;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.PhotoPaymentOrderRequest;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PhotoPaymentOrderAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PhotoPaymentOrderResult;

public class PhotoPaymentOrderHandler extends BaseActionHandler {

    public PaymentService service;

    public PhotoPaymentOrderHandler() {
        super(PhotoPaymentOrderAction.class);
    }

    @Override
    public Result executeSync(Action action,
            ExecutionContext context) {
        PhotoPaymentOrderRequest request = ((PhotoPaymentOrderAction) action).getRequest();

        String photoPath = request.getPhotoBody();

        // This File is used only to delete a temporary photo; the same string is parsed as a URI
        // for reading.
        File photoFile = new File(photoPath);

        // For demo users the temporary photo is deleted before the exception, so no file is left
        // behind.
        if (currentUser().getIsDemo()) {
            if (request.isTempPhoto()) {
                photoFile.delete();
            }
            throw new NotSupportedDemoException();
        }

        Uri imageUri;
        ParcelFileDescriptor pfd = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            imageUri = Uri.parse(photoPath);
            pfd =
                    IfobsApplication.context.getContentResolver()
                            .openFileDescriptor(imageUri, "r");
            FileDescriptor fd = pfd.getFileDescriptor();
            Bitmap bmp = BitmapFactory.decodeFileDescriptor(fd, null, options);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The MD5 is taken over the compressed JPEG bytes, so it matches exactly what the
            // Base64 body decodes to.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            request.setMd5(IfobsSecurity.hashMD5(byteArray));
            request.setPhotoBody(new String(Base64.encode(byteArray, Base64.NO_WRAP), "UTF-8"));
        } catch (Exception e) {
            timber.log.Timber.e(e, "PhotoPaymentOrder", new Object[0]);
            throw new NativeException();
        } finally {
            // The descriptor is closed on every path; close errors are ignored.
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException ignored) {
                }
            }
        }

        final PhotoPaymentOrderResult result =
                new PhotoPaymentOrderResult(
                        service.createPhotoPaymentOrder(request, currentUser()));

        // This deletion runs only after the service call returns.
        if (request.isTempPhoto()) {
            photoFile.delete();
        }

        return result;
    }

}

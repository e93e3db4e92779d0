/*
 * Receives the picked photo from AvatarChooser on behalf of ChoosePhotoHandler and turns it into
 * either a ChoosePhotoResult, carrying the URI string, display name and camera flag, or a failure.
 * The checks run in a fixed order, size before extension, so a file that breaks both limits
 * reports the size error.
 */
package app.action.handlers;

import app.core.FileUtils2;
import app.avatar.AvatarChooser;
import app.util.CommonUtilsKt;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ChoosePhotoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ChoosePhotoResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;
import ua.com.cs.ifobs.mobile.dispatch.utils.EmptyCallback;

/**
 * Takes the photo picked through AvatarChooser, checks it against the action's size and extension
 * limits, and reports the outcome to the dispatch callback. If the file cannot be opened, the
 * stack trace is printed and the callback gets the failure.
 */
public class ChoosePhotoCallback extends EmptyCallback {

	public final Callback callback;
	public final ChoosePhotoAction action;
	public final ChoosePhotoHandler handler;

	public ChoosePhotoCallback(ChoosePhotoHandler handler, ChoosePhotoAction action, Callback callback) {
		this.handler = handler;
		this.action = action;
		this.callback = callback;
	}

	@Override
	public void onSuccess(Object result) {
		AvatarChooser.PhotoResult photoResult = (AvatarChooser.PhotoResult) result;
		Uri uri = photoResult.uri;
		Context context = IfobsApplication.appContext;
		ParcelFileDescriptor descriptor;
		try {
			// The descriptor is opened only to read the file's size and is closed right after. A
			// failure to close is printed but does not stop the checks.
			descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			callback.onFailure(e);
			return;
		}
		// Android's getStatSize gives -1 when the size is unknown, and that value passes any size
		// limit below.
		Long fileSize = descriptor.getStatSize();
		try {
			descriptor.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String fileName = CommonUtilsKt.getFileName(uri, context);

		Integer maxFileSizeMb = action.getMaxFileSizeMb();
		if (maxFileSizeMb != null) {
			// For a limit of 5 MB this is 5 * 1024 * 1024 = 5,242,880 bytes, so a file of
			// 6,000,000 bytes fails with FILE_SIZE_HIGHER_MAX. A null limit skips the check
			// entirely.
			long maxFileSizeByte = maxFileSizeMb * 1024 * 1024;
			if (fileSize > maxFileSizeByte) {
				callback.onFailure(new NativeException(NativeException.ErrorCode.FILE_SIZE_HIGHER_MAX));
				return;
			}
		}
		List<String> permittedExtensions = action.getPermittedExtensions();
		// an empty list of permitted extensions accepts any file
		boolean supported = true;
		if (!NullUtils.isEmpty(permittedExtensions)) {
			String extension = FileUtils2.getFileExtension(fileName);
			supported = false;
			for (String permittedExtension : permittedExtensions) {
				// Matching ignores case, so a permitted "jpg" accepts "photo.JPG".
				if (permittedExtension.toUpperCase().equals(extension.toUpperCase())) {
					supported = true;
					break;
				}
			}
		}
		if (!supported) {
			callback.onFailure(new NativeException(NativeException.ErrorCode.FILE_NOT_SUPPORTED_EXTENSION));
			return;
		}

		// The result carries the URI as a string, the name found by getFileName, and whether
		// AvatarChooser reported the photo as taken with the camera.
		callback.onSuccess(new ChoosePhotoResult(uri.toString(), fileName, photoResult.fromCamera));
	}
}

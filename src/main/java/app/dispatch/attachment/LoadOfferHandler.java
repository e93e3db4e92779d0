/*
 * Opens an offer document whose location arrives Base64-encoded in the action's URL. The decoded
 * text is appended to the configured storage path; if the result is a valid URL, it is opened
 * through DialogUtils. Otherwise, or when the URL is empty, an ErrorDialogTask is posted to the
 * main activity's UI thread. An empty LoadOfferResult is returned in every case.
 */
package app.dispatch.attachment;

import app.api.WsConfig;
import app.core.DialogUtils;
import app.dispatch.base.BaseActionHandler;

import android.webkit.URLUtil;

import com.gwtplatform.dispatch.server.ExecutionContext;

import org.apache.commons.codec.binary.Base64;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.dispatch.action.common.file.LoadOfferAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.file.LoadOfferResult;

/**
 * Handler used to load offer.
 */
public class LoadOfferHandler extends BaseActionHandler<LoadOfferAction, LoadOfferResult> {

    /**
     * Supplies the base path placed before the decoded text; set by LoadOfferProvider.
     */
    public WsConfig storagePaths;

    public LoadOfferHandler() {
        super(LoadOfferAction.class);
    }

    @Override
    public LoadOfferResult execute(LoadOfferAction action, ExecutionContext context) {
        if (!NullUtils.isEmptyString(action.getUrl())) {
            // The decoded bytes become a String using the platform default charset.
            String path = new String(Base64.decodeBase64(action.getUrl().getBytes()));
            path = storagePaths.getPath() + path;
            if (URLUtil.isValidUrl(path)) {
                DialogUtils.openUrl(path);
            } else {
                IfobsApplication.mainActivity.runOnUiThread(new ErrorDialogTask(this));
            }
        } else {
            IfobsApplication.mainActivity.runOnUiThread(new ErrorDialogTask(this));
        }
        return new LoadOfferResult();
    }
}

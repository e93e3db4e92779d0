package ua.com.cs.ifobs.mobile.dispatch.action.common.file;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Opens an offer document; url is a Base64-encoded path on the bank server.
 */
public class LoadOfferAction extends UnsecuredActionImpl<LoadOfferResult> {

    public String url;

    public LoadOfferAction() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

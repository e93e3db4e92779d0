package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class OpenUriAction extends UnsecuredActionImpl<OpenUriResult> {

    public String uri;

    public OpenUriAction() {
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}

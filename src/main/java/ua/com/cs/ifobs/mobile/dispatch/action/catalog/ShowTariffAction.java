package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class ShowTariffAction extends UnsecuredActionImpl<ShowTariffResult> {

    public String url;

    public ShowTariffAction() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

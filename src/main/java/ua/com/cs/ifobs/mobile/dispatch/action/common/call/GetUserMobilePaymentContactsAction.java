package ua.com.cs.ifobs.mobile.dispatch.action.common.call;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GetUserMobilePaymentContactsAction extends UnsecuredActionImpl<GetUserMobilePaymentContactsResult> {

    public boolean needRefreshTemplates;

    public String searchText;

    public GetUserMobilePaymentContactsAction() {
    }

    public boolean isNeedRefreshTemplates() {
        return needRefreshTemplates;
    }

    public void setNeedRefreshTemplates(boolean needRefreshTemplates) {
        this.needRefreshTemplates = needRefreshTemplates;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}

package ua.com.cs.ifobs.mobile.android.application.mvp;

import app.auth.cert.CertListViewState;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Found by moxy's ViewStateLocator when a ExternalCertAuthorityListPresenter is created: gives the presenter its view state.
 */
public class ExternalCertAuthorityListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new CertListViewState();
    }
}

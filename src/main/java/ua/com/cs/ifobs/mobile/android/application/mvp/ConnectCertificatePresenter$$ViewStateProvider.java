package ua.com.cs.ifobs.mobile.android.application.mvp;

import app.auth.cert.CertSelectViewState;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Found by moxy's ViewStateLocator when a ConnectCertificatePresenter is created: gives the presenter its view state.
 */
public class ConnectCertificatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new CertSelectViewState();
    }
}

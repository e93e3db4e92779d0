package ua.com.cs.ifobs.mobile.android.application.mvp;

import app.auth.cert.PasswordWizardViewState;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Found by moxy's ViewStateLocator when a GenerateCertificatePresenter is created: gives the presenter its view state.
 */
public class GenerateCertificatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new PasswordWizardViewState();
    }
}

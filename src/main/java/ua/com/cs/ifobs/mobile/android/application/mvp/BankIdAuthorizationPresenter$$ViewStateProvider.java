package ua.com.cs.ifobs.mobile.android.application.mvp;

import app.auth.cert.ConnectViewState;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Found by moxy's ViewStateLocator when a BankIdAuthorizationPresenter is created: gives the presenter its view state.
 */
public class BankIdAuthorizationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new ConnectViewState();
    }
}

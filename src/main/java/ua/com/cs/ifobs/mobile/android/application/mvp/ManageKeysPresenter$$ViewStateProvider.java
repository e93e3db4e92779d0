package ua.com.cs.ifobs.mobile.android.application.mvp;

import app.auth.cert.DisconnectViewState;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Found by moxy's ViewStateLocator when a ManageKeysPresenter is created: gives the presenter its view state.
 */
public class ManageKeysPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new DisconnectViewState();
    }
}

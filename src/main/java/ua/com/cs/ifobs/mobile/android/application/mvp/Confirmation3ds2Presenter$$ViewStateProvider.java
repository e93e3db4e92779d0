package ua.com.cs.ifobs.mobile.android.application.mvp;

import app.auth.cert.ConfirmViewState;

import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Found by moxy's ViewStateLocator when a Confirmation3ds2Presenter is created: gives the presenter its view state.
 */
public class Confirmation3ds2Presenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState getViewState() {
        return new ConfirmViewState();
    }
}

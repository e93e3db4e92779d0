/*
 * Wraps a ManageKeysPresenter in a TimerTask that, when run, hides its view's progress indicator
 * and then cancels itself, so a repeating schedule fires only once.
 */
package app.auth.keys;

import java.util.TimerTask;

import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter;

public final class ManageKeysTimerTask extends TimerTask {

    public final ManageKeysPresenter presenter;

    public ManageKeysTimerTask(final ManageKeysPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getViewState().hideProgress();
        // Cancelling after the first run stops any further executions if the task was scheduled to
        // repeat.
        cancel();
    }
}

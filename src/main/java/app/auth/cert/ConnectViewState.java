/*
 * Queues and forwards connection screen calls: a command per call goes through beforeApply,
 * reaches each attached view if there is any, then goes through afterApply. Replay via apply
 * brings a newly attached view to the last progress, close and error state.
 */
package app.auth.cert;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ConnectViewState extends MvpViewState<ConnectView> implements ConnectView {
    /**
     * Example: showProgress then hideProgress queues both kinds in that order, so a view attaching
     * afterwards sees progress shown then hidden.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        // No attached view: the call is only queued and will reach the view through
        // ShowProgressCommand.apply.
        if (hasNotView())
            return;

        for (ConnectView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView())
            return;

        for (ConnectView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void close() {
        CloseCommand closeCommand = new CloseCommand();
        viewCommands.beforeApply(closeCommand);

        if (hasNotView())
            return;

        for (ConnectView view : views) {
            view.close();
        }

        viewCommands.afterApply(closeCommand);
    }

    /**
     * The error is queued, not skipped, so it is replayed to a view that attaches after the
     * failure; a repeat call replaces the earlier queued error.
     */
    @Override
    public void showConnectionError() {
        ShowConnectionErrorCommand showConnectionErrorCommand = new ShowConnectionErrorCommand();
        viewCommands.beforeApply(showConnectionErrorCommand);

        if (hasNotView())
            return;

        for (ConnectView view : views) {
            view.showConnectionError();
        }

        viewCommands.afterApply(showConnectionErrorCommand);
    }



    /**
     * Carries only its tag; under AddToEndSingleStrategy at most one error command stays queued.
     */
    public class ShowConnectionErrorCommand extends ViewCommand<ConnectView> {
        public ShowConnectionErrorCommand() {
            super("showConnectionError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConnectView mvpView) {
            mvpView.showConnectionError();
        }
    }


    public class HideProgressCommand extends ViewCommand<ConnectView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConnectView mvpView) {
            mvpView.hideProgress();
        }
    }


    public class ShowProgressCommand extends ViewCommand<ConnectView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConnectView mvpView) {
            mvpView.showProgress();
        }
    }


    /**
     * Close is kept under the single strategy too, so a re-attached view receives close again on
     * replay.
     */
    public class CloseCommand extends ViewCommand<ConnectView> {
        public CloseCommand() {
            super("close", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConnectView mvpView) {
            mvpView.close();
        }
    }
}

/*
 * Records and forwards confirmation screen calls: each method builds a command, passes it to the
 * queue's beforeApply, sends the call to every attached view, then calls afterApply. Queued
 * commands are replayed via apply when a view attaches, so a confirmed or close call made while no
 * view is attached still reaches the next view.
 */
package app.auth.cert;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ConfirmViewState extends MvpViewState<ConfirmView> implements ConfirmView {
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        // Returning here keeps the progress command queued for the next view but skips afterApply.
        if (hasNotView())
            return;

        for (ConfirmView view : views) {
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

        for (ConfirmView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * CloseCommand and ConfirmedCommand are distinct kinds, so a re-attached view may receive
     * both, in the order they were last issued.
     */
    @Override
    public void close() {
        CloseCommand closeCommand = new CloseCommand();
        viewCommands.beforeApply(closeCommand);

        if (hasNotView())
            return;

        for (ConfirmView view : views) {
            view.close();
        }

        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void confirmed() {
        ConfirmedCommand confirmedCommand = new ConfirmedCommand();
        viewCommands.beforeApply(confirmedCommand);

        if (hasNotView())
            return;

        for (ConfirmView view : views) {
            view.confirmed();
        }

        viewCommands.afterApply(confirmedCommand);
    }


    /**
     * No payload; the strategy argument matches the interface's class-level
     * AddToEndSingleStrategy.
     */
    public class HideProgressCommand extends ViewCommand<ConfirmView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.hideProgress();
        }
    }


    public class ShowProgressCommand extends ViewCommand<ConfirmView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.showProgress();
        }
    }


    /**
     * Replaying this on a new view repeats confirmed, so the view sees it again after
     * re-attachment.
     */
    public class ConfirmedCommand extends ViewCommand<ConfirmView> {
        public ConfirmedCommand() {
            super("confirmed", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.confirmed();
        }
    }


    /**
     * apply is used only on replay; live calls go directly through the view loop in close.
     */
    public class CloseCommand extends ViewCommand<ConfirmView> {
        public CloseCommand() {
            super("close", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ConfirmView mvpView) {
            mvpView.close();
        }
    }
}

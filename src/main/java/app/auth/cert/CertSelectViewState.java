/*
 * Implements the certificate selection view as a recorder and dispatcher: each method wraps its
 * call in a command, lets the command queue apply that command's strategy, forwards the call to
 * every attached view, then reports the delivery to the queue. Views that attach later are brought
 * up to date by replaying queued commands through each command's apply. Progress and button
 * toggles are separate command kinds, so their relative order in the queue decides the state a
 * re-attached view ends up in.
 */
package app.auth.cert;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CertSelectViewState extends MvpViewState<CertSelectView> implements CertSelectView {
    /**
     * Ordering example: calls disableButton, enableButton, disableButton leave the queue with
     * EnableButton then DisableButton, since the first DisableButton is replaced, so a replay ends
     * disabled.
     */
    @Override
    public void disableButton() {
        DisableButtonCommand disableButtonCommand = new DisableButtonCommand();
        // beforeApply runs before the attached check so the command is queued even while no view
        // is attached; otherwise a view attaching later would miss this state.
        viewCommands.beforeApply(disableButtonCommand);

        // With no view attached the method returns before afterApply; the command is still queued
        // from beforeApply.
        if (hasNotView())
            return;

        for (CertSelectView view : views) {
            view.disableButton();
        }

        // afterApply lets the strategy adjust the queue once delivery is done; it is skipped when
        // no view received the call.
        viewCommands.afterApply(disableButtonCommand);
    }

    @Override
    public void showKeyPath(String keyPath) {
        ShowKeyPathCommand showKeyPathCommand = new ShowKeyPathCommand(keyPath);
        viewCommands.beforeApply(showKeyPathCommand);

        if (hasNotView())
            return;

        for (CertSelectView view : views) {
            view.showKeyPath(keyPath);
        }

        viewCommands.afterApply(showKeyPathCommand);
    }

    /**
     * showProgress and hideProgress are different command kinds, so both can stay queued;
     * whichever was called later sits later and wins on replay.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView())
            return;

        for (CertSelectView view : views) {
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

        for (CertSelectView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void exit() {
        ExitCommand exitCommand = new ExitCommand();
        viewCommands.beforeApply(exitCommand);

        if (hasNotView())
            return;

        for (CertSelectView view : views) {
            view.exit();
        }

        viewCommands.afterApply(exitCommand);
    }

    @Override
    public void enableButton() {
        EnableButtonCommand enableButtonCommand = new EnableButtonCommand();
        viewCommands.beforeApply(enableButtonCommand);

        if (hasNotView())
            return;

        for (CertSelectView view : views) {
            view.enableButton();
        }

        viewCommands.afterApply(enableButtonCommand);
    }

    /**
     * Select-cert enabling mirrors the button pair: the latest of enableSelectCert and
     * disableSelectCert sits later in the queue and decides the replayed state.
     */
    @Override
    public void disableSelectCert() {
        DisableSelectCertCommand disableSelectCertCommand = new DisableSelectCertCommand();
        viewCommands.beforeApply(disableSelectCertCommand);

        if (hasNotView())
            return;

        for (CertSelectView view : views) {
            view.disableSelectCert();
        }

        viewCommands.afterApply(disableSelectCertCommand);
    }

    /**
     * Under SkipStrategy the queue does not keep this command, so a saved notice issued while no
     * view is attached is dropped rather than shown later.
     */
    @Override
    public void showCertSaved() {
        ShowCertSavedCommand showCertSavedCommand = new ShowCertSavedCommand();
        viewCommands.beforeApply(showCertSavedCommand);

        if (hasNotView())
            return;

        for (CertSelectView view : views) {
            view.showCertSaved();
        }

        viewCommands.afterApply(showCertSavedCommand);
    }

    @Override
    public void showCodeInput() {
        ShowCodeInputCommand showCodeInputCommand = new ShowCodeInputCommand();
        viewCommands.beforeApply(showCodeInputCommand);

        if (hasNotView())
            return;

        for (CertSelectView view : views) {
            view.showCodeInput();
        }

        viewCommands.afterApply(showCodeInputCommand);
    }

    @Override
    public void enableSelectCert() {
        EnableSelectCertCommand enableSelectCertCommand = new EnableSelectCertCommand();
        viewCommands.beforeApply(enableSelectCertCommand);

        if (hasNotView())
            return;

        for (CertSelectView view : views) {
            view.enableSelectCert();
        }

        viewCommands.afterApply(enableSelectCertCommand);
    }

    /**
     * Only the latest certificate path survives in the queue; an earlier path command is replaced.
     */
    @Override
    public void showCertPath(String certPath) {
        ShowCertPathCommand showCertPathCommand = new ShowCertPathCommand(certPath);
        viewCommands.beforeApply(showCertPathCommand);

        if (hasNotView())
            return;

        for (CertSelectView view : views) {
            view.showCertPath(certPath);
        }

        viewCommands.afterApply(showCertPathCommand);
    }



    /**
     * Carries tag showCodeInput with SkipStrategy, matching the method-level annotation in the
     * view interface; apply simply repeats the call on one view.
     */
    public class ShowCodeInputCommand extends ViewCommand<CertSelectView> {
        public ShowCodeInputCommand() {
            super("showCodeInput", SkipStrategy.class);
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.showCodeInput();
        }
    }


    /**
     * Same shape as the code input command: no payload and skip strategy, so the queue never holds
     * it for replay.
     */
    public class ShowCertSavedCommand extends ViewCommand<CertSelectView> {
        public ShowCertSavedCommand() {
            super("showCertSaved", SkipStrategy.class);
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.showCertSaved();
        }
    }


    /**
     * Holds the path so a replay can repeat showCertPath with the value from the most recent call.
     */
    public class ShowCertPathCommand extends ViewCommand<CertSelectView> {
        public final String certPath;

        public ShowCertPathCommand(String certPath) {
            super("showCertPath", AddToEndSingleStrategy.class);
            this.certPath = certPath;
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.showCertPath(certPath);
        }
    }


    /**
     * Key path counterpart of the certificate path command; the field is final, so a queued
     * command always replays the value it was built with.
     */
    public class ShowKeyPathCommand extends ViewCommand<CertSelectView> {
        public final String keyPath;

        public ShowKeyPathCommand(String keyPath) {
            super("showKeyPath", AddToEndSingleStrategy.class);
            this.keyPath = keyPath;
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.showKeyPath(keyPath);
        }
    }


    /**
     * EnableButton and DisableButton use distinct classes, so each survives its own single-kind
     * replacement and the queue order settles the button state.
     */
    public class EnableButtonCommand extends ViewCommand<CertSelectView> {
        public EnableButtonCommand() {
            super("enableButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.enableButton();
        }
    }


    public class DisableButtonCommand extends ViewCommand<CertSelectView> {
        public DisableButtonCommand() {
            super("disableButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.disableButton();
        }
    }


    public class HideProgressCommand extends ViewCommand<CertSelectView> {
        public HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.hideProgress();
        }
    }


    public class ShowProgressCommand extends ViewCommand<CertSelectView> {
        public ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.showProgress();
        }
    }


    public class EnableSelectCertCommand extends ViewCommand<CertSelectView> {
        public EnableSelectCertCommand() {
            super("enableSelectCert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.enableSelectCert();
        }
    }


    public class DisableSelectCertCommand extends ViewCommand<CertSelectView> {
        public DisableSelectCertCommand() {
            super("disableSelectCert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.disableSelectCert();
        }
    }


    /**
     * Tagged exit under AddToEndSingleStrategy, so it is replayed to a newly attached view as
     * well.
     */
    public class ExitCommand extends ViewCommand<CertSelectView> {
        public ExitCommand() {
            super("exit", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CertSelectView mvpView) {
            mvpView.exit();
        }
    }
}

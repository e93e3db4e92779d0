/*
 * Buffers and forwards wizard screen calls so that a view attached late or re-attached sees the
 * current state. Each interface method wraps its arguments in a command object, lets the command's
 * strategy update the stored command list, then calls the same method on every attached view. When
 * a view attaches, the stored commands are replayed on it through their apply methods. Commands
 * built with the add-to-end-single strategy stay in the list. Commands built with the skip
 * strategy are never stored, so they reach only the views present at the moment of the call.
 */
package app.auth.cert;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Uses views and viewCommands, both inherited from MvpViewState. Each override follows the same
 * order: build a command, call beforeApply, return early if no view is attached, dispatch to each
 * view, then call afterApply.
 */
public class PasswordWizardViewState extends MvpViewState<PasswordWizardView> implements PasswordWizardView {

    /**
     * Show and hide use two separate command classes, and each class replaces only earlier
     * commands of its own class. The stored list therefore keeps both, ordered by their latest
     * calls. Example: hide, show, hide leaves the list as [show, hide], so a newly attached view
     * replays show and then hide and ends hidden.
     */
    @Override
    public void hideStep2Progress() {
        HideStep2ProgressCommand command = new HideStep2ProgressCommand();
        // Runs before the no-view check so the command is recorded even when nothing is attached.
        // Moving this step below the early return would lose every state change made while the
        // screen is detached.
        viewCommands.beforeApply(command);

        // When no view is attached, dispatch and afterApply are skipped. The stored command is
        // still delivered later by replay.
        if (hasNotView()) {
            return;
        }

        // Delivers the call to each view attached at this moment.
        for (PasswordWizardView view : views) {
            view.hideStep2Progress();
        }

        // Lets the strategy post-process the stored list once the live views have the call.
        viewCommands.afterApply(command);
    }

    /**
     * Under the skip strategy, beforeApply stores nothing. With no view attached, this rule result
     * is dropped rather than replayed.
     */
    @Override
    public void showSpecialRuleResult(boolean result) {
        ShowSpecialRuleResultCommand command = new ShowSpecialRuleResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showSpecialRuleResult(result);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the last goToStep is kept, because a new GoToStepCommand replaces the stored one. A
     * re-attached view therefore lands directly on the most recent step without walking through
     * earlier ones.
     */
    @Override
    public void goToStep(Step step) {
        GoToStepCommand command = new GoToStepCommand(step);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.goToStep(step);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setStep5OpenPrintFormEnable(boolean enable) {
        SetStep5OpenPrintFormEnableCommand command = new SetStep5OpenPrintFormEnableCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.setStep5OpenPrintFormEnable(enable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPrintFormSentToEmail(String email) {
        ShowPrintFormSentToEmailCommand command = new ShowPrintFormSentToEmailCommand(email);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showPrintFormSentToEmail(email);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPatternsErrorDialog(String message) {
        ShowPatternsErrorDialogCommand command = new ShowPatternsErrorDialogCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showPatternsErrorDialog(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSendRequestWaiterEnabled(boolean enable) {
        SetSendRequestWaiterEnabledCommand command = new SetSendRequestWaiterEnabledCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.setSendRequestWaiterEnabled(enable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showUpLettersRuleResult(boolean result) {
        ShowUpLettersRuleResultCommand command = new ShowUpLettersRuleResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showUpLettersRuleResult(result);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Clearing a step is a one-shot event. If no view is attached, the clear is lost, and a view
     * attached later still shows whatever its own saved state holds.
     */
    @Override
    public void cleanStep(Step step) {
        CleanStepCommand command = new CleanStepCommand(step);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.cleanStep(step);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPasswordLengthErrorDialog(int maxLength) {
        ShowPasswordLengthErrorDialogCommand command = new ShowPasswordLengthErrorDialogCommand(maxLength);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showPasswordLengthErrorDialog(maxLength);
        }

        viewCommands.afterApply(command);
    }

    /**
     * All five arguments travel in one command, so a replay restores the lower, upper and digit
     * flags together with the min and max lengths as a single consistent set.
     */
    @Override
    public void initPassRules(boolean lowerRuleEnabled, boolean upperRuleEnabled, boolean digitRuleEnabled,
                              int minLength, int maxLength) {
        InitPassRulesCommand command = new InitPassRulesCommand(lowerRuleEnabled, upperRuleEnabled,
                digitRuleEnabled, minLength, maxLength);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.initPassRules(lowerRuleEnabled, upperRuleEnabled, digitRuleEnabled,
                    minLength, maxLength);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setSendPrintFormEnable(boolean enable) {
        SetSendPrintFormEnableCommand command = new SetSendPrintFormEnableCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.setSendPrintFormEnable(enable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setStep4CanGoBack(boolean enable) {
        SetStep4CanGoBackCommand command = new SetStep4CanGoBackCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.setStep4CanGoBack(enable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The interface names this parameter exit. The value is passed through unchanged and stored,
     * so a view attached after the call still receives the exit request.
     */
    @Override
    public void exit(boolean enable) {
        ExitCommand command = new ExitCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.exit(enable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Pairs with hideStep2Progress, where the replay order of the two stored commands is
     * described.
     */
    @Override
    public void showStep2Progress() {
        ShowStep2ProgressCommand command = new ShowStep2ProgressCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showStep2Progress();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setConfirmEnabled(boolean enable) {
        SetConfirmEnabledCommand command = new SetConfirmEnabledCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.setConfirmEnabled(enable);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLengthRuleResult(boolean result) {
        ShowLengthRuleResultCommand command = new ShowLengthRuleResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showLengthRuleResult(result);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPasswordNotMatchDialog() {
        ShowPasswordNotMatchDialogCommand command = new ShowPasswordNotMatchDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showPasswordNotMatchDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showNumbersRuleResult(boolean result) {
        ShowNumbersRuleResultCommand command = new ShowNumbersRuleResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showNumbersRuleResult(result);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLowLettersRuleResult(boolean result) {
        ShowLowLettersRuleResultCommand command = new ShowLowLettersRuleResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showLowLettersRuleResult(result);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPasswordEqualsResult(boolean result) {
        ShowPasswordEqualsResultCommand command = new ShowPasswordEqualsResultCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PasswordWizardView view : views) {
            view.showPasswordEqualsResult(result);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Takes no arguments, so apply re-issues the bare call. The tag string and strategy class
     * passed to super must stay in step with the interface method's name and annotation, or replay
     * behaviour will differ from what the interface declares.
     */
    public class ShowPasswordNotMatchDialogCommand extends ViewCommand<PasswordWizardView> {
        public ShowPasswordNotMatchDialogCommand() {
            super("showPasswordNotMatchDialog", SkipStrategy.class);
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showPasswordNotMatchDialog();
        }
    }

    /**
     * The message field is final, so the captured text cannot change between recording and any
     * apply.
     */
    public class ShowPatternsErrorDialogCommand extends ViewCommand<PasswordWizardView> {
        public final String message;

        public ShowPatternsErrorDialogCommand(String message) {
            super("showPatternsErrorDialog", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showPatternsErrorDialog(this.message);
        }
    }

    /**
     * Captures the length limit used to build the error dialog, with no range check.
     */
    public class ShowPasswordLengthErrorDialogCommand extends ViewCommand<PasswordWizardView> {
        public final int maxLength;

        public ShowPasswordLengthErrorDialogCommand(int maxLength) {
            super("showPasswordLengthErrorDialog", SkipStrategy.class);
            this.maxLength = maxLength;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showPasswordLengthErrorDialog(maxLength);
        }
    }

    public class ShowPasswordEqualsResultCommand extends ViewCommand<PasswordWizardView> {
        public final boolean result;

        public ShowPasswordEqualsResultCommand(boolean result) {
            super("showPasswordEqualsResult", SkipStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showPasswordEqualsResult(result);
        }
    }

    public class ShowLengthRuleResultCommand extends ViewCommand<PasswordWizardView> {
        public final boolean result;

        public ShowLengthRuleResultCommand(boolean result) {
            super("showLengthRuleResult", SkipStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showLengthRuleResult(result);
        }
    }

    public class ShowNumbersRuleResultCommand extends ViewCommand<PasswordWizardView> {
        public final boolean result;

        public ShowNumbersRuleResultCommand(boolean result) {
            super("showNumbersRuleResult", SkipStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showNumbersRuleResult(result);
        }
    }

    public class ShowLowLettersRuleResultCommand extends ViewCommand<PasswordWizardView> {
        public final boolean result;

        public ShowLowLettersRuleResultCommand(boolean result) {
            super("showLowLettersRuleResult", SkipStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showLowLettersRuleResult(result);
        }
    }

    public class ShowUpLettersRuleResultCommand extends ViewCommand<PasswordWizardView> {
        public final boolean result;

        public ShowUpLettersRuleResultCommand(boolean result) {
            super("showUpLettersRuleResult", SkipStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showUpLettersRuleResult(result);
        }
    }

    public class ShowSpecialRuleResultCommand extends ViewCommand<PasswordWizardView> {
        public final boolean result;

        public ShowSpecialRuleResultCommand(boolean result) {
            super("showSpecialRuleResult", SkipStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showSpecialRuleResult(result);
        }
    }

    /**
     * Uses the add-to-end-single strategy because the interface gives this method no override.
     * This is the only String-carrying command that is stored, so the email notice is shown again
     * to a view attached after the call.
     */
    public class ShowPrintFormSentToEmailCommand extends ViewCommand<PasswordWizardView> {
        public final String email;

        public ShowPrintFormSentToEmailCommand(String email) {
            super("showPrintFormSentToEmail", AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showPrintFormSentToEmail(email);
        }
    }

    /**
     * A later call replaces the stored command of this class. Replay therefore applies only the
     * most recent enable value.
     */
    public class SetStep5OpenPrintFormEnableCommand extends ViewCommand<PasswordWizardView> {
        public final boolean enable;
        
        public SetStep5OpenPrintFormEnableCommand(boolean enable) {
            super("setStep5OpenPrintFormEnable", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.setStep5OpenPrintFormEnable(enable);
        }
    }

    public class SetStep4CanGoBackCommand extends ViewCommand<PasswordWizardView> {
        public final boolean enable;

        public SetStep4CanGoBackCommand(boolean enable) {
            super("setStep4CanGoBack", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.setStep4CanGoBack(enable);
        }
    }

    public class SetSendRequestWaiterEnabledCommand extends ViewCommand<PasswordWizardView> {
        public final boolean enable;
        
        public SetSendRequestWaiterEnabledCommand(boolean enable) {
            super("setSendRequestWaiterEnabled", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.setSendRequestWaiterEnabled(enable);
        }
    }

    public class SetSendPrintFormEnableCommand extends ViewCommand<PasswordWizardView> {
        public final boolean enable;
                
        public SetSendPrintFormEnableCommand(boolean enable) {
            super("setSendPrintFormEnable", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.setSendPrintFormEnable(enable);
        }
    }

    /**
     * Takes no arguments, and its stored position relative to ShowStep2ProgressCommand decides the
     * progress state after replay.
     */
    public class HideStep2ProgressCommand extends ViewCommand<PasswordWizardView> {
        public HideStep2ProgressCommand() {
            super("hideStep2Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.hideStep2Progress();
        }
    }

    public class ShowStep2ProgressCommand extends ViewCommand<PasswordWizardView> {
        public ShowStep2ProgressCommand() {
            super("showStep2Progress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.showStep2Progress();
        }
    }

    /**
     * Stores the flag under the interface's parameter name, and apply passes it back unchanged.
     */
    public class ExitCommand extends ViewCommand<PasswordWizardView> {
        public final boolean exit;

        public ExitCommand(boolean exit) {
            super("exit", AddToEndSingleStrategy.class);
            this.exit = exit;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.exit(exit);
        }
    }

    /**
     * The step is captured at construction. Because the strategy is skip, apply runs only for
     * views present at call time, never during replay.
     */
    public class CleanStepCommand extends ViewCommand<PasswordWizardView> {
        public final Step step;

        public CleanStepCommand(Step step) {
            super("cleanStep", SkipStrategy.class);
            this.step = step;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.cleanStep(this.step);
        }
    }

    /**
     * With add-to-end-single, at most one GoToStepCommand sits in the stored list, and it holds
     * the most recently requested step.
     */
    public class GoToStepCommand extends ViewCommand<PasswordWizardView> {
        public final Step step;

        public GoToStepCommand(Step step) {
            super("goToStep", AddToEndSingleStrategy.class);
            this.step = step;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.goToStep(this.step);
        }
    }

    public class SetConfirmEnabledCommand extends ViewCommand<PasswordWizardView> {
        public final boolean enable;

        public SetConfirmEnabledCommand(boolean enable) {
            super("setConfirmEnabled", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            mvpView.setConfirmEnabled(this.enable);
        }
    }

    /**
     * Stores the complete rule configuration as final fields, so the replayed values match the
     * original call exactly.
     */
    public class InitPassRulesCommand extends ViewCommand<PasswordWizardView> {
        public final boolean lowerRuleEnabled;
        public final boolean upperRuleEnabled;
        public final boolean digitRuleEnabled;
        public final int minLength;
        public final int maxLength;

        public InitPassRulesCommand(boolean lowerRuleEnabled, boolean upperRuleEnabled, boolean digitRuleEnabled,
                                    int minLength, int maxLength) {
            super("initPassRules", AddToEndSingleStrategy.class);
            this.lowerRuleEnabled = lowerRuleEnabled;
            this.upperRuleEnabled = upperRuleEnabled;
            this.digitRuleEnabled = digitRuleEnabled;
            this.minLength = minLength;
            this.maxLength = maxLength;
        }

        @Override
        public void apply(PasswordWizardView mvpView) {
            // The arguments are passed in the same order the interface declares them: the three
            // flags first, then minLength and maxLength.
            mvpView.initPassRules(this.lowerRuleEnabled, this.upperRuleEnabled, this.digitRuleEnabled,
                    this.minLength, this.maxLength);
        }
    }
}

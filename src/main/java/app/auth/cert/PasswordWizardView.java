/*
 * Declares the screen contract that a presenter drives through a five-step password wizard: step
 * navigation, per-rule password check results, error dialogs, progress and button enablement. The
 * interface-level strategy makes each call a replayable state by default, while methods marked
 * with the skip strategy act as one-shot events that are not kept for views attached later.
 */
package app.auth.cert;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface PasswordWizardView extends MvpView {

    /**
     * Identifies a wizard page for goToStep and cleanStep; each constant's number runs from 1 to
     * 5, equal to its ordinal plus one.
     */
    enum Step {
        STEP_1(1),
        STEP_2(2),
        STEP_3(3),
        STEP_4(4),
        STEP_5(5);

        /**
         * Carries the step's position as a plain int, so callers can read it without depending on
         * declaration order through ordinal().
         */
        public final int number;
        Step(int number) {
            this.number = number;
        }
    }

    void hideStep2Progress();

    @StateStrategyType(SkipStrategy.class)
    void showSpecialRuleResult(boolean result);

    void goToStep(Step step);

    void setStep5OpenPrintFormEnable(boolean enable);

    void showPrintFormSentToEmail(String email);

    @StateStrategyType(SkipStrategy.class)
    void showPatternsErrorDialog(String message);

    void setSendRequestWaiterEnabled(boolean enable);

    @StateStrategyType(SkipStrategy.class)
    void showUpLettersRuleResult(boolean result);

    @StateStrategyType(SkipStrategy.class)
    void cleanStep(Step step);

    @StateStrategyType(SkipStrategy.class)
    void showPasswordLengthErrorDialog(int maxLength);

    void initPassRules(boolean lowerRuleEnabled, boolean upperRuleEnabled, boolean digitRuleEnabled,
                       int minLength, int maxLength);

    void setSendPrintFormEnable(boolean enable);

    void setStep4CanGoBack(boolean enable);

    void exit(boolean exit);

    void showStep2Progress();

    void setConfirmEnabled(boolean enable);

    @StateStrategyType(SkipStrategy.class)
    void showLengthRuleResult(boolean result);

    @StateStrategyType(SkipStrategy.class)
    void showPasswordNotMatchDialog();

    @StateStrategyType(SkipStrategy.class)
    void showNumbersRuleResult(boolean result);

    @StateStrategyType(SkipStrategy.class)
    void showLowLettersRuleResult(boolean result);

    @StateStrategyType(SkipStrategy.class)
    void showPasswordEqualsResult(boolean result);
}

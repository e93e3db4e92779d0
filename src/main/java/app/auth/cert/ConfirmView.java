/*
 * Declares the confirmation screen's progress, close and confirmed calls, each kept for replay as
 * the latest of its kind.
 */
package app.auth.cert;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ConfirmView extends MvpView {
    void showProgress();

    void hideProgress();

    void close();

    void confirmed();
}

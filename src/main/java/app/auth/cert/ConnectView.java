/*
 * Declares the connection screen's progress, close and connection-error calls, each replayed as
 * the latest of its kind.
 */
package app.auth.cert;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ConnectView extends MvpView {
    void showProgress();

    void hideProgress();

    void close();

    void showConnectionError();
}

/*
 * Lists the commands a certificate selection screen receives; each is kept for replay as the
 * latest of its kind, except the two skip-strategy calls.
 */
package app.auth.cert;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface CertSelectView extends MvpView {
    void disableButton();

    void showKeyPath(String keyPath);

    void showProgress();

    void hideProgress();

    void exit();

    void enableButton();

    void disableSelectCert();

    /**
     * Skip strategy: delivered only to views attached now, never replayed later.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void showCertSaved();

    @StateStrategyType(value = SkipStrategy.class)
    void showCodeInput();

    void enableSelectCert();

    void showCertPath(String certPath);
}

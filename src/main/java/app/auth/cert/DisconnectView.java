/*
 * Declares the commands a presenter sends to the certificate disconnect screen. Each command
 * carries a Moxy state strategy that decides whether a view attaching later gets it replayed:
 * unmarked methods are replayed, and the methods marked with the skip strategy reach only the
 * views attached at call time.
 */
package app.auth.cert;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SetPrivateKeyPasswordUseBiometricsResponse;

/**
 * Default strategy for every method without its own annotation: a new call replaces the stored
 * earlier call of the same command, so a recreated view gets only the latest arguments.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface DisconnectView extends MvpView {

  void canDisconnectKey(boolean canDisconnect);

  void initKeySelector();

  void initKeyTransfer();

  void initKeyImport();

  void changeFingerprintState(boolean useFingerprint);

  void selectKeyPath(String keyPath);

  @StateStrategyType(SkipStrategy.class)
  void showDisconnectDialog(boolean show);

  void showAuthDialog(SetPrivateKeyPasswordUseBiometricsResponse response);

  @StateStrategyType(SkipStrategy.class)
  void showSuccessfulDisconnecting(String areaCode, String fileID);

  @StateStrategyType(SkipStrategy.class)
  void showSuccessfulConnecting(String areaCode, String fileID);

  @StateStrategyType(SkipStrategy.class)
  void showUseFingerprintDialog(String title, String fingerprintReason);

  void showUserInfo(CertificateInfo info);

  @StateStrategyType(SkipStrategy.class)
  void showSuccessfulAttaching();

  @StateStrategyType(SkipStrategy.class)
  void showUnsuccessfulAttaching();

  @StateStrategyType(SkipStrategy.class)
  void showRequestRejected();

  void showProgress();

  void hideProgress();

  void exit();

  void initDisconnector(boolean canGenerateCert, boolean canConnect);

  void showGenerateOrConnectCert(boolean canGenerateCert, boolean canFilter);

  void initErrorState();

  void showDisconnectFingerprintInput();
}

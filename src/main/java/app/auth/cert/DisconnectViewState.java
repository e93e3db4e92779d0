/*
 * Implements the view interface by turning each call into a command object that Moxy's view-state
 * queue records and forwards to every attached view. Each method builds its command and lets the
 * queue apply the command's strategy through beforeApply. It then returns early when no view is
 * attached; otherwise it calls the same method on each view and finishes with afterApply. When a
 * view attaches, the queue replays stored commands through each command's apply. The tag and
 * strategy passed to each command constructor mirror the method name and the interface annotation.
 */
package app.auth.cert;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SetPrivateKeyPasswordUseBiometricsResponse;

/** Records view commands and forwards them to the attached views. */
public class DisconnectViewState extends MvpViewState<DisconnectView>
    implements DisconnectView {

  /**
   * Skip strategy: with no view attached, the command goes through beforeApply but is not kept, so
   * the dialog is lost rather than shown on the next attach.
   */
  @Override
  public void showUseFingerprintDialog(String title, String fingerprintReason) {
    ShowUseFingerprintDialogCommand command =
        new ShowUseFingerprintDialogCommand(title, fingerprintReason);
    viewCommands.beforeApply(command);
    // Returning here also skips afterApply, but anything beforeApply already stored stays in the
    // queue for the next view that attaches.
    if (hasNotView()) { return; }
    // The views set can hold several attached views, and each gets the same call with the same
    // arguments.
    for (DisconnectView view : views) {
      view.showUseFingerprintDialog(title, fingerprintReason);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Holds the call's arguments in final fields so that apply can repeat the exact call later.
   */
  public class ShowUseFingerprintDialogCommand extends ViewCommand<DisconnectView> {

    public final String title;
    public final String fingerprintReason;

    public ShowUseFingerprintDialogCommand(String title, String fingerprintReason) {
      // The first argument is the tag naming the command, and the second is the strategy class the
      // queue consults for it.
      super("showUseFingerprintDialog", SkipStrategy.class);
      this.title = title;
      this.fingerprintReason = fingerprintReason;
    }

    /**
     * The queue calls this when replaying to a newly attached view, so it targets only the view
     * passed in, not the views set.
     */
    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showUseFingerprintDialog(title, fingerprintReason);
    }
  }

  /**
   * Kept for replay. A later call drops this command's earlier instance, so a view created after
   * canDisconnectKey(true) then canDisconnectKey(false) receives only false.
   */
  @Override
  public void canDisconnectKey(boolean canDisconnect) {
    CanDisconnectKeyCommand command =
        new CanDisconnectKeyCommand(canDisconnect);
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.canDisconnectKey(canDisconnect);
    }
    viewCommands.afterApply(command);
  }

  public class CanDisconnectKeyCommand extends ViewCommand<DisconnectView> {

    public final boolean canDisconnect;

    public CanDisconnectKeyCommand(boolean canDisconnect) {
      super("canDisconnectKey", AddToEndSingleStrategy.class);
      this.canDisconnect = canDisconnect;
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.canDisconnectKey(canDisconnect);
    }
  }

  /**
   * A one-shot success notice: it reaches only the views attached now, and a view attaching later
   * never sees it.
   */
  @Override
  public void showSuccessfulAttaching() {
    ShowSuccessfulAttachingCommand command =
        new ShowSuccessfulAttachingCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showSuccessfulAttaching();
    }
    viewCommands.afterApply(command);
  }

  public class ShowSuccessfulAttachingCommand extends ViewCommand<DisconnectView> {

    public ShowSuccessfulAttachingCommand() {
      super("showSuccessfulAttaching", SkipStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showSuccessfulAttaching();
    }
  }

  /**
   * The key path is stored by reference in the command, so a replay passes the same String given
   * here, and only the most recent path survives in the queue.
   */
  @Override
  public void selectKeyPath(String keyPath) {
    SelectKeyPathCommand command =
        new SelectKeyPathCommand(keyPath);
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.selectKeyPath(keyPath);
    }
    viewCommands.afterApply(command);
  }

  public class SelectKeyPathCommand extends ViewCommand<DisconnectView> {

    public final String keyPath;

    public SelectKeyPathCommand(String keyPath) {
      super("selectKeyPath", AddToEndSingleStrategy.class);
      this.keyPath = keyPath;
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.selectKeyPath(keyPath);
    }
  }

  /**
   * Only the most recent fingerprint flag is kept. After true then false, a recreated view
   * receives false once, not both values in turn.
   */
  @Override
  public void changeFingerprintState(boolean useFingerprint) {
    ChangeFingerprintStateCommand command =
        new ChangeFingerprintStateCommand(useFingerprint);
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.changeFingerprintState(useFingerprint);
    }
    viewCommands.afterApply(command);
  }

  public class ChangeFingerprintStateCommand extends ViewCommand<DisconnectView> {

    public final boolean useFingerprint;

    public ChangeFingerprintStateCommand(boolean useFingerprint) {
      super("changeFingerprintState", AddToEndSingleStrategy.class);
      this.useFingerprint = useFingerprint;
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.changeFingerprintState(useFingerprint);
    }
  }

  /**
   * The response object is kept by reference until a later showAuthDialog replaces the command, so
   * on reattach showAuthDialog is called again with that same response.
   */
  @Override
  public void showAuthDialog(SetPrivateKeyPasswordUseBiometricsResponse response) {
    ShowAuthDialogCommand command =
        new ShowAuthDialogCommand(response);
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showAuthDialog(response);
    }
    viewCommands.afterApply(command);
  }

  public class ShowAuthDialogCommand extends ViewCommand<DisconnectView> {

    public final SetPrivateKeyPasswordUseBiometricsResponse response;

    public ShowAuthDialogCommand(SetPrivateKeyPasswordUseBiometricsResponse response) {
      super("showAuthDialog", AddToEndSingleStrategy.class);
      this.response = response;
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showAuthDialog(response);
    }
  }

  /**
   * Skip strategy, as with showSuccessfulConnecting: the area code and file ID reach only views
   * attached now and are never stored.
   */
  @Override
  public void showSuccessfulDisconnecting(String areaCode, String fileID) {
    ShowSuccessfulDisconnectingCommand command =
        new ShowSuccessfulDisconnectingCommand(areaCode, fileID);
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showSuccessfulDisconnecting(areaCode, fileID);
    }
    viewCommands.afterApply(command);
  }

  public class ShowSuccessfulDisconnectingCommand extends ViewCommand<DisconnectView> {

    public final String areaCode;
    public final String fileID;

    public ShowSuccessfulDisconnectingCommand(String areaCode, String fileID) {
      super("showSuccessfulDisconnecting", SkipStrategy.class);
      this.areaCode = areaCode;
      this.fileID = fileID;
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showSuccessfulDisconnecting(areaCode, fileID);
    }
  }

  /**
   * Replayed with the latest CertificateInfo. Applying this command again drops the earlier call's
   * info from the queue.
   */
  @Override
  public void showUserInfo(CertificateInfo info) {
    ShowUserInfoCommand command =
        new ShowUserInfoCommand(info);
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showUserInfo(info);
    }
    viewCommands.afterApply(command);
  }

  public class ShowUserInfoCommand extends ViewCommand<DisconnectView> {

    public final CertificateInfo info;

    public ShowUserInfoCommand(CertificateInfo info) {
      super("showUserInfo", AddToEndSingleStrategy.class);
      this.info = info;
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showUserInfo(info);
    }
  }

  /**
   * One-shot failure notice, the counterpart of showSuccessfulAttaching. The queue stores neither,
   * so a reattached view sees no attaching result.
   */
  @Override
  public void showUnsuccessfulAttaching() {
    ShowUnsuccessfulAttachingCommand command =
        new ShowUnsuccessfulAttachingCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showUnsuccessfulAttaching();
    }
    viewCommands.afterApply(command);
  }

  public class ShowUnsuccessfulAttachingCommand extends ViewCommand<DisconnectView> {

    public ShowUnsuccessfulAttachingCommand() {
      super("showUnsuccessfulAttaching", SkipStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showUnsuccessfulAttaching();
    }
  }

  /**
   * Not kept for replay, so a rejection raised while no view is attached is never shown.
   */
  @Override
  public void showRequestRejected() {
    ShowRequestRejectedCommand command =
        new ShowRequestRejectedCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showRequestRejected();
    }
    viewCommands.afterApply(command);
  }

  public class ShowRequestRejectedCommand extends ViewCommand<DisconnectView> {

    public ShowRequestRejectedCommand() {
      super("showRequestRejected", SkipStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showRequestRejected();
    }
  }

  /**
   * Show and hide are separate commands, and each replaces only its own earlier instance, so both
   * can sit in the queue and replay in queue order. For example, showProgress, hideProgress,
   * showProgress leaves hide then show, and a reattached view ends with progress shown.
   */
  @Override
  public void showProgress() {
    ShowProgressCommand command =
        new ShowProgressCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showProgress();
    }
    viewCommands.afterApply(command);
  }

  public class ShowProgressCommand extends ViewCommand<DisconnectView> {

    public ShowProgressCommand() {
      super("showProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showProgress();
    }
  }

  /**
   * Paired with showProgress: the order in the queue, not a single flag, decides which progress
   * state a reattached view ends in. For example, show then hide leaves show then hide, so the
   * view ends hidden.
   */
  @Override
  public void hideProgress() {
    HideProgressCommand command =
        new HideProgressCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.hideProgress();
    }
    viewCommands.afterApply(command);
  }

  public class HideProgressCommand extends ViewCommand<DisconnectView> {

    public HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.hideProgress();
    }
  }

  /**
   * Kept in the queue, so every view that attaches later also gets initErrorState, alongside any
   * other stored init commands.
   */
  @Override
  public void initErrorState() {
    InitErrorStateCommand command =
        new InitErrorStateCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.initErrorState();
    }
    viewCommands.afterApply(command);
  }

  public class InitErrorStateCommand extends ViewCommand<DisconnectView> {

    public InitErrorStateCommand() {
      super("initErrorState", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.initErrorState();
    }
  }

  /**
   * initKeyTransfer, initKeySelector and initKeyImport are separate commands, so the queue can
   * hold all three at once. A reattached view then receives each one in stored order.
   */
  @Override
  public void initKeyTransfer() {
    InitKeyTransferCommand command =
        new InitKeyTransferCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.initKeyTransfer();
    }
    viewCommands.afterApply(command);
  }

  public class InitKeyTransferCommand extends ViewCommand<DisconnectView> {

    public InitKeyTransferCommand() {
      super("initKeyTransfer", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.initKeyTransfer();
    }
  }

  /**
   * exit uses the default strategy, so once called it stays in the queue and is applied again to
   * any view that attaches afterwards.
   */
  @Override
  public void exit() {
    ExitCommand command =
        new ExitCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.exit();
    }
    viewCommands.afterApply(command);
  }

  public class ExitCommand extends ViewCommand<DisconnectView> {

    public ExitCommand() {
      super("exit", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.exit();
    }
  }

  /**
   * One-shot like showSuccessfulDisconnecting. Both pass the area code and file ID unchanged to
   * the view.
   */
  @Override
  public void showSuccessfulConnecting(String areaCode, String fileID) {
    ShowSuccessfulConnectingCommand command =
        new ShowSuccessfulConnectingCommand(areaCode, fileID);
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showSuccessfulConnecting(areaCode, fileID);
    }
    viewCommands.afterApply(command);
  }

  public class ShowSuccessfulConnectingCommand extends ViewCommand<DisconnectView> {

    public final String areaCode;
    public final String fileID;

    public ShowSuccessfulConnectingCommand(String areaCode, String fileID) {
      super("showSuccessfulConnecting", SkipStrategy.class);
      this.areaCode = areaCode;
      this.fileID = fileID;
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showSuccessfulConnecting(areaCode, fileID);
    }
  }

  /**
   * Both true and false go through the skip strategy, so neither opening nor closing the dialog is
   * stored, and a view attaching later gets neither.
   */
  @Override
  public void showDisconnectDialog(boolean show) {
    ShowDisconnectDialogCommand command =
        new ShowDisconnectDialogCommand(show);
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showDisconnectDialog(show);
    }
    viewCommands.afterApply(command);
  }

  public class ShowDisconnectDialogCommand extends ViewCommand<DisconnectView> {

    public final boolean show;

    public ShowDisconnectDialogCommand(boolean show) {
      super("showDisconnectDialog", SkipStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showDisconnectDialog(show);
    }
  }

  /**
   * A repeated call replaces the stored instance, so the selector is initialised at most once per
   * replay however often the presenter called this.
   */
  @Override
  public void initKeySelector() {
    InitKeySelectorCommand command =
        new InitKeySelectorCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.initKeySelector();
    }
    viewCommands.afterApply(command);
  }

  public class InitKeySelectorCommand extends ViewCommand<DisconnectView> {

    public InitKeySelectorCommand() {
      super("initKeySelector", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.initKeySelector();
    }
  }

  /**
   * Both flags travel in one command, and a new call replaces the stored pair as a whole. For
   * example, (true, false) followed by (false, true) replays only (false, true).
   */
  @Override
  public void initDisconnector(boolean canGenerateCert, boolean canConnect) {
    InitDisconnectorCommand command =
        new InitDisconnectorCommand(canGenerateCert, canConnect);
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.initDisconnector(canGenerateCert, canConnect);
    }
    viewCommands.afterApply(command);
  }

  public class InitDisconnectorCommand extends ViewCommand<DisconnectView> {

    public final boolean canGenerateCert;
    public final boolean canConnect;

    public InitDisconnectorCommand(boolean canGenerateCert, boolean canConnect) {
      super("initDisconnector", AddToEndSingleStrategy.class);
      this.canGenerateCert = canGenerateCert;
      this.canConnect = canConnect;
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.initDisconnector(canGenerateCert, canConnect);
    }
  }

  /**
   * Same replace-and-replay handling as the other init commands, with no arguments to carry.
   */
  @Override
  public void initKeyImport() {
    InitKeyImportCommand command =
        new InitKeyImportCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.initKeyImport();
    }
    viewCommands.afterApply(command);
  }

  public class InitKeyImportCommand extends ViewCommand<DisconnectView> {

    public InitKeyImportCommand() {
      super("initKeyImport", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.initKeyImport();
    }
  }

  /**
   * Same two-flag replacement as initDisconnector, with canFilter as the second flag. For example,
   * after (true, true) then (true, false), only (true, false) is replayed.
   */
  @Override
  public void showGenerateOrConnectCert(boolean canGenerateCert, boolean canFilter) {
    ShowGenerateOrConnectCertCommand command =
        new ShowGenerateOrConnectCertCommand(canGenerateCert, canFilter);
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showGenerateOrConnectCert(canGenerateCert, canFilter);
    }
    viewCommands.afterApply(command);
  }

  public class ShowGenerateOrConnectCertCommand extends ViewCommand<DisconnectView> {

    public final boolean canGenerateCert;
    public final boolean canFilter;

    public ShowGenerateOrConnectCertCommand(boolean canGenerateCert, boolean canFilter) {
      super("showGenerateOrConnectCert", AddToEndSingleStrategy.class);
      this.canGenerateCert = canGenerateCert;
      this.canFilter = canFilter;
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showGenerateOrConnectCert(canGenerateCert, canFilter);
    }
  }

  /**
   * Unlike the dialogs marked with the skip strategy, this uses the default strategy, so a view
   * attaching later also receives the fingerprint input prompt.
   */
  @Override
  public void showDisconnectFingerprintInput() {
    ShowDisconnectFingerprintInputCommand command =
        new ShowDisconnectFingerprintInputCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) { return; }
    for (DisconnectView view : views) {
      view.showDisconnectFingerprintInput();
    }
    viewCommands.afterApply(command);
  }

  /**
   * Carries no arguments, so one replay call on the attached view is all apply does.
   */
  public class ShowDisconnectFingerprintInputCommand extends ViewCommand<DisconnectView> {

    public ShowDisconnectFingerprintInputCommand() {
      super("showDisconnectFingerprintInput", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(DisconnectView mvpView) {
      mvpView.showDisconnectFingerprintInput();
    }
  }
}

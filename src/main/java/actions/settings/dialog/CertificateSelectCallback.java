/*
 * Adapts a callback that yields a CertificateInfo into one that yields a SelectCertificateResult,
 * and passes failures unchanged to the wrapped callback.
 */
package actions.settings.dialog;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SelectCertificateResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class CertificateSelectCallback implements Callback {

  public final Callback callback;

  public CertificateSelectCallback(
      SelectCertificateHandler retryOwner,
      Callback callback) {
    this.callback = callback;
  }

  @Override
  public void onFailure(Throwable e) {
    callback.onFailure(e);
  }

  @Override
  public void onSuccess(Object result) {
    // The cast throws ClassCastException if the caller reports anything other than a
    // CertificateInfo.
    CertificateInfo certificateInfo = (CertificateInfo) result;
    callback.onSuccess(new SelectCertificateResult(certificateInfo));
  }
}

/*
 * Click handler that dismisses the fingerprint dialog fragment and then cancels its
 * authenticator's authentication, with no callback, just as the close listener does.
 */
package app.fingerprint;

import android.view.View;

import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment;

public final class FingerprintDismissClickListener implements View.OnClickListener {
   public final FingerprintAuthenticationDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      this.fragment.dismiss();
      this.fragment.getAuthenticator().cancelAuthentication();
   }

   public FingerprintDismissClickListener(FingerprintAuthenticationDialogFragment fragment) {
      this.fragment = fragment;
   }
}

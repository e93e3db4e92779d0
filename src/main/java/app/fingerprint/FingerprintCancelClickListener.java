/*
 * Click handler that dismisses the fingerprint dialog fragment, cancels its authenticator's
 * authentication, and then hands the fragment to the cancel callback from the set-up model.
 */
package app.fingerprint;

import android.view.View;

import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment;

public final class FingerprintCancelClickListener implements View.OnClickListener {
   public final FingerprintAuthenticationDialogFragment fragment;
   public final FingerprintDialogSetUpModel callbacks;

   @Override
   public final void onClick(View view) {
      this.fragment.dismiss();
      this.fragment.getAuthenticator().cancelAuthentication();
      // Runs last, so the callback gets a fragment whose authentication has already been
      // cancelled.
      this.callbacks.cancelCallback.invoke(this.fragment);
   }

   public FingerprintCancelClickListener(FingerprintAuthenticationDialogFragment fragment, FingerprintDialogSetUpModel callbacks) {
      this.fragment = fragment;
      this.callbacks = callbacks;
   }
}

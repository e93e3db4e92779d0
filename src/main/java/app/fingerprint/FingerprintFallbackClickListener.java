/*
 * Click handler that passes the fingerprint dialog fragment to the set-up model's
 * additionalCallback. The dialog stays open and authentication keeps running unless that callback
 * stops them.
 */
package app.fingerprint;

import android.view.View;

import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment;

public final class FingerprintFallbackClickListener implements View.OnClickListener {
   public final FingerprintAuthenticationDialogFragment fragment;
   public final FingerprintDialogSetUpModel callbacks;

   @Override
   public final void onClick(View view) {
      this.callbacks.additionalCallback.invoke(this.fragment);
   }

   public FingerprintFallbackClickListener(FingerprintAuthenticationDialogFragment fragment, FingerprintDialogSetUpModel callbacks) {
      this.fragment = fragment;
      this.callbacks = callbacks;
   }
}

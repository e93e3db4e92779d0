/*
 * Runnable that invokes a callback only if the given fingerprint dialog fragment is not stopped at
 * the moment it runs.
 */
package app.fingerprint;

import kotlin.jvm.functions.Function0;

import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment;

public final class DeferredDismissRunnable implements Runnable {
   public final FingerprintAuthenticationDialogFragment fragment;
   public final Function0 callback;

   @Override
   public final void run() {
      // Checked at run time, so a fragment stopped after this object was created suppresses the
      // callback.
      if(!this.fragment.stopped) {
         this.callback.invoke();
      }

   }

   public DeferredDismissRunnable(FingerprintAuthenticationDialogFragment fragment, Function0 callback) {
      this.fragment = fragment;
      this.callback = callback;
   }
}

/*
 * Click handler with the same effect as the fallback listener: it hands the fragment to
 * additionalCallback without dismissing it or cancelling authentication.
 */
package app.fingerprint;

import android.view.View;

import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment;

public final class FingerprintPinClickListener implements View.OnClickListener {
    public final FingerprintAuthenticationDialogFragment fragment;
    public final FingerprintDialogSetUpModel callbacks;

    @Override
    public final void onClick(View view) {
        this.callbacks.additionalCallback.invoke(this.fragment);
    }

    public FingerprintPinClickListener(FingerprintAuthenticationDialogFragment fragment, FingerprintDialogSetUpModel callbacks) {
        this.fragment = fragment;
        this.callbacks = callbacks;
    }
}

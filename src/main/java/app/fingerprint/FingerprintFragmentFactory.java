/*
 * Dagger factory that builds a new fingerprint dialog fragment on each get and fills its handler
 * field from the authenticator provider.
 */
package app.fingerprint;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment;

public final class FingerprintFragmentFactory implements Factory {
	public final Provider<FingerprintAuthenticator> handlerProvider;


	@Override
	public Object get() {
		FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
		// The handler is injected here, so it is already set when the fragment is returned.
		fragment.handler = handlerProvider.get();
		return fragment;
	}

	public FingerprintFragmentFactory(Provider<FingerprintAuthenticator> handlerProvider) {
		this.handlerProvider = handlerProvider;
	}
}

package app.fingerprint;

import di.factory.InstanceFactory;

import di.provider.InstanceProvider;

import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment;

public final class FingerprintFragmentFactory implements InstanceFactory {
	public final InstanceProvider<FingerprintAuthenticator> handlerProvider;


	/**
	 * Each call creates a fresh fragment and injects a newly requested handler from the provider.
	 */
	@Override
	public Object get() {
		FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
		fragment.handler = handlerProvider.get();
		return fragment;
	}

	public FingerprintFragmentFactory(InstanceProvider<FingerprintAuthenticator> handlerProvider) {
		this.handlerProvider = handlerProvider;
	}
}

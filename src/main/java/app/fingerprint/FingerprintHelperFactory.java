package app.fingerprint;

import android.content.Context;

import di.factory.InstanceFactory;

import di.provider.InstanceProvider;

import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment;

/**
 * Builds a new FingerprintAuthenticator on each get().
 */
public final class FingerprintHelperFactory implements InstanceFactory {
   public final InstanceProvider<FingerprintAuthenticationDialogFragment> fragmentProvider;
   public final InstanceProvider<Context> contextProvider;
   public final InstanceProvider<CredentialStore> credentialStoreProvider;
   public final InstanceProvider<Boolean> enabledProvider;

   @Override
   public Object get() {
      FingerprintAuthenticator authenticator = new FingerprintAuthenticator();
      // The dialog and context providers are passed on unresolved, so the authenticator fetches
      // them later.
      authenticator.dialogProvider = this.fragmentProvider;
      authenticator.contextProvider = this.contextProvider;
      // The store and flag are resolved now, so later flag changes don't reach this authenticator.
      authenticator.sensor = this.credentialStoreProvider.get();
      authenticator.enabled = this.enabledProvider.get().booleanValue();
      return authenticator;
   }

   public FingerprintHelperFactory(InstanceProvider<FingerprintAuthenticationDialogFragment> fragmentProvider, InstanceProvider<Context> contextProvider, InstanceProvider<CredentialStore> credentialStoreProvider, InstanceProvider<Boolean> enabledProvider) {
      this.fragmentProvider = fragmentProvider;
      this.contextProvider = contextProvider;
      this.credentialStoreProvider = credentialStoreProvider;
      this.enabledProvider = enabledProvider;
   }
}

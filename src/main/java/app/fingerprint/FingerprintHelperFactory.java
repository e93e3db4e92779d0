/*
 * Dagger factory that assembles a new FingerprintAuthenticator on every get. The dialog fragment
 * and the context are handed over as providers, so they are resolved later, each time the
 * authenticator asks for them. The credential store and the enabled flag are resolved once here
 * and stay fixed for that authenticator.
 */
package app.fingerprint;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment;

public final class FingerprintHelperFactory implements Factory {
   public final Provider<FingerprintAuthenticationDialogFragment> fragmentProvider;
   public final Provider<Context> contextProvider;
   public final Provider<CredentialStore> credentialStoreProvider;
   public final Provider<Boolean> enabledProvider;

   @Override
   public Object get() {
      FingerprintAuthenticator authenticator = new FingerprintAuthenticator();
      authenticator.dialogProvider = this.fragmentProvider;
      authenticator.contextProvider = this.contextProvider;
      authenticator.credentialStore = this.credentialStoreProvider.get();
      // Unboxing means a null Boolean from enabledProvider throws NullPointerException.
      authenticator.enabled = this.enabledProvider.get().booleanValue();
      return authenticator;
   }

   public FingerprintHelperFactory(Provider<FingerprintAuthenticationDialogFragment> fragmentProvider, Provider<Context> contextProvider, Provider<CredentialStore> credentialStoreProvider, Provider<Boolean> enabledProvider) {
      this.fragmentProvider = fragmentProvider;
      this.contextProvider = contextProvider;
      this.credentialStoreProvider = credentialStoreProvider;
      this.enabledProvider = enabledProvider;
   }
}

/*
 * Dagger factory that creates a new GetCredentialByFingerprintHandler on every get call. It fills
 * the inherited userHolder field and two fingerprint-related fields, each taken from its own
 * provider at build time.
 */
package app.dispatch.user;

import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetCredentialByFingerprintHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<CredentialStore> credentialStoreProvider;

  public final Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider;

  public GetCredentialByFingerprintHandlerProvider(Provider<UserHolder> userHolderProvider,
      Provider<CredentialStore> credentialStoreProvider,
      Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider) {
    this.userHolderProvider = userHolderProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
  }

  @Override
  public Object get() {
    GetCredentialByFingerprintHandler result = new GetCredentialByFingerprintHandler();
    result.userHolder = userHolderProvider.get();
    // Field names differ from the provider names. The CredentialStore is stored in
    // biometricStorage and the FingerprintAuthenticator in fingerprintUtils, so match by type when
    // adding or renaming dependencies.
    result.biometricStorage = credentialStoreProvider.get();
    result.fingerprintUtils = fingerprintAuthenticatorProvider.get();
    return result;
  }
}

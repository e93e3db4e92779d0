package app.dispatch.user;

import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetCredentialByFingerprintHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<CredentialStore> credentialStoreProvider;

  public final a_2<FingerprintAuthenticator> fingerprintAuthenticatorProvider;

  public GetCredentialByFingerprintHandlerProvider(a_2<UserHolder> userHolderProvider,
      a_2<CredentialStore> credentialStoreProvider,
      a_2<FingerprintAuthenticator> fingerprintAuthenticatorProvider) {
    this.userHolderProvider = userHolderProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
  }

  @Override
  public Object get() {
    GetCredentialByFingerprintHandler result = new GetCredentialByFingerprintHandler();
    result.userHolder = userHolderProvider.get();
    // Field names differ from the source names: CredentialStore goes into biometricStorage and
    // FingerprintAuthenticator into fingerprintUtils. Each call builds a new handler.
    result.biometricStorage = credentialStoreProvider.get();
    result.fingerprintUtils = fingerprintAuthenticatorProvider.get();
    return result;
  }
}

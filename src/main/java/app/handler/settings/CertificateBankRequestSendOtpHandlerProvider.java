/*
 * Dagger factory that returns a new CertificateBankRequestSendOtpHandler on each get, with its
 * inherited user holder and its UserService pulled from the two providers held in final fields.
 */
package app.handler.settings;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CertificateBankRequestSendOtpHandlerProvider implements Factory<CertificateBankRequestSendOtpHandler> {
  public static Factory<CertificateBankRequestSendOtpHandler> create(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    return new CertificateBankRequestSendOtpHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> serviceProvider;

  public CertificateBankRequestSendOtpHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public CertificateBankRequestSendOtpHandler get() {
    // Injection happens through plain field assignment after the no-argument constructor, which
    // passes the action class to the base handler; each call to get fetches both dependencies
    // again.
    CertificateBankRequestSendOtpHandler instance = new CertificateBankRequestSendOtpHandler();

    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}

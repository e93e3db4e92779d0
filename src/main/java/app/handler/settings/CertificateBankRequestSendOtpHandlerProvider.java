package app.handler.settings;

import q.a.a_2;

import m.b.c;

import app.service.UserService;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a new CertificateBankRequestSendOtpHandler. Its userHolder and service
 * are set from the two sources passed to create() or the constructor.
 */
public final class CertificateBankRequestSendOtpHandlerProvider implements c<CertificateBankRequestSendOtpHandler> {
  public static c<CertificateBankRequestSendOtpHandler> create(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    return new CertificateBankRequestSendOtpHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> serviceProvider;

  public CertificateBankRequestSendOtpHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public CertificateBankRequestSendOtpHandler get() {
    CertificateBankRequestSendOtpHandler instance = new CertificateBankRequestSendOtpHandler();

    // The fields are assigned after the constructor has run, so the constructor must not use them.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}

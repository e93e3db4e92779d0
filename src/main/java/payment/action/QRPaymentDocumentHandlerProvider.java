/*
 * Dagger factory that builds a QRPaymentDocumentHandler on each get call. It sets the user holder
 * and the EventBus from their providers. The response and DTO providers are passed on as they are.
 */
package payment.action;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.qr.GetQRPaymentDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.qr.QRPaymentDTO;

import dagger.internal.Factory;

public final class QRPaymentDocumentHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  public final Provider<GetQRPaymentDocumentResponse> responseProvider;

  public final Provider<QRPaymentDTO> paymentProvider;

  public QRPaymentDocumentHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<GetQRPaymentDocumentResponse> responseProvider, Provider<QRPaymentDTO> paymentProvider) {
    this.userHolderProvider = userHolderProvider;
    this.eventBusProvider = eventBusProvider;
    this.responseProvider = responseProvider;
    this.paymentProvider = paymentProvider;
  }

  @Override
  public Object get() {
    QRPaymentDocumentHandler instance = new QRPaymentDocumentHandler();
    // Set members into the instance
    instance.userHolder = userHolderProvider.get();
    // This is the bus QrCameraPermissionCallback later registers the handler on to receive the
    // scan result.
    instance.eventBus = eventBusProvider.get();
    // The providers are handed over so the handler can ask for a response and a DTO during each
    // scan, not once at construction.
    instance.responseProvider = responseProvider;
    instance.paymentProvider = paymentProvider;
    return instance;
  }
}

/*
 * Dagger factory that, on each get() call, returns a new TransferRequestHolder wired to the
 * provider given to its constructor.
 */
package app.payment.requests;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferStandardRequest;

public final class TransferRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<TransferStandardRequest> requestProvider;

    public TransferRequestFactory(javax.inject.Provider<TransferStandardRequest> transferStandardRequestProvider) {
        requestProvider = transferStandardRequestProvider;
    }

    @Override
    public Object get() {
        TransferRequestHolder holder = new TransferRequestHolder();
        // Only the provider reference is copied, and get() never calls it, so no transfer request
        // is built at this point.
        holder.request = this.requestProvider;
        return holder;
    }

}

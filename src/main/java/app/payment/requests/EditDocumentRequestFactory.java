/*
 * Dagger factory whose get() builds a new EditDocumentHolder on each call and gives it the
 * provider passed to the constructor.
 */
package app.payment.requests;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.SendEditDocumentRequest;

public final class EditDocumentRequestFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<SendEditDocumentRequest> requestProvider;

    public EditDocumentRequestFactory(javax.inject.Provider<SendEditDocumentRequest> provider) {
        requestProvider = provider;
    }

    @Override
    public Object get() {
        EditDocumentHolder holder = new EditDocumentHolder();
        // The provider itself is stored but not invoked, so no request object is created here.
        holder.request = this.requestProvider;
        return holder;
    }
}

/*
 * Dagger factory that builds a new ClearAttachmentFolderHandler on each get() call. It fills the
 * handler's userHolder field from the injected provider, so each handler holds whatever UserHolder
 * that provider yields at that moment.
 */
package app.dispatch.attachment;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearAttachmentFolderProvider implements Factory<ClearAttachmentFolderHandler> {
    public final Provider<UserHolder> userHolderProvider;

    public ClearAttachmentFolderProvider(Provider<UserHolder> userHolderProvider) {
        this.userHolderProvider = userHolderProvider;
    }

    @Override
    public ClearAttachmentFolderHandler get() {
        ClearAttachmentFolderHandler clearAttachmentFolderHandler = new ClearAttachmentFolderHandler();
        clearAttachmentFolderHandler.userHolder = userHolderProvider.get();
        return clearAttachmentFolderHandler;
    }
}

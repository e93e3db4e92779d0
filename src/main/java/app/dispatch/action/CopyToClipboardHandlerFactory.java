/*
 * Dagger factory that creates a new CopyToClipboardHandler per get call and assigns its fields.
 * The user holder is resolved at build time, while the context stays behind its provider.
 */
package app.dispatch.action;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CopyToClipboardHandlerFactory implements Factory<CopyToClipboardHandler> {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<Context> contextProvider;

    public CopyToClipboardHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public CopyToClipboardHandler get() {
        CopyToClipboardHandler copyToClipboardHandler = new CopyToClipboardHandler();
        copyToClipboardHandler.userHolder = this.userHolderProvider.get();
        // Only the provider is passed on, so the handler resolves the Context at the moment it
        // needs one.
        copyToClipboardHandler.contextProvider = this.contextProvider;
        return copyToClipboardHandler;
    }
}

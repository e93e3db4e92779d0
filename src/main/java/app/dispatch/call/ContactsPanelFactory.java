/*
 * Assembles a new GetUserMobilePaymentContactsHandler on each get call from five providers. The
 * user holder, UserService, SettingsService and PermissionRequester are resolved at that moment
 * and assigned to handler fields, while the Context provider is passed through unresolved. The
 * constructor only stores the providers, so nothing is resolved before get runs.
 */
package app.dispatch.call;

import android.content.Context;

import app.inject.context.PermissionRequester;

import app.service.SettingsService;

import app.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ContactsPanelFactory implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<Context> contextProvider;

    public final Provider<UserService> panelProvider;

    public final Provider<SettingsService> cacheProvider;

    public final Provider<PermissionRequester> dataProvider;

    public ContactsPanelFactory(
            Provider<UserHolder> userHolderProvider,
            Provider<Context> contextProvider,
            Provider<UserService> panelProvider,
            Provider<SettingsService> cacheProvider,
            Provider<PermissionRequester> dataProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.panelProvider = panelProvider;
        this.cacheProvider = cacheProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
    	// Each call yields a distinct handler; only the instances returned by the providers can be
    	// shared between handlers.
    	GetUserMobilePaymentContactsHandler handler = new GetUserMobilePaymentContactsHandler();
        handler.userHolder = userHolderProvider.get();
        // The handler receives the provider itself, not a resolved context.
        handler.contextProvider = contextProvider;
        handler.service = panelProvider.get();
        // The SettingsService instance goes into the field named demo, and the PermissionRequester
        // goes into permissionUtils.
        handler.demo = cacheProvider.get();
        handler.permissionUtils = dataProvider.get();
        return handler;
    }
}

/*
 * Dagger factory that creates a new DemoLoginHandler on every get call and fills its three
 * injected fields.
 */
package app.dispatch.user;

import app.core.AppPreferences;
import app.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class DemoLoginHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<AppPreferences> preferencesProvider;

  public DemoLoginHandlerProvider(Provider<UserHolder> userHolderProvider,
      Provider<UserService> userServiceProvider, Provider<AppPreferences> preferencesProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    DemoLoginHandler result = new DemoLoginHandler();
    result.userHolder = userHolderProvider.get();
    // The UserService goes into the field named userSession. The handler uses it for the current
    // user and both demo data maps, while AppPreferences backs the preview-step counter.
    result.userSession = userServiceProvider.get();
    result.preferences = preferencesProvider.get();
    return result;
  }
}

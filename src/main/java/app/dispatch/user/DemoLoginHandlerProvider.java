package app.dispatch.user;

import app.core.AppPreferences;
import app.service.UserService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class DemoLoginHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<UserService> userServiceProvider;

  public final a_2<AppPreferences> preferencesProvider;

  public DemoLoginHandlerProvider(a_2<UserHolder> userHolderProvider,
      a_2<UserService> userServiceProvider, a_2<AppPreferences> preferencesProvider) {
    this.userHolderProvider = userHolderProvider;
    this.userServiceProvider = userServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    // Each call builds a fresh handler, so demoAlertShown starts false for every instance.
    DemoLoginHandler result = new DemoLoginHandler();
    result.userHolder = userHolderProvider.get();
    // The field names follow roles, not types: UserService goes into userSession, so wire by type.
    result.userSession = userServiceProvider.get();
    result.preferences = preferencesProvider.get();
    return result;
  }
}

/*
 * Builds a new ShowDatePickerHandler on each get call and sets its userHolder field from the
 * injected provider before returning it.
 */
package app.action.handlers;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import javax.inject.Provider;

public final class UserHolderHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public UserHolderHandlerProvider(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    ShowDatePickerHandler instance = new ShowDatePickerHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}

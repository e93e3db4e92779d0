/*
 * Builds a new SetSmsCodeHandler on each get call and sets its inherited userHolder field from the
 * injected provider before returning it.
 */
package app.action.handlers;

import dagger.internal.Factory;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;
import javax.inject.Provider;

public final class SetSmsCodeHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public SetSmsCodeHandlerProvider(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    SetSmsCodeHandler instance = new SetSmsCodeHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}

/*
 * Dagger factory that builds a new CheckInternetConnectionHandler on each get call and fills its
 * inherited userHolder field from the only provider it holds.
 */
package app.dispatch.connection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CheckInternetConnectionHandlerProvider implements Factory {
  public final Provider<UserHolder> userHolderProvider;

  public CheckInternetConnectionHandlerProvider(Provider<UserHolder> userHolderProvider) {
    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public Object get() {
    CheckInternetConnectionHandler result = new CheckInternetConnectionHandler();
    result.userHolder = userHolderProvider.get();
    return result;
  }
}

/*
 * Builds a new CloneHandler on every get() call and sets only its userHolder field from the
 * provider given at construction, since the handler has no service field to fill.
 */
package app.dispatch.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloneHandlerProvider implements Factory {

  public final Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public CloneHandlerProvider(Provider<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider) {

    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public app.dispatch.utils.CloneHandler get() {
    app.dispatch.utils.CloneHandler instance = new app.dispatch.utils.CloneHandler();
    // The userHolder is set after the constructor returns, so the constructor cannot use it.
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}

package app.dispatch.utils;

import m.b.c;
import q.a.a_2;

/**
 * Injects only the user holder, because CloneHandler has no service field to fill.
 */
public final class CloneHandlerProvider implements c {

  public final a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider;

  public CloneHandlerProvider(a_2<ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder> userHolderProvider) {

    this.userHolderProvider = userHolderProvider;
  }

  @Override
  public app.dispatch.utils.CloneHandler get() {
    app.dispatch.utils.CloneHandler instance = new app.dispatch.utils.CloneHandler();
    instance.userHolder = userHolderProvider.get();
    return instance;
  }
}

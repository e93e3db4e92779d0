package app.dispatch.user;

import android.content.Context;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GoToRegistrationHandlerProvider implements c {
  public final a_2<UserHolder> userHolderProvider;

  public final a_2<Context> contextProvider;

  public GoToRegistrationHandlerProvider(a_2<UserHolder> userHolderProvider,
      a_2<Context> contextProvider) {
    this.userHolderProvider = userHolderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    GoToRegistrationHandler result = new GoToRegistrationHandler();
    result.userHolder = userHolderProvider.get();
    // The Context source itself is passed, not a resolved Context, so the handler chooses when to
    // call get() on it.
    result.contextProvider = contextProvider;
    return result;
  }
}

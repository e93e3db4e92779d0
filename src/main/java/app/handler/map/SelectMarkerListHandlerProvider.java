package app.handler.map;

import app.service.MapService;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() call builds a new SelectMarkerListHandler. create() also returns a new provider on
 * every call, so nothing is shared or cached.
 */
public final class SelectMarkerListHandlerProvider implements c<SelectMarkerListHandler> {
  public static c<SelectMarkerListHandler> create(a_2<UserHolder> userHolderProvider, a_2<MapService> serviceProvider) {
    return new SelectMarkerListHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final a_2<UserHolder> userHolderProvider;

  public final a_2<MapService> serviceProvider;

  public SelectMarkerListHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<MapService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public SelectMarkerListHandler get() {
    SelectMarkerListHandler instance = new SelectMarkerListHandler();

    // The fields are assigned after the constructor has run, so the handler's constructor must not
    // read them.
    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}

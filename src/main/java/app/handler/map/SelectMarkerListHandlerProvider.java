/*
 * Dagger factory that builds a new SelectMarkerListHandler on every get call and fills its user
 * holder and map service from the two providers it was given.
 */
package app.handler.map;

import app.service.MapService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SelectMarkerListHandlerProvider implements Factory<SelectMarkerListHandler> {
  public static Factory<SelectMarkerListHandler> create(Provider<UserHolder> userHolderProvider, Provider<MapService> serviceProvider) {
    return new SelectMarkerListHandlerProvider(userHolderProvider, serviceProvider);
  }


  public final Provider<UserHolder> userHolderProvider;

  public final Provider<MapService> serviceProvider;

  public SelectMarkerListHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<MapService> serviceProvider) {
    this.userHolderProvider = userHolderProvider;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public SelectMarkerListHandler get() {
    // The handler is created first and its fields are set afterwards, so the handler's constructor
    // cannot rely on userHolder or service; each get asks both providers again.
    SelectMarkerListHandler instance = new SelectMarkerListHandler();

    instance.userHolder = userHolderProvider.get();
    instance.service = serviceProvider.get();
    return instance;
  }
}

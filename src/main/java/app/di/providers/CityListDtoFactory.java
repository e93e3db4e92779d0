/*
 * Supplies a new CityListDTOImpl on each get() call; the static create method wraps construction
 * and returns it typed as a Factory of CityListDTO.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityListDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityListDTOImpl;

public final class CityListDtoFactory implements dagger.internal.Factory {
  public final FactoryModule module;

  public CityListDtoFactory(FactoryModule module) {
    this.module = module;
  }

  /**
   * Callers get the interface type CityListDTO, not the implementation class.
   */
  public static dagger.internal.Factory<CityListDTO> create(FactoryModule module) {
    return new CityListDtoFactory(module);
  }

  @Override
  public Object get() {
    CityListDTOImpl cityList = new CityListDTOImpl();
    dagger.internal.Preconditions.checkNotNull(cityList, "Cannot return null from a non-@Nullable @Provides method");
    return cityList;
  }
}

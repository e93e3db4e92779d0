package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityListDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.CityListDTOImpl;

public final class CityListDtoFactory implements m.b.c {
  public final FactoryModule module;

  public CityListDtoFactory(FactoryModule module) {
    this.module = module;
  }

  /**
   * Returns a new factory each call, typed to the CityListDTO interface.
   */
  public static m.b.c<CityListDTO> create(FactoryModule module) {
    return new CityListDtoFactory(module);
  }

  /**
   * Every get() builds a separate CityListDTOImpl.
   */
  @Override
  public Object get() {
    CityListDTOImpl cityList = new CityListDTOImpl();
    l.h.a.a.d.l.t.b.f(cityList, "Cannot return null from a non-@Nullable @Provides method");
    return cityList;
  }
}

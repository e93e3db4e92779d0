/*
 * Supplies a new CorrespondAccountDTOImpl each time get() is called, so each caller receives its
 * own object.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.CorrespondAccountDTOImpl;

public final class CorrespondAccountDtoFactory implements dagger.internal.Factory {
  public final FactoryModule module;

  public CorrespondAccountDtoFactory(FactoryModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    CorrespondAccountDTOImpl account = new CorrespondAccountDTOImpl();
    // Enforces the non-null contract; a freshly constructed value passes.
    dagger.internal.Preconditions.checkNotNull(account,
            "Cannot return null from a non-@Nullable @Provides method");
    return account;
  }
}

package app.inject.factory;

/**
 * Dagger module of the handler bindings CacheEntryFactory2, CacheGroupAltFactory,
 * CacheGroupFactory, CacheItemAltFactory, CacheItemFactory, CoreCacheFactory, CoreEntryFactory;
 * they only check it against null.
 */
public class ModuleOne {
}

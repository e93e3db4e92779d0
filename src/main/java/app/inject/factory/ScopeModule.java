package app.inject.factory;

/**
 * Dagger module of the handler bindings CoreEventFactory, CoreEventGroupFactory, CoreItemFactory,
 * CoreObjectFactory; they only check it against null.
 */
public class ScopeModule {
}

package app.inject.factory;

/**
 * Dagger module of the handler bindings ReportHandlerFactory, SearchHandlerFactory,
 * SearchQueryHandlerFactory; they only check it against null.
 */
public class StorageModule {
}

package app.inject.factory;

/**
 * Dagger module of the handler bindings ActionHandlerProvider, HttpClientProvider,
 * HttpRequestBuilderFactory; they only check it against null.
 */
public class ModuleHolder {
}

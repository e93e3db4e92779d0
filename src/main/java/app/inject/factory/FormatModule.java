package app.inject.factory;

/**
 * Dagger module of the handler bindings ViewModelFactory, ViewStateFactory; they only check it
 * against null.
 */
public class FormatModule {
}

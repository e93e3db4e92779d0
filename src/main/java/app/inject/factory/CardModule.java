package app.inject.factory;

/**
 * Dagger module of the handler bindings ScreenModelProvider, ScreenPresenterProvider,
 * ScreenStateProvider; they only check it against null.
 */
public class CardModule {
}

package app.inject.factory;

/**
 * Dagger module of the handler bindings ActionHandlerFactory2, ActionItemFactory,
 * ActionPayloadFactory, ActionQueryHandlerFactory, ActionRequestFactory, ActionResultFactory2;
 * they only check it against null.
 */
public class ModuleTwo {
}

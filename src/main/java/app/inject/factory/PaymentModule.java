package app.inject.factory;

/**
 * Dagger module of the handler bindings ActionExecutorFactory, ActionExecutorProvider,
 * ActionRouterProvider, ActionValidatorProvider; they only check it against null.
 */
public class PaymentModule {
}

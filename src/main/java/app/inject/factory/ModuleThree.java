package app.inject.factory;

/**
 * Dagger module of the handler bindings FormRendererFactory, FormValidatorFactory,
 * NodeRendererFactory, NodeValidatorFactory, RendererEntryFactory, ValidatorRuleFactory; they only
 * check it against null.
 */
public class ModuleThree {
}

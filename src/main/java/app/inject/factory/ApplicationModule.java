package app.inject.factory;

/**
 * Dagger module of the handler bindings DataCacheProvider, DataGatewayProvider,
 * DataMapperProvider, DataSourceProvider, DataTransformerProvider, DataValidatorProvider,
 * RecordListFactory, RecordMapFactory, RecordModelFactory; they only check it against null.
 */
public class ApplicationModule {
}

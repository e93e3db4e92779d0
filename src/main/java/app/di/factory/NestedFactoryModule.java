package app.di.factory;

/**
 * Module instance that the dispatch handler providers depend on.
 */
public class NestedFactoryModule {}

package app.di.providers;

/**
 * Module instance that the default request and response providers depend on.
 */
public class FactoryModule {}

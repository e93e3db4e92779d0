/*
 * Empty class; ConfigLoaderProvider and ConfigSourceProvider only test its instance against null.
 */
package app.inject.factory;

public class ProviderScope {
}

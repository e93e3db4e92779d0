/*
 * Empty class; LocalStorageFactory takes an instance of it as its module.
 */
package app.di.providers;

public class ContextModule {
}

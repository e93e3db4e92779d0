/*
 * Empty class; factories such as ConfigStoreFactory and SessionStoreFactory take an instance as
 * their module.
 */
package app.di.providers;

public class ServiceModule {
}

/*
 * Empty class; TaskRunnerProvider only checks an instance of it for null.
 */
package app.inject.factory;

public class ProviderGroup {
}

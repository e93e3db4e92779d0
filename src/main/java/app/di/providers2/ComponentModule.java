/*
 * Empty module class with an empty nested options class; the factories here only null-check
 * instances of them.
 */
package app.di.providers2;

public class ComponentModule {

    public static class ModuleOptions {
    }

}

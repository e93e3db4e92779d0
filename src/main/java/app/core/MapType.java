/*
 * Map provider choices; AppConfig selects one by matching the upper-cased MAP_TYPE resource string
 * to a constant name.
 */
package app.core;

public enum MapType {
    OSM,
    GOOGLE,
    GOOGLE_EXT,
    DEFAULT;

    private MapType(){}
}

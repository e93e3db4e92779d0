/*
 * Empty final class with no state and a no-argument constructor.
 */
package app.model.assets;

public final class AssetKeys {

    public AssetKeys() {
    }

}

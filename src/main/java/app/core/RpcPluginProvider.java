/*
 * Dagger factory that builds a new RpcPlugin on each get call, and so starts a new policy load
 * each time.
 */
package app.core;

import dagger.internal.Factory;

public final class RpcPluginProvider implements Factory {
    public static final RpcPluginProvider instance = new RpcPluginProvider();

    @Override
    public Object get() {
        return new RpcPlugin();
    }
}

package app.core;

import m.b.c;

public final class RpcPluginProvider implements c {
    public static final RpcPluginProvider instance = new RpcPluginProvider();

    @Override
    public Object get() {
        // Each get() builds a new RpcPlugin, which reads the policy again on its own thread.
        return new RpcPlugin();
    }
}

/*
 * DismissAction whose call does nothing, shared through one static instance.
 */
package app.dialog;

import common.action.DismissAction;

public final class NoOpCallback implements DismissAction {
    /**
     * Built once in the static initializer, although the constructor stays public.
     */
    public static final NoOpCallback instance;

    public NoOpCallback() {
    }

    @Override
    public void call() {
    }

    static {
        NoOpCallback callback = new NoOpCallback();
        instance = callback;
    }
}

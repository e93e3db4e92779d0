/*
 * Contract for a component that reports whether it is active and takes a dismiss callback.
 */
package app.dialog;

import common.action.DismissAction;

public interface ActionHandler {
    boolean isActive();

    void setCallback(DismissAction callback);
}

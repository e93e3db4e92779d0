package app.dialog;

import common.action.DismissAction;

/**
 * A dialog that can wait in DialogUtils' queue: isActive2() says whether it joins the queue, and
 * the callback set here runs when it leaves the window.
 */
public interface ActionHandler2 {

    void setCallback(DismissAction callback);

    boolean isActive2();
}

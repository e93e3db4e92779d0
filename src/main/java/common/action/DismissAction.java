package common.action;

/**
 * An action that takes no argument, run when a dialog is confirmed, cancelled or detached.
 */
public interface DismissAction {
    void call();
}

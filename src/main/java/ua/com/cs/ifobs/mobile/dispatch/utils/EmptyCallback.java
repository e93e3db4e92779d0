package ua.com.cs.ifobs.mobile.dispatch.utils;

/**
 * A callback that ignores both outcomes; subclasses override the one they need. It is raw so a
 * subclass can stand wherever a Callback of any result type is wanted.
 */
@SuppressWarnings("rawtypes")
public class EmptyCallback implements Callback {

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable caught) {
    }
}

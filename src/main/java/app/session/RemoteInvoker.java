package app.session;

/**
 * A callback that is called with one optional argument (GenerateCertCallback opens the print form).
 */
public interface RemoteInvoker<T> {

    void call(T extra);
}

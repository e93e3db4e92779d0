/*
 * Unchecked exception that only wraps a cause, passing it on to RuntimeException.
 */
package app.api.gateway;

public class SerializationException2 extends RuntimeException {
    public SerializationException2(Throwable th) {
        super(th);
    }
}

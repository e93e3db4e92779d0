/*
 * Declares no methods, so implementing it only adds a type tag.
 */
package app.net.tls;

public interface SecureSocketMarker {

}

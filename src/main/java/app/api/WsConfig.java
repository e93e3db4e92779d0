/*
 * Declares connection settings: a URL chosen per Country value, plus path, host and port strings.
 */
package app.api;

public interface WsConfig {
    enum Country {
        UKR, MD, MD_ACTIVE
    }

    String getUrl(Country country);

    String getPath();

    String getHost();

    String getPort();
}

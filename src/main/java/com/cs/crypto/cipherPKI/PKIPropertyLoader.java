package com.cs.crypto.cipherPKI;

import com.cs.crypto.commons.PropertyLoaderI;

import java.util.HashMap;
import java.util.Properties;

/**
 * Читает блок ".pki." настроек: адрес хранилища сертификатов (tcpUrl) и имя сервиса (serviceName).
 */
public class PKIPropertyLoader implements PropertyLoaderI {

    public static final String CRYPTO_PREFIX = ".pki.";

    public HashMap<String, Object> properties;

    @Override
    public HashMap<String, Object> getLoadProperties() {
        return properties;
    }

    @Override
    public HashMap<String, Object> load(String propPrefix, Properties prop) {
        properties = new HashMap<String, Object>();
        properties.put(PKICrypterImpl.TCP_URL, prop.getProperty(propPrefix + CRYPTO_PREFIX + PKICrypterImpl.TCP_URL));
        properties.put(PKICrypterImpl.SERVICE_NAME, prop.getProperty(propPrefix + CRYPTO_PREFIX + PKICrypterImpl.SERVICE_NAME));
        return properties;
    }
}

package com.cs.crypto.commons;

import java.util.HashMap;

/**
 * Взаимодействие с сервисом EJBCA: выпуск сертификата по запросу.
 */
public interface EJBCAHelper {

    /**
     * Выпускает сертификат.
     *
     * @param request "hCertRequest" - запрос PKCS#10 в Base64, "hCertRequestHash" - хэш открытого ключа
     * @return сертификат в PEM
     */
    String generateCert(HashMap<String, String> request) throws Exception;
}

package com.cs.crypto.commons;

import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.tObjects.TransferObject;

/**
 * Криптосервис без личного ключа: проверка подписи по сертификату, переданному вместе с данными.
 */
public interface CryptoService {

    boolean verifySign(TransferObject tObject) throws CryptoException;
}

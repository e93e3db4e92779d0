package com.cs.crypto.cipherX509;

import com.cs.crypto.commons.keycontainer.FSKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.keycontainer.KeyTypeEnum;

/**
 * Контейнер ключей X509 в файле (.nctx): ключ читается из файла по его пути и записывается туда же.
 */
public class X509FileKeysContainer extends FSKeysContainer {

    public X509FileKeysContainer(KeyTypeEnum keyTypeEnum, Key key) {
        super(keyTypeEnum, key);
    }
}

package com.cs.crypto.interact.proxy;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.cipherX509.X509CryptoObject;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.JSHelper;
import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Передача объектов апплета серверу через страницу: функция JavaScript jsTransmitFuncName получает
 * сериализованный запрос в Base64, отправляет его на сервер и возвращает ответ сервера в Base64.
 */
public class CryptoProxy_Applet2PL {

    /** What a reply is made of: a TransferObject or an X509CryptoObject, its type and its fields. */
    private static final List<String> REPLY_CLASSES = Arrays.asList(TransferObject.class.getName(),
            X509CryptoObject.class.getName(), TOType.class.getName(), Enum.class.getName(),
            byte[].class.getName(), HashMap.class.getName());

    public String jsTransmitFuncName;
    public LogJApplet applet;

    public CryptoProxy_Applet2PL(String jsTransmitFuncName, LogJApplet applet) {
        this.jsTransmitFuncName = jsTransmitFuncName;
        this.applet = applet;
    }

    public TransferObject handleRequest(TransferObject request) throws CryptoException {
        String request64 = Base64Helper.encodeToStr64(IOHelper.objectToBytes(request));
        String reply64 = JSHelper.callJSFunction(applet, jsTransmitFuncName, new String[]{request64});
        if (reply64 == null || reply64.trim().length() == 0) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
        Object reply = IOHelper.bytesToObject(Base64Helper.decode(reply64.trim()), REPLY_CLASSES);
        if (!(reply instanceof TransferObject)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
        return (TransferObject) reply;
    }
}

package com.cs.crypto.interact.proxy;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.JSHelper;
import com.cs.crypto.commons.tObjects.TransferObject;

/**
 * Передача объектов апплета серверу через страницу: функция JavaScript jsTransmitFuncName получает
 * сериализованный запрос в Base64, отправляет его на сервер и возвращает ответ сервера в Base64.
 */
public class CryptoProxy_Applet2PL {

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
        Object reply = IOHelper.bytesToObject(Base64Helper.decode(reply64.trim()));
        if (!(reply instanceof TransferObject)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
        return (TransferObject) reply;
    }
}

package com.cs.crypto.applet.processor;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.helpers.LogHelper;

import java.util.Map;

/**
 * <p> Базовый обработчик команд апплета. Без апплета (parentApplet == null) протокол ведется через
 * LogHelper.
 */
public abstract class AbstractProcessor {

    public LogJApplet parentApplet;

    public AbstractProcessor(LogJApplet parentApplet) {
        this.parentApplet = parentApplet;
    }

    /** Освобождение ресурсов обработчика */
    public void destroy() {
    }

    public void outDebug(CryptoMsgEnum msg) {
        if (parentApplet != null) {
            parentApplet.outDebug(msg);
        } else {
            LogHelper.outDebug(getClass(), msg.toString());
        }
    }

    public void outDebug(String msg) {
        if (parentApplet != null) {
            parentApplet.outDebug(msg);
        } else {
            LogHelper.outDebug(getClass(), msg);
        }
    }

    public void outError(Throwable ex) {
        outError(ex, false);
    }

    /** Ошибка в протокол; showMessage - показать ее пользователю. */
    public void outError(Throwable ex, boolean showMessage) {
        if (parentApplet != null) {
            parentApplet.outError(ex, showMessage);
        } else {
            LogHelper.outError(getClass(), String.valueOf(ex), ex);
        }
    }

    /** Добавляет в результат сведения о системе клиента. */
    public void packClientSystemInfo(Map<String, String> result) {
        result.put("clientOsName", System.getProperty("os.name"));
        result.put("clientOsVersion", System.getProperty("os.version"));
        result.put("clientOsArch", System.getProperty("os.arch"));
        result.put("clientJavaVersion", System.getProperty("java.version"));
    }
}

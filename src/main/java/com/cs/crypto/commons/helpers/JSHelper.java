package com.cs.crypto.commons.helpers;

import java.applet.Applet;
import java.lang.reflect.Method;

/**
 * Вызов функций JavaScript страницы, на которой размещен апплет (через netscape.javascript.JSObject
 * модуля браузера).
 */
public class JSHelper {

    /**
     * Вызывает функцию funcName окна страницы с аргументами args.
     *
     * @return результат функции строкой; null, если функция ничего не вернула или страница недоступна
     */
    public static String callJSFunction(Applet applet, String funcName, String[] args) {
        if (funcName == null || funcName.trim().length() == 0) {
            return null;
        }
        try {
            Class<?> jsObjectClass = Class.forName("netscape.javascript.JSObject");
            Object window;
            try {
                window = jsObjectClass.getMethod("getWindow", Applet.class).invoke(null, applet);
            } catch (NoSuchMethodException e) {
                window = jsObjectClass.isInstance(applet.getAppletContext()) ? applet.getAppletContext() : null;
            }
            if (window == null) {
                LogHelper.outDebug(JSHelper.class, "JS window is not available for " + funcName);
                return null;
            }
            Method call = jsObjectClass.getMethod("call", String.class, Object[].class);
            Object result = call.invoke(window, funcName, (Object[]) (args == null ? new String[0] : args));
            return result == null ? null : result.toString();
        } catch (Throwable e) {
            LogHelper.outError(JSHelper.class, "JS call " + funcName + " failed: " + e, null);
            return null;
        }
    }
}

/*
 * Sends log messages to SLF4J when it is on the classpath, otherwise to log4j, locating both
 * purely by reflection so neither is needed to compile. The static initializer binds one shared
 * logger object and its debug, info and error methods into static fields. Each out method invokes
 * the bound method, and prints the message to standard output instead when no logger was bound or
 * the reflective call throws.
 */
package com.cs.crypto.commons.helpers;

import java.lang.reflect.Method;

/**
 * Выдача сообщений механизмом отключаемого логирования
 *
 */

public class LogHelper {

    public static Object loggerObj = null;
    public static Method loggerDebugMethod = null, loggerInfoMethod = null, loggerErrorMethod = null, loggerErrorMethod2 = null;

    static {
        // Runs once at class load, so the shared logger is named after LogHelper until init is
        // called with another class.
        init(LogHelper.class);
    }

    /**
     * Lookup exceptions are swallowed, which leaves the fields null when neither library resolves;
     * a later call replaces the shared logger for every caller.
     */
    public static void init(Class clazz) {
        try {
            Class clsLog0 = Class.forName("org.slf4j.LoggerFactory");
            loggerObj = clsLog0.getMethod("getLogger", new Class[]{Class.class}).invoke(clsLog0, new Object[]{clazz});
            loggerDebugMethod = loggerObj.getClass().getMethod("debug", new Class[]{String.class});
            loggerInfoMethod = loggerObj.getClass().getMethod("info", new Class[]{String.class});
            loggerErrorMethod = loggerObj.getClass().getMethod("error", new Class[]{String.class});
            loggerErrorMethod2 = loggerObj.getClass().getMethod("error", new Class[]{String.class, Throwable.class});
        } catch (Exception e) {
        }
        // A bound debug method means the SLF4J lookup got at least that far, so log4j is not
        // tried.
        if (loggerDebugMethod != null)
            return;
        try {
            Class clsLog = Class.forName("org.apache.log4j.Logger");
            loggerObj = clsLog.getMethod("getLogger", new Class[]{Class.class}).invoke(clsLog, new Object[]{clazz});
            // log4j's logging methods take Object, not String, hence the different signatures.
            loggerDebugMethod = loggerObj.getClass().getMethod("debug", new Class[]{Object.class});
            loggerInfoMethod = loggerObj.getClass().getMethod("info", new Class[]{Object.class});
            loggerErrorMethod = loggerObj.getClass().getMethod("error", new Class[]{Object.class});
            loggerErrorMethod2 = loggerObj.getClass().getMethod("error", new Class[]{Object.class, Throwable.class});
        } catch (Exception exception) {
        }
    }

    public static void outDebug(Class clazz, String msg) {
        try {
            if (loggerObj == null)
                throw new Exception();
            loggerDebugMethod.invoke(loggerObj, new Object[]{msg});
        } catch (Exception e) {
            System.out.println(msg);
        }
    }
    public static void main(String[] args) {
        for (int i= 0; i< 10; i++)
            LogHelper.outDebug(Object.class, "test: " + i);
    }
    public static void outInfo(Class clazz, String msg) {
        try {
            if (loggerObj == null)
                throw new Exception();
            loggerInfoMethod.invoke(loggerObj, new Object[]{msg});
        } catch (Exception e) {
            System.out.println(msg);
        }
    }

    /**
     * The stack trace goes to standard error first, whether or not a logger is bound.
     */
    public static void outError(Class clazz, String msg, Throwable t) {
        if (t != null)
            t.printStackTrace();
        try {
            if (loggerObj == null)
                throw new Exception();
            loggerErrorMethod.invoke(loggerObj, new Object[]{clazz.getName() + " ---> " + msg});
            loggerErrorMethod2.invoke(loggerObj, new Object[]{clazz.getName() + " ---> " + msg, t});
        } catch (Exception e) {
            System.out.println(msg);
        }
    }

}

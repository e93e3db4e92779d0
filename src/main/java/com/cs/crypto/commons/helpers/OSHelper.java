/*
 * Classifies the running JVM from the os.name and sun.arch.data.model system properties into tags
 * like "win64" or "nix32", and picks a native library extension. Every OS check lower-cases
 * os.name and tests for a substring, so several checks can match one name and the order of the
 * tests decides.
 */
package com.cs.crypto.commons.helpers;

/**
 * Проверка ОС
 *
 */

public class OSHelper {

    /** Получение размерности ОС */
    public static String getDigits() {
        // Any value but "32", including an absent property, counts as 64-bit.
        return "32".equals(System.getProperty("sun.arch.data.model"))? "32" : "64";
    }

    public static String getOSFileExt() {
        return isWindows()? ".dll" : ".so";
    }

    /** Получение имени ОС */
    public static String getOSName() throws Exception {
        String digits = getDigits();
        // Example: os.name "Linux" on a 64-bit JVM fails the win and mac tests and matches "nux",
        // giving "nix64".
        if (isWindows())
            return "win"+digits;
        if (isMac())
            return "mac"+digits;
        if (isUnix())
            return "nix"+digits;
        if (isSolaris())
            return "sol"+digits;
        // Reached when os.name contains none of "win", "mac", "nix", "nux" or "sunos".
        throw new Exception("Unsopported OS: "+System.getProperty("os.name"));
    }

    /** Проверка на 32-х разрядную ОС */
    public static boolean is32bit() {
        return "32".equals(getDigits());
    }

    /** Проверка на 64-х разрядную ОС */
    public static boolean is64bit() {
        return "64".equals(getDigits());
    }

    /** Проверка на Mac OS*/
    public static boolean isMac() {
        String os = System.getProperty("os.name").toLowerCase();
        return (os.indexOf("mac") >= 0);
    }

    /** Проверка на Solaris*/
    public static boolean isSolaris() {
        String os = System.getProperty("os.name").toLowerCase();
        return (os.indexOf("sunos") >= 0);
    }

    /** Проверка на Unix/Linux ОС */
    public static boolean isUnix() {
        String os = System.getProperty("os.name").toLowerCase();
        // "nux" catches Linux, whose name does not contain "nix".
        return ((os.indexOf("nix") >= 0)||(os.indexOf("nux") >= 0));
    }

    /** Проверка на Windows ОС */
    public static boolean isWindows() {
        String os = System.getProperty("os.name").toLowerCase();
        return (os.indexOf("win") >= 0);
    }

    /** Печать имени ОС */
    public static void printOSName() {
        System.out.println(
                isWindows()?"This is Windows"
                        :isMac()?"This is Mac"
                        :isUnix()?"This is Unix or Linux"
                        :isSolaris()?"This is Solaris"
                        :"Your OS is not support!!"
        );
    }

}

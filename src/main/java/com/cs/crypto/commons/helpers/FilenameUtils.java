package com.cs.crypto.commons.helpers;

/**
 * Разбор путей к файлам.
 */
public class FilenameUtils {

    /**
     * Папка файла вместе с завершающим разделителем ("/keys/a.p12" -> "/keys/"), пустая строка для
     * имени без папки, null для null.
     */
    public static String getFullPath(String fileName) {
        if (fileName == null) {
            return null;
        }
        int index = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return fileName.substring(0, index + 1);
    }
}

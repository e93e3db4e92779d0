package com.cs.crypto.commons.helpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Упаковка данных в ZIP с одним элементом и распаковка.
 */
public class CompressHelper {

    /** ZIP с одним элементом entryName, содержащим data. */
    public static byte[] zipBytes1(String entryName, byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(bos);
        zos.putNextEntry(new ZipEntry(entryName));
        zos.write(data);
        zos.closeEntry();
        zos.close();
        return bos.toByteArray();
    }

    /** Содержимое первого элемента ZIP. */
    public static byte[] unzipBytes1(byte[] zipped) throws IOException {
        ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zipped));
        try {
            if (zis.getNextEntry() == null) {
                throw new IOException("Empty zip data");
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = zis.read(buffer)) > 0) {
                bos.write(buffer, 0, read);
            }
            return bos.toByteArray();
        } finally {
            zis.close();
        }
    }
}

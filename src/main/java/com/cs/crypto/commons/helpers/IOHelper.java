/*
 * Static helpers for the crypto code's file and stream work. They write byte arrays to files,
 * optionally renaming the old copy aside, and read files back. They also rename and archive files
 * and folders, turn objects into bytes and back with Java serialization, pack file contents as
 * gzip plus Base64 text, save a PKCS12 keystore, and tidy path and text strings. bytesToFile and
 * renameFile both send a file that is being replaced through archFile. bytesToFile first compares
 * MD5 sums, from getFileMd5CheckSum over fileToBytes, and skips the write when the content is the
 * same. copy closes both of its streams, and zipBytes and unzipBytes rely on that to finish the
 * gzip data. Most failures come back as CryptoException.
 */
package com.cs.crypto.commons.helpers;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class IOHelper {
    public static final byte[] buffer = new byte[2048];

    /**
     * Used by getDateDDMMYYY: two-digit day, two-digit month, four-digit year, separated by
     * slashes.
     */
    public static SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * Renames the file aside by inserting "_" plus the suffix before the extension, so the
     * original path becomes free for a new write.
     */
    public static void archFile(final File file, final String archSuffix) throws CryptoException {
        String absPath = file.getAbsolutePath();
        int dotIndx = absPath.lastIndexOf(".");
        // A dot counts as the extension start only after the last separator. With suffix "old",
        // "/keys/key.p12" becomes "/keys/key_old.p12". "/v1.2/key" and a name with no dot
        // (lastIndexOf gives -1) both get the suffix at the end, as in "/v1.2/key_old".
        if (dotIndx <= absPath.lastIndexOf(File.separator)) {
            dotIndx = absPath.length();
        }
        String afPath = absPath.substring(0, dotIndx);
        String afExt = absPath.substring(dotIndx);
        final File afile = new File(afPath + "_" + archSuffix + afExt);

        LogHelper.outDebug(IOHelper.class, "Archiving file: " + file.getAbsolutePath() + " -> " + afile.getAbsolutePath());
        // An archive left by an earlier call is deleted, so only the latest replaced copy is kept
        // under this name.
        if (afile.exists()) {
            if (!afile.delete()) {
                throw new CryptoException("bytesToFile error. Arch File already exists and cann't be deleted. Path: "
                        + afile.getAbsolutePath(), CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
            }
        }

        if (!file.renameTo(afile)) {
            throw new CryptoException("bytesToFile error. Cann't arch file. Unknown reason. Path: "
                    + file.getAbsolutePath(), CryptoMsgEnum.CRYPTO_ERR_KEYS_IO);
        }
        LogHelper.outDebug(IOHelper.class, "Archiving file: " + file.getAbsolutePath() + " -> " + afile.getAbsolutePath()
                + ". Result: ok");

    }

    /**
     * Moves a non-empty folder to the first free name of the form "<dir>_old", "<dir>_old1",
     * "<dir>_old2" and so on, then recreates an empty folder at the original path. A missing or
     * empty folder is left as it is.
     */
    public static void archiveDir(final String dirPath) {
        File targetDir = new File(dirPath);
        if (targetDir.exists() && targetDir.isDirectory()) {
            if (targetDir.list().length > 0) {
                int i = 0;
                File dirBackup;
                do {
                    // On the first pass i is 0, so the bare "_old" name is tried before any
                    // numbered one.
                    dirBackup = new File(targetDir.getAbsolutePath() + "_old" + (i == 0 ? "" : i));
                    i++;
                } while (dirBackup.exists());
                // The results of renameTo and mkdir are not checked, so this method reports
                // nothing back.
                targetDir.renameTo(dirBackup);
                new File(dirPath).mkdir();
            }
        }
    }

    // -------------------------------------------------------------------------
    public static String byteArrayToString(byte bytes[]) {
        // Joins the signed decimal values with commas, so {1,-2,3} gives "1,-2,3" and null gives
        // "". stringToByteArray reads this form back.
        StringBuffer sb = new StringBuffer();
        if (bytes != null) {
            for (int i = 0; i < bytes.length; i++) {
                if (i == 0) {
                    sb.append(bytes[i]);
                } else {
                    sb.append(",").append(bytes[i]);
                }
            }
        }
        return sb.toString();
    }

    // -------------------------------------------------------------------------
    /**
     * Сохранит bytes[] в файл с указанным path. If файл уже существует он будет
     * ПЕРЕЗАПИСАН
     * 
     * @param file
     * @param allBytes
     * @param toDelIfExists
     * @param archFlagStr, если != null, значит при перезаписи существующий файл будет
     *            переименован. К его имени будет добавлена строка archFlagStr.
     */
    public static String bytesToFile(final File file, final byte[] allBytes, final boolean toDelIfExists, final String archFlagStr)
            throws CryptoException {
        // When the target exists and differs, an archFlagStr makes archFile move it aside first.
        // With no archFlagStr, toDelIfExists deletes it, and otherwise FileOutputStream truncates
        // it. All paths return the absolute path, and any failure is wrapped in CryptoException.
        LogHelper.outDebug(IOHelper.class, "Saving file: " + file.getAbsolutePath());

        FileOutputStream out = null;
        String result = null;
        try {
            if (file.exists()) {
                LogHelper.outDebug(IOHelper.class, "File exists: " + file.getAbsolutePath());
                // Equal MD5 sums of the new bytes and the current file mean the content is
                // unchanged. The write is then skipped and no archive copy is made, so repeated
                // saves of the same data leave no "_suffix" files behind.
                String newMd5 = getFileMd5CheckSum(allBytes);
                String md5 = getFileMd5CheckSum(file);
                if (newMd5 == null || !newMd5.equals(md5)) {
                    if (archFlagStr != null) {
                        archFile(file, archFlagStr);
                    }
                } else {
                    // файл присутствует и это тот же самый файл, что нужно записать
                    LogHelper.outDebug(IOHelper.class, "Saving file: " + file.getAbsolutePath() + ". Result: ok (skiped because same)");
                    // свое не удаляем
                    result = file.getAbsolutePath();
                    return result;
                }
            }

            if (toDelIfExists && file.exists()) {
                if (!file.delete()) {
                    throw new IOException("bytesToFile error. File already exists and cann't be deleted. Path: " + file.getAbsolutePath());
                }
            }
            // createNewFile returns false when the file is still there, for example when it was
            // kept for truncation, and that case is allowed. Only a file that is neither created
            // nor present is an error.
            if (!file.createNewFile() && !file.exists()) {
                throw new IOException("bytesToFile error. Cann't create file. Path: " + file.getAbsolutePath());
            }
            out = new FileOutputStream(file);
            out.write(allBytes);

            out.flush();
            LogHelper.outDebug(IOHelper.class, "Saving file: " + file.getAbsolutePath() + ". Result: ok");
            result = file.getAbsolutePath();
            return result;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Сохранит bytes[] в файл с указанным path. If файл уже существует он будет перезаписан
     * 
     * @param path
     * @param allBytes
     */
    public static String bytesToFile(final String path, final byte[] allBytes) throws CryptoException {
        // если файл существует - он будет удален
        return IOHelper.bytesToFile(new File(path), allBytes, true, null);
    }

    // -------------------------------------------------------------------------
    public static Object bytesToObject(final byte[] b) throws CryptoException {
        if (b == null) {
            return null;
        }
        return streamToObject(new ByteArrayInputStream(b));
    }

    /** As bytesToObject, but a class not named in classNames is refused before it is built. */
    public static Object bytesToObject(final byte[] b, final List<String> classNames) throws CryptoException {
        // Before a class is built, resolveClass is called for each class descriptor read from the
        // stream. classNames must therefore list every class in the object graph, by binary name,
        // including superclasses and array types in their JVM form such as "[B".
        if (b == null) {
            return null;
        }
        try {
            return new ObjectInputStream(new ByteArrayInputStream(b)) {
                @Override
                protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!classNames.contains(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "is not expected here");
                    }
                    return super.resolveClass(desc);
                }
            }.readObject();
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);
        }
    }

    /**
     * Проверяет путь к файлу (если указана директория или имя файла). Если таких не существует --
     * пробует создать. Если путь неправильный либо не удалось создать ошибку.
     * 
     * @param path путь к файлу (либо директории)
     * @param descr описание
     * @param isFile - если true то проверяется путь к файлу, иначе просто путь к директории
     * @return чтоб большее не проверять
     * @throws IOException
     */
    public static File checkPath(final String path, final String descr, final boolean isFile) throws IOException {
        // Creates the folder tree, or an empty file, when the path is missing. It then requires
        // that the path exists and is of the asked kind, so a folder where a file was expected
        // also raises IOException. A null path fails inside new File.
        String debugInfList = "";
        if (descr != null) {
            debugInfList = ". Description: " + descr;
        }
        String _path = path;
        if (_path != null) {
            _path = _path.trim();
        }
        if (_path != null) {
            // начальную последовательность обратных слэшей заменяем на два
            if (_path.startsWith("\\")) {
                // A leading run of any number of backslashes becomes exactly two, giving a
                // UNC-style path. For example, three leading backslashes before "server\share"
                // become two.
                _path = _path.replaceFirst("[\\\\]+", "\\\\\\\\");
            }
        }
        File home = new File(_path);
        if (!home.exists()) {
            // если не существует создадим
            if (!isFile) {
                home.mkdirs();
            } else {
                // createNewFile throws IOException when the parent folder is missing, so file
                // paths need an existing folder.
                home.createNewFile();
            }
        }
        if (home.exists() == false || (isFile ? home.isFile() == false : home.isDirectory() == false)) {
            throw new IOException("Wrong path: " + _path + debugInfList);
        }
        return home;
    }

    // -------------------------------------------------------------------------
    /**
     * Unconditionally close an <code>Closeable</code>.
     * <p>
     * Equivalent to {@link Closeable#close()}, except any exceptions will be ignored. This is
     * typically used in finally blocks.
     *
     * @param closeable the object to close, may be null or already closed
     */
    public static void closeQuietly(final Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (final IOException ioe) {
            // ignore
        }
    }

    /**
     * Copies in 1 KB chunks until read reports end of stream, then closes both streams. Callers
     * such as zipBytes depend on that close to flush and finish wrapped output. The finally block
     * closes them again quietly, which also covers the error path.
     */
    public static void copy(InputStream in, OutputStream out) throws CryptoException {
        try {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
        } catch (IOException ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    // убираем символы alertSy. Указанного типа alertSym. Например, любая запятая заменяется на
    // пустое место
    // ПРИМЕР: alertSym: 'a' , inputStr: bb,aabba , возвратит bb,bb
    public static String cutAlertSymbols(final String inputStr, final char alertSym) {
        // Each pass searches from the start again and cuts out one occurrence, until none is left.
        // A null inputStr throws NullPointerException.
        int dIndx;
        String result = inputStr;
        while ((dIndx = result.indexOf(String.valueOf(alertSym))) > -1) {
            result = result.substring(0, dIndx) + result.substring(dIndx + 1, result.length());

        }
        return result;
    }

    /**
     * .
     * 
     * @param filePath - путь к файлу.
     * @return - путь к директории.
     * @throws IOException
     */
    public static String dirPathFromFilePath(final String filePath) throws IOException {
        // Accepts only an existing regular file. The result is File.getParent, which is null for a
        // bare name such as "a.txt" that has no folder part.
        File fileFromPath = new File(filePath);
        if (!fileFromPath.exists() || !fileFromPath.isFile()) {
            throw new IOException("File doesn't exist or is not file");
        }
        return fileFromPath.getParent();
    }

    public static byte[] fileToBytes(final File file) throws CryptoException {
        // Sizes the array from file.length() cast to int, then reads until the array is full or
        // read returns -1 at end of file.
        InputStream is = null;
        try {
            is = new FileInputStream(file);

            // Get the size of the file
            int length = (int) (file.length());

            byte[] bytes;

            // Create the byte array to hold the data
            bytes = new byte[length];

            // Read in the bytes
            int offset = 0;
            int numRead = 0;
            while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += numRead;
            }

            // Ensure all the bytes have been read in
            if (offset < bytes.length) {
                throw new IOException("Could not completely read file " + file.getName());
            }

            // Close the input stream and return bytes
            is.close();
            return bytes;
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);
        } finally {
            IOHelper.closeQuietly(is);
        }
    }

    /**
     * A missing file gives null rather than an exception. Other read errors still surface as
     * CryptoException.
     */
    public static byte[] fileToBytes(final String path) throws CryptoException {
        File file = new File(path);
        return file.exists() ? fileToBytes(file) : null;
    }

    /**
     * Returns the one regular file whose name matches fileName ignoring case. It returns null if
     * the folder is missing or if zero or several names match, for example "Key.p12" and "key.p12"
     * on a case-sensitive file system.
     */
    public static File findFileByName(final String dirPath, final String fileName) {
        System.out.println("findFileByName. FileName:" + fileName + "     dirPath:" + dirPath);
        File result = null;
        File dir = new File(dirPath);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(final File dir, final String name) {
                    return new File(dir + File.separator + name).isFile() && name.equalsIgnoreCase(fileName);
                }
            });
            if (files != null && files.length == 1) {
                result = files[0];
            }
        }
        return result;
    }

    public static String getDateDDMMYYY(final Date date) {
        return IOHelper.sdf.format(date);
    }

    /**
     * Reads the whole file into memory and hashes it. bytesToFile uses this to compare the stored
     * file against the new content.
     */
    public static String getFileMd5CheckSum(final File file) throws CryptoException, NoSuchAlgorithmException {
        return getFileMd5CheckSum(fileToBytes(file));
    }

    public static String getFileMd5CheckSum(final byte[] allBytes) throws NoSuchAlgorithmException {
        // The 16-byte MD5 digest is turned into text by ByteHelper.toHexString, so two sums are
        // compared as strings.
        MessageDigest m = MessageDigest.getInstance("MD5");
        m.update(allBytes);
        return ByteHelper.toHexString(m.digest());
    }

    public static int getFileSize(final File file) throws IOException {
        final FileInputStream is = new FileInputStream(file);
        final int result = is.available();
        is.close();
        return result;
    }

    public static boolean isNullEmptyValue(final String str) {
        return str == null || "".equals(str.trim());
    }

    /**
     * Serializes with ObjectOutputStream, the form read back by bytesToObject. A class that cannot
     * be serialized fails with NotSerializableException, wrapped in CryptoException.
     */
    public static byte[] objectToBytes(final Object object) throws CryptoException {
        try {
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            final ObjectOutputStream os = new ObjectOutputStream(bos);
            os.writeObject(object);
            os.flush();
            os.close();
            return bos.toByteArray();
        } catch (final Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);
        }
    }

    /**
     * Serializes like objectToBytes, then decodes the serialized stream as UTF-8 text.
     */
    public static String objectToUTF8Str(final Object object) throws CryptoException {
        try {
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            final ObjectOutputStream os = new ObjectOutputStream(bos);
            os.writeObject(object);
            os.flush();
            os.close();
            return bos.toString("utf-8");
        } catch (final Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);
        }
    }

    /**
     * Before opening, it refuses a folder or a read-only file and creates missing parent folders.
     * The stream is opened in append or truncate mode as asked.
     */
    public static FileOutputStream openPrivilegedOutputStream(final File file, final boolean append) throws IOException {
        if (file.exists()) {
            if (file.isDirectory()) {
                throw new IOException("File '" + file + "' exists but is a directory");
            }
            if (file.canWrite() == false) {
                throw new IOException("File '" + file + "' cannot be written to");
            }
        } else {
            File parent = file.getParentFile();
            if (parent != null) {
                // mkdirs returns false when the folder already exists, so the isDirectory check
                // keeps that case from counting as a failure.
                if (!parent.mkdirs() && !parent.isDirectory()) {
                    throw new IOException("Directory '" + parent + "' could not be created");
                }
            }
        }
        return AccessController.doPrivileged(new PrivilegedAction<FileOutputStream>() {
            @Override
            public FileOutputStream run() {
                // run cannot throw a checked exception, so an IOException from opening is wrapped
                // and reaches callers as a RuntimeException, not as IOException.
                try {
                    return new FileOutputStream(file, append);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Возвращает строку, содержащую сжатое (gzip) и закодированное в Base64 содержимое файла
     * 
     * @param path путь к файлу
     * @return строка - упакованное содержимое файла
     * @throws Exception если файл не существует или не доступен для чтения
     * @see #unPackString64ToBytes(String)
     */
    public static String packFileToString64(final String path) throws Exception {
        // Pipeline: file bytes, then gzip through zipBytes, then Base64. Every "=" is then
        // replaced with "&eq;" and every "|" with "&stolb;", so the text can sit inside formats
        // that use those characters.
        File file = new File(path);
        if (file.exists() && file.canRead()) {
            byte[] respBytes = IOHelper.fileToBytes(file);
            byte[] zippedBytes = IOHelper.zipBytes(respBytes);
            byte[] zipped64Bytes = Base64Helper.encode(zippedBytes);
            return (new String(zipped64Bytes)).replaceAll("=", "&eq;").replaceAll("[|]", "&stolb;");
        }
        throw new Exception("Bad file: " + path);
    }

    /**
     * Same as prepareFilePathStr, but a non-empty result always ends in "/", for example "C:\dir"
     * gives "C:/dir/". Null or blank input gives null.
     */
    public static String prepareDirPathStr(final String pathStrOrig) {
        String str = prepareFilePathStr(pathStrOrig);
        if (str != null && str.trim().length() > 0 && !str.endsWith("/")) {
            str = str + "/";
        }
        return str;
    }

    /**
     * Trims the path and turns each run of backslashes into one "/", for example "C:\dir\\f" gives
     * "C:/dir/f". A path that started with "/" is left rooted.
     */
    public static String prepareFilePathStr(final String pathStrOrig) {
        String pathStr = pathStrOrig;
        if (pathStr == null || pathStr.trim().length() == 0) {
            return null;
        }
        pathStr = pathStr.trim();
        boolean rootExists = pathStr.startsWith("/");
        pathStr = pathStr.trim();
        pathStr = pathStr.replaceAll("[\\\\]+", "/");
        // The path did not start with "/" but now does, which means it began with backslashes.
        // That first "/" is replaced with four backslashes, so the network prefix does not become
        // a root path: "\\server\share" gives four backslashes followed by "server/share".
        if (!rootExists && pathStr.startsWith("/")) {
            pathStr = pathStr.replaceFirst("/", "\\\\\\\\\\\\\\\\");
        }
        return pathStr;
    }

    /**
     * The old file must exist. An existing target is archived through archFile when archFlagStr is
     * given, and otherwise deleted, so renameTo never meets an occupied target. Every failure is
     * wrapped in CryptoException.
     */
    public static void renameFile(final File oldFile, final File newFile, final String archFlagStr) throws CryptoException {
        try {
            String oldPath = oldFile.getAbsolutePath();
            String newPath = newFile.getAbsolutePath();
            LogHelper.outDebug(IOHelper.class, "Renaming file: " + oldPath + " -> " + newPath);

            if (!oldFile.exists()) {
                throw new IOException("File not found: " + oldFile.getAbsolutePath());
            }
            if (newFile.exists()) {
                if (archFlagStr != null) {
                    IOHelper.archFile(newFile, archFlagStr);
                }
                // archFile has normally moved the target away already. This second check deletes
                // it only when no archiving took place.
                if (newFile.exists()) {
                    if (!newFile.delete()) {
                        throw new IOException("Can't rename file. Already exists and cann't be deleted. Path: "
                                + newFile.getAbsolutePath());
                    }
                }
            }

            if (!oldFile.renameTo(newFile)) {
                throw new IOException("Can't rename file. Unknown reason :( ");
            }

            oldPath = oldFile.getAbsolutePath();
            newPath = newFile.getAbsolutePath();
            LogHelper.outDebug(IOHelper.class, "Renaming file: " + oldPath + " -> " + newPath + ". Result: ok");
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);
        }

    }

    // -------------------------------------------------------------------------
    public static KeyStore savePKCS12Keystore(final File outPksFile, final String alias, final String pkPassword,
            final PrivateKey privateKey, final X509Certificate certificate) throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        // load(null, ...) creates an empty PKCS12 store. The key is stored under alias with a
        // one-certificate chain. The same password protects both the entry and the file, and the
        // in-memory store is returned.
        KeyStore pks = KeyStore.getInstance("pkcs12");
        pks.load(null, pkPassword.toCharArray());
        pks.setKeyEntry(alias, privateKey, pkPassword.toCharArray(), new Certificate[] { certificate });
        OutputStream pksOut = new BufferedOutputStream(new FileOutputStream(outPksFile));
        try {
            pks.store(pksOut, pkPassword.toCharArray());
        } finally {
            pksOut.close();
        }
        return pks;
    }

    /**
     * Returns str.toUpper case, и возвращает null если исходный параметр null
     * 
     * @param str
     * @return
     */
    public static String strToUpperCase(final String str) {
        return str != null ? str.toUpperCase() : null;
    }

    /**
     * Reads one object with no class restriction and leaves the stream open. It is synchronized on
     * IOHelper.class, so calls through bytesToObject without a list run one at a time.
     */
    public synchronized static Object streamToObject(final InputStream is) throws CryptoException {
        if (is == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(is);
            return ois.readObject();
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);
        }
    }

    /**
     * Lines are joined with "\n" and the final line break is dropped, so "a\r\nb\n" gives "a\nb".
     * Closing the reader also closes the given stream.
     */
    public static String streamToString(final InputStream stream, final String charsetName) throws CryptoException {
        BufferedReader reader = null;
        try {
            StringBuilder builder = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(stream, charsetName));
            // do reading, usually loop until end of file reading
            String mLine;
            boolean firstLine = true;
            while ((mLine = reader.readLine()) != null) {
                // process line
                if (!firstLine) {
                    builder.append('\n');
                }
                firstLine = false;
                builder.append(mLine);
            }
            return builder.toString();
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_SYSTEM_OPERATION);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reverses byteArrayToString. Null or blank input gives null. Each token must be a decimal
     * between -128 and 127, or Byte.parseByte throws NumberFormatException. StringTokenizer skips
     * empty tokens, so "1,,2" gives two bytes.
     */
    public static byte[] stringToByteArray(final String res) {
        byte bytes[] = null;
        if (res != null && res.trim().length() != 0) {
            StringTokenizer st = new StringTokenizer(res, ",");
            bytes = new byte[st.countTokens()];
            for (int i = 0; st.hasMoreTokens(); i++) {
                bytes[i] = Byte.parseByte(st.nextToken());
            }
        }
        return bytes;
    }

    // -------------------------------------------------------------------------
    /**
     * Распаковка строки, запакованной с помощью {@link #packFileToString64(String)}
     * 
     * @param packedStr - строка запакованная в {@link #packFileToString64(String)}
     * @return - байты файла
     * @throws CryptoException
     * @throws IOException
     */
    public static byte[] unPackString64ToBytes(final String packedStr) throws CryptoException, IOException {
        // Turns "&eq;" back into "=", then decodes Base64 and gunzips the bytes.
        byte[] inData = packedStr.replaceAll("&eq;", "=").replaceAll("&stolb;", "[|]").getBytes();
        return unzipBytes(Base64Helper.decode(inData));
    }

    // -------------------------------------------------------------------------
    public static byte[] unzipBytes(final byte In[]) throws CryptoException, IOException {
        // copy closes the gzip stream and its source, so the output holds all the unpacked bytes
        // once copy returns.
        ByteArrayInputStream bis = new ByteArrayInputStream(In);
        BufferedInputStream bis2 = new BufferedInputStream(new GZIPInputStream(bis));
        ByteArrayOutputStream bos2 = new ByteArrayOutputStream();
        copy(bis2, bos2);
        bis.close();
        return bos2.toByteArray();
    }

    // -------------------------------------------------------------------------
    public static String unzipStringFromBytes(final byte In[], final String dataEncoding) throws CryptoException, IOException {
        // Same as unzipBytes, but decodes the result as text. A null encoding falls back to UTF-8.
        String charset = dataEncoding;
        if (charset == null) {
            charset = "utf-8";
        }
        ByteArrayInputStream bis = new ByteArrayInputStream(In);
        BufferedInputStream bis2 = new BufferedInputStream(new GZIPInputStream(bis));
        ByteArrayOutputStream bos2 = new ByteArrayOutputStream();
        copy(bis2, bos2);
        String str = bos2.toString(charset);
        bis.close();
        bis2.close();
        bos2.close();
        return str;
    }

    /**
     * A failed open arrives as RuntimeException from openPrivilegedOutputStream and passes through
     * unchanged. A failed write is rethrown as a checked IOException that callers cannot see in
     * the signature.
     */
    public static void writeByteArrayToFile(final File file, final byte[] data, final int offset, final int length, final boolean append) {
        FileOutputStream out = null;
        try {
            out = openPrivilegedOutputStream(file, append);
            out.write(data, offset, length);
            out.close();
        } catch (final IOException ex) {
            // IOException is rethrown without being declared
            throw IOHelper.<RuntimeException>sneakyThrow(ex);
        } finally {
            IOHelper.closeQuietly(out);
        }
    }

    public static void writeByteArrayToFile(final File file, final byte[] data, final boolean append) {
        // Writes the whole array. A null data array throws NullPointerException here.
        IOHelper.writeByteArrayToFile(file, data, 0, data.length, append);
    }

    /**
     * Compress bytes to gzipped bytes[]
     * 
     * @param outData
     * @return
     * @throws CryptoException
     * @throws IOException
     */
    public static byte[] zipBytes(final byte[] outData) throws CryptoException, IOException {
        // The result is read only after copy has closed the gzip stream. That close writes the
        // buffered data and the gzip trailer into bos2, and reading earlier would give incomplete
        // gzip.
        ByteArrayInputStream bos = new ByteArrayInputStream(outData);
        ByteArrayOutputStream bos2 = new ByteArrayOutputStream();
        BufferedOutputStream bos3 = new BufferedOutputStream(new GZIPOutputStream(bos2));
        IOHelper.copy(bos, bos3);
        byte[] result = bos2.toByteArray();
        bos2.close();
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception is thrown unchanged without
        // being declared. Returning RuntimeException lets callers write "throw sneakyThrow(ex)".
        throw (T) thrown;
    }

}

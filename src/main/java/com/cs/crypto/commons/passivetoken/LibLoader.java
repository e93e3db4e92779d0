/*
 * Writes base64-packed native libraries from a caller's map into files in the JVM temp directory
 * and loads them with System.load. loadAsAppletTMP writes and loads the "wrapper_lib" entry first
 * and removes it from the map. It then hands the remaining entries to loadDrivers, which writes
 * every entry but returns only those whose name ends in the platform library extension, ordered by
 * key, for loading. Every written path is appended to tokenLibPathes, which TokenWorker reads to
 * tell the wrapper where the libraries are. loadDriversFile writes the driver entries without
 * loading the wrapper or any driver.
 */
package com.cs.crypto.commons.passivetoken;

import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.OSHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class LibLoader {

    public static final String TOKEN_WRAPPER_LIB = "JUSBToken";
    /**
     * Semicolon-separated paths of every library written by loadDrivers. It is null until the
     * first one, and only loadDriversFile resets it, so repeated loadDrivers calls keep appending.
     */
    public String tokenLibPathes = null;
    public String tokenWrapperPath;
    public TokenWorker tokenWorker;
    public String tokenType;
    /**
     * Maps a key to base64 library data. This is the caller's map object and it is modified here,
     * because "wrapper_lib" is removed once handled.
     */
    public HashMap<String, String> tokenLibs;

    public LibLoader(String type, TokenWorker tokenWorker, HashMap<String, String> tokenLibs) {
        this.tokenType = type;
        this.tokenWorker = tokenWorker;
        this.tokenLibs = tokenLibs;
    }

    /**
     * Returns a temp-dir File for dllName that is either newly created and empty or absent, ready
     * for makeDllTmpFile to fill. It throws IOException when the name escapes the temp dir or the
     * file cannot be created.
     */
    private File createTmpFile(final String dllName, int size) throws IOException {

        File tmpDir = new File(System.getProperty("java.io.tmpdir"));
        File dllFile = new File(tmpDir + File.separator + dllName);
        String tmpDirPath = tmpDir.getCanonicalPath();
        // Canonical paths resolve ".." and links. The trailing separator keeps a temp dir "/tmp"
        // from accepting "/tmpx/a.so" as inside it.
        if (!tmpDirPath.endsWith(File.separator)) {
            tmpDirPath = tmpDirPath + File.separator;
        }
        if (!dllFile.getCanonicalPath().startsWith(tmpDirPath)) {
            throw new IOException("Invalid lib file name: " + dllName);
        }
        if (dllFile.exists()) {
            // An existing file of the same size is deleted and its path is returned. It now has
            // length 0, so makeDllTmpFile writes the bytes again.
            if (dllFile.length() == size && dllFile.delete()) {
                tokenWorker.debug("Lib file already exists");
                return dllFile;
            }

            // if file exists, then delete old files
            try {
                // Deletes every file in the temp dir whose name equals dllName ignoring case.
                // Failures while listing are only logged and do not stop creation.
                File[] mylist = tmpDir.listFiles(new FilenameFilter() {

                    @Override
                    public boolean accept(File dir, String name) {
                        File node = new File(dir + File.separator + name);
                        return node.isFile() && name.equalsIgnoreCase(dllName);
                    }
                });
                if (mylist != null) {
                    for (File node : mylist) {
                        tokenWorker.debug("Remove old lib file: " + node.getAbsolutePath() + " - res: " + node.delete());
                    }

                }
            } catch (RuntimeException e) {
                tokenWorker.debug(e.toString());
            } catch (Exception e) {
                tokenWorker.debug(e.toString());
            }

            // createNewFile returns false when the file still exists, for example because the
            // deletes above failed, and that case becomes an IOException.
            boolean flag = dllFile.createNewFile();
            tokenWorker.debug("Created res: " + flag + " " + dllFile.getAbsolutePath());
            if (!flag) {
                throw new IOException("Cannot create lib file: " + dllFile.getAbsolutePath());
            }
        } else {
            boolean flag = dllFile.createNewFile();
            tokenWorker.debug("Created res: " + flag + " " + dllFile.getAbsolutePath());
            if (!flag) {
                throw new IOException("Cannot create lib file: " + dllFile.getAbsolutePath());
            }
        }

        return dllFile;
    }

    private File makeDllTmpFile(byte[] libData, final String dllName) throws CryptoException, IOException {

        File dllFile = createTmpFile(dllName, libData.length);
        // A non-empty file means createTmpFile did not empty it, and it is returned unchanged. A
        // zero-length file is filled from libData.
        if (dllFile.length() > 0) {
            return dllFile;
        }
        IOHelper.copy(new ByteArrayInputStream(libData),
                new FileOutputStream(dllFile));

        return dllFile;
    }

    public String getTokenLibPath() {

        return tokenLibPathes;
    }

    public String getTokenType() {
        return tokenType;
    }

    public boolean loadAsAppletTMP() throws CryptoException, IOException {

        tokenWorker.debug("Token lib names from server: " + tokenLibs.keySet());
        // At least two entries are needed: the wrapper plus one or more drivers.
        if (tokenLibs == null || tokenLibs.size() < 2) {
            tokenWorker.debug("Token libs size < 2");
            return false;
        }
        // create and load wrapper
        String base64Wrapper = tokenLibs.get("wrapper_lib");
        if (base64Wrapper == null || base64Wrapper.trim().length() == 0) {
            tokenWorker.debug("Token wrapper is empty! Check " + "wrapper_lib");
            return false;
        }
        tokenWorker.debug("Token wrapper zipped size64(bytes): " + base64Wrapper.length());
        byte[] wrapperLibData = IOHelper.unPackString64ToBytes(base64Wrapper);
        tokenWorker.debug("Token wrapper size(bytes): " + wrapperLibData.length);
        File wrapperFile = makeDllTmpFile(wrapperLibData, "ifobs_wrapper" + OSHelper.getOSFileExt());
        tokenWrapperPath = wrapperFile.getAbsolutePath();
        tokenWorker.debug("wrapper tmp path: " + tokenWrapperPath);
        // System.load needs an absolute path and throws UnsatisfiedLinkError on failure, which
        // TokenWorker.init catches.
        System.load(tokenWrapperPath);
        // Removing the entry stops loadDrivers from writing the wrapper again as a driver and from
        // adding its path to tokenLibPathes.
        tokenLibs.remove("wrapper_lib");

        tokenWorker.debug("wrapper loaded successfully: " + tokenWrapperPath);
        Map<String, String> driversPath = loadDrivers();
        if (driversPath.isEmpty()) {
            tokenWorker.debug("There isn't any dll for token found!");
            return false;
        }

        // The map is a TreeMap, so drivers load in key order: "token_lib_01__b.so" loads before
        // "token_lib_02__a.so".
        for (String driverKey : driversPath.keySet()) {
            String path = driversPath.get(driverKey);
            System.load(path);
            tokenWorker.debug("lib loaded successfully: " + path);
        }

        tokenWorker.debug("---Tmp libs loaded");
        return true;
    }

    public Map<String, String> loadDrivers() throws CryptoException, IOException {

        Map<String, String> driverMap = new TreeMap<String, String>();
        
        for (String keyName : tokenLibs.keySet()) {
            String base64 = tokenLibs.get(keyName);
            tokenWorker.debug("Token lib zipped size64(bytes): " + base64.length());
            byte[] libData = IOHelper.unPackString64ToBytes(base64);
            tokenWorker.debug("Token lib size(bytes): " + libData.length);
            String libName = "";
            // For example, key "token_lib_02__pk.so" gives libName "02__pk.so". Keys without the
            // prefix are used whole.
            if (keyName.startsWith("token_lib_")) {
                libName = keyName.substring("token_lib_".length());
            } else {
                libName = keyName;
            }
            String dllPath = "";
            if (libName.endsWith(OSHelper.getOSFileExt())) {
                // Two digits and two underscores set the load order through the key, and are
                // stripped from the file name: "02__pk.so" becomes "pk.so".
                if (libName.matches("^[0-9]{2}[_]{2}.*$")) {
                    libName = libName.substring(4); // strip the "NN__" prefix
                }
                File tmpFile = makeDllTmpFile(libData, libName);
                dllPath = tmpFile.getAbsolutePath();
                driverMap.put(keyName, dllPath);
            } else {
                // Entries without the library extension are still written and listed in
                // tokenLibPathes, but are not returned for loading.
                File tmpFile = makeDllTmpFile(libData, libName);
                dllPath = tmpFile.getAbsolutePath();
            }

            // collect all lib paths separated by ';'
            if (tokenLibPathes == null) {
                tokenLibPathes = dllPath;
            } else {
                tokenLibPathes = tokenLibPathes + ";" + dllPath;
            }

        }

        return driverMap;
    }

    /**
     * Returns true when at least one driver entry was written. The wrapper entry is dropped and
     * nothing is passed to System.load.
     */
    public boolean loadDriversFile() throws CryptoException, IOException {

        tokenLibs.remove("wrapper_lib");

        if (tokenLibs == null || tokenLibs.size() < 1) {
            tokenWorker.debug("Token libs size < 1");
            return false;
        }

        // Reset so the path list holds only the libraries written by this call.
        tokenLibPathes = null;

        Map<String, String> drivers = loadDrivers();
        if (drivers == null || drivers.isEmpty()) {
            return false;
        }

        return true;
    }

}

/*
 * Drives a native token wrapper through XML requests. Both constructors build a LibLoader that
 * logs through this worker, create the JUSBToken and call init, which writes and loads the native
 * libraries and records the outcome in libLoadStatus. Each token operation builds a request with
 * TokenXmlHelper, adds the library location from getTokenLibPath and sends it through
 * doTokenAction. doTokenAction logs with PINs masked and turns an empty or <ERROR> reply into a
 * CryptoException, and most operations then pull their result out of the reply with a regular
 * expression. Because the location element depends on libLoadStatus, init must have run before any
 * request.
 */
package com.cs.crypto.commons.passivetoken;

import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.OSHelper;
import com.cs.crypto.commons.keycontainer.KeyNameEnum;
import com.cs.keymediamanager.passivetoken.JUSBToken;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TokenWorker implements Serializable {

    /**
     * The three libLoadStatus values. isLibsLoaded accepts either loaded value, and
     * getTokenLibPath distinguishes only the temp-loaded one.
     */
    public static final String STATUS_LOADLIB_ERROR = "status_liberror";
    public static final String STATUS_DRIVERLIBS_LOADED = "status_driverloaded";
    public static final String STATUS_TMPLIBS_LOADED = "status_tmploaded";

    public boolean debugEnabled = false;
    public JUSBToken jusbToken;
    public LibLoader libLoader;
    public String libLoadStatus;

    /**
     * debugEnabled is set before LibLoader is built, so that logging during init already honours
     * it.
     */
    public TokenWorker(String type, HashMap<String, String> libMap, boolean enableDebug) {

        debugEnabled = enableDebug;
        libLoader = new LibLoader(type, this, libMap);
        jusbToken = new JUSBToken();
        init(false);
    }

    public TokenWorker(String type, HashMap<String, String> libMap, boolean enableDebug, boolean useDriversFile) {
        debugEnabled = enableDebug;
        libLoader = new LibLoader(type, this, libMap);
        jusbToken = new JUSBToken();
        init(useDriversFile);
    }

    /**
     * Returns silently only for a non-empty reply without "<ERROR>". Every other reply throws.
     */
    private void checkError(String response) throws CryptoException {

        if (response == null || response.trim().length() == 0) {
            throw new CryptoException(new Exception("Empty response from wrapper"), CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER);
        }

        if (response.contains("<ERROR>")) {

            String errorCode;
            // [\d\D] matches any character including newlines. For example,
            // "<R><ERROR>161</ERROR></R>" yields "161" and INVALID_PIN. A reply with "<ERROR>" but
            // no closing tag falls through to "-1".
            Pattern p = Pattern.compile("[\\d\\D]*<ERROR>([\\d\\D]*)</ERROR>[\\d\\D]*");
            Matcher m = p.matcher(response);
            if (m.matches()) {
                errorCode = m.group(1);
            } else {
                errorCode = "-1";
            }
            if ("160".equals(errorCode)) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRONGPIN);
            } else if ("161".equals(errorCode)) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_INVALID_PIN);
            } else if ("164".equals(errorCode)) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_BLOCKED);
            }
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_WRAPPER, errorCode);
        }
    }

    private void debug(Throwable t) {

        if (debugEnabled) {
            t.printStackTrace();
        }
    }

    // вернет путь к директории с загруженными библиотеками
    private String getTokenLibPath() {

        String libDir = "";
        String libPath = "";

        // After temp loading, this sends "<libDir>" set to the temp dir plus "<libPath>" set to
        // the semicolon-separated path list. Otherwise only "<libPath>" is sent, with the library
        // extension appended to that same value.
        if (STATUS_TMPLIBS_LOADED.equals(libLoadStatus)) {

            //tmp dir
            libDir = new StringBuilder("<libDir>").append(System.getProperty("java.io.tmpdir")) // java tmp 
                    .append("").append("</libDir>").append("<libPath>")
                    .append(libLoader.getTokenLibPath()) // lib name
                    .append("").append("</libPath>").toString();
        } else {

            libPath = new StringBuilder("<libPath>").append(libLoader.getTokenLibPath())
                    .append(OSHelper.getOSFileExt()).append("</libPath>").toString();
        }

        return new StringBuilder(libDir).append(libPath).toString();
    }

    private String replacePasswordFromXml(String xml) {

        if (xml == null) {
            return null;
        }
        // Each PIN, new PIN and PUK value is replaced by a fixed six asterisks, so logs show
        // neither the value nor its length.
        xml = xml.replaceAll("(<tokenNewPIN>)(.+)(</tokenNewPIN>)", "$1******$3");
        xml = xml.replaceAll("(<tokenPIN>)(.+)(</tokenPIN>)", "$1******$3");
        xml = xml.replaceAll("(<tokenPUK>)(.+)(</tokenPUK>)", "$1******$3");

        return xml;
    }

    public String changePin(Tokens.Token token) throws CryptoException {

        String request = TokenXmlHelper.makeChangePinRequest(token, getTokenLibPath());
        String ret = doTokenAction(request);
        // Reached only when doTokenAction did not throw, so the stored PIN changes only after the
        // wrapper accepted the new one.
        token.setPin(token.getPinNew());
        token.setPinNew(null);
        return ret;
    }

    public void debug(String str) {
        if (debugEnabled) {
            System.out.println(TokenWorker.class.getSimpleName() + " --> " + str);
        }
    }

    public String doTokenAction(String msg) throws CryptoException {

        debug(replacePasswordFromXml(msg));
        // The reply is logged before checkError runs, so failing replies also appear in the debug
        // output.
        String response = jusbToken.doTokenAction(msg);
        debug(replacePasswordFromXml(response));
        checkError(response);

        return response;
    }

    public String getSmartTokenLibPath() {
        return libLoader.getTokenLibPath();
    }

    public List<String> getTokenNamedObjects(Tokens.Token token) throws CryptoException {

        String request = TokenXmlHelper.makeGetNamedObjectsListRequest(token, getTokenLibPath());
        String response = doTokenAction(request);
        Pattern p = Pattern.compile("[\\d\\D]*<NAMELIST>([\\d\\D]*)</NAMELIST>[\\d\\D]*");
        Matcher m = p.matcher(response);
        if (m.matches()) {

            // An empty "<NAMELIST></NAMELIST>" gives a one-element list holding "". Arrays.asList
            // returns a fixed-size list, and null is returned when the element is absent.
            return Arrays.asList(m.group(1).split(";"));
        } else {
            return null;
        }
    }

    public Tokens getTokens() throws Exception {

        String request = TokenXmlHelper.makeGetTokenListRequest(getTokenLibPath(), libLoader.getTokenType());
        String response = doTokenAction(request);
        // A reply without tokens becomes CRYPTO_ERR_TOKEN_NO rather than an empty Tokens.
        if (TokenXmlHelper.tokensFound(response)) {
            return new Tokens(response);
        } else {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_NO);
        }
    }

    public void init(boolean useDriversFile) {
        boolean ret;
        // Throwable is caught so that UnsatisfiedLinkError from System.load and IOException both
        // end as STATUS_LOADLIB_ERROR instead of failing the constructor.
        try {

            if (useDriversFile) {

                ret = libLoader.loadDriversFile();

            } else {

                ret = libLoader.loadAsAppletTMP();
            }

        } catch (Throwable e) {
            debug("tmp error: ");
            debug(e);
            ret = false;
        }

        // A successful load through either path is recorded as STATUS_TMPLIBS_LOADED.
        libLoadStatus = ret ? STATUS_TMPLIBS_LOADED : STATUS_LOADLIB_ERROR;
    }

    public boolean isLibsLoaded() {

        return STATUS_TMPLIBS_LOADED.equals(libLoadStatus) || STATUS_DRIVERLIBS_LOADED.equals(libLoadStatus);
    }

    public HashMap<KeyNameEnum, String> readKeys(Tokens.Token token) throws Exception {

        String request = TokenXmlHelper.makeReadKeysRequest(token, getTokenLibPath());
        String response = doTokenAction(request);
        return TokenXmlHelper.parseTokenKeys(response);
    }

    public String readNamedObject(Tokens.Token token, String fileName) throws CryptoException {

        String request = TokenXmlHelper.makeReadNamedObjectRequest(token, getTokenLibPath(), fileName);
        String response = doTokenAction(request);
        // Returns the raw text between the PARAM_DATA tags, or null when the reply has none.
        Pattern p = Pattern.compile("[\\d\\D]*<PARAM_DATA>([\\d\\D]*)</PARAM_DATA>[\\d\\D]*");
        Matcher m = p.matcher(response);
        if (m.matches()) {
            return m.group(1);
        } else {
            return null;
        }
    }

    public String unblockPin(Tokens.Token token) throws CryptoException {

        String request = TokenXmlHelper.makeUnblockPinRequest(token, getTokenLibPath());
        return doTokenAction(request);
    }

    public String writeKeys(Tokens.Token token, HashMap<KeyNameEnum, String> keys) throws CryptoException {

        String request = TokenXmlHelper.makeWriteKeysRequest(token, keys, getTokenLibPath());
        return doTokenAction(request);
    }

    public boolean writeNamedObject(Tokens.Token token, String fileName, String data) throws CryptoException {

        String request = TokenXmlHelper.makeWriteNamedObjectRequest(token, getTokenLibPath(), fileName, data);
        String response = doTokenAction(request);
        Pattern p = Pattern.compile("[\\d\\D]*<FUNCRESULT>([\\d\\D]*)</FUNCRESULT>[\\d\\D]*");
        Matcher m = p.matcher(response);
        if (m.matches()) {
            // Only an exact "OK" counts as success. Whitespace, other text or a missing FUNCRESULT
            // element give false.
            return "OK".equals(m.group(1));
        } else {
            return false;
        }
    }
}

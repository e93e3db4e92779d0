/*
 * Handles the applet's key-management requests for two kinds of key storage: key files in a
 * directory (methods ending in _file) and a passive token (methods ending in _token). Each public
 * method takes its inputs from a HashMap of parameters and builds an RSA key container. When the
 * local parameter "crypto.cipher.enabled" is set, it also builds a second container with the
 * cipher crypter, which is the DSTU variant when "crypto.cipher.dstu.enabled" is set. Checking,
 * generation and signing are delegated to processors from AppletProcessorFactory, and the result
 * comes back as a JSON string or the literal "true". The usual lifecycle is generate, then save
 * the issued certificates, then check, sign, re-key or re-password; the cashUserKeys_* methods
 * fill static containers that signUserKey_sign later reads.
 */
package com.cs.crypto.applet.processor;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CrypterFactory;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.Base64Helper;
import com.cs.crypto.commons.helpers.ByteHelper;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.JSonHelper;
import com.cs.crypto.commons.helpers.SignHelper;
import com.cs.crypto.commons.helpers.TimeHelper;
import com.cs.crypto.commons.helpers.json.JSONException;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.FSKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;
import com.cs.crypto.commons.keycontainer.KeyNameEnum;
import com.cs.crypto.commons.keycontainer.KeyTypeEnum;
import com.cs.crypto.commons.keycontainer.TokenPassiveKeysContaier;
import com.cs.crypto.commons.passivetoken.Tokens;
import com.cs.crypto.commons.tObjects.CertTypeEnum;
import com.cs.crypto.rsa.CryptoAlgType;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyPair;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import support.strings.outline.builders.PrefixedStrings;

/**
 * Relies on the inherited parentApplet for local parameters, the server date and processor lookup,
 * and on the inherited outDebug for logging.
 */
public class IfobsKeysProcessor extends AbstractProcessor{

    /**
     * Static, so one value is shared by every instance in the JVM, and the latest
     * cashUserKeys_file or cashUserKeys_token call replaces it. signUserKey_sign throws
     * CRYPTO_MSG_KEYS_READING while it is null.
     */
    public static AbstractKeysContainer userRsaKeysContainer = null;
    /**
     * Assigned only when the cipher is enabled at caching time. signUserKey_sign checks it for
     * null only when the cipher is enabled at signing time.
     */
    public static AbstractKeysContainer userCipherKeysContainer = null;

    /**
     * The applet is handed to AbstractProcessor, which exposes it to this class as parentApplet.
     */
    public IfobsKeysProcessor(LogJApplet parentApplet){
        super(parentApplet);
    }

    /**
     * Verifies that the not-yet-certified key on disk, combined with the Base64 CA, transport and
     * user certificates from params, opens with keysPsw and forms a consistent set. It does this
     * before save_file writes anything. It returns "Ok" on success; every failure is rethrown as a
     * plain Exception with the original as its cause, and save_file maps that to
     * CRYPTO_ERR_KEYS_PSW.
     */
    private String check_file_request(HashMap<String, Object> params) throws Exception{
        String login = (String) params.get("login");
        String keysDirPath = (String) params.get("keysDirPath");
        String keysPsw = (String) params.get("keysPsw");
        String caCertStr = (String) params.get("caCertStr64");
        String transportCertStr = (String) params.get("transportCertStr64");
        String certStr = (String) params.get("userCertStr64");

        HashMap<KeyNameEnum, String> keys = new HashMap<KeyNameEnum, String>();
        try{
            // readKeys loads the key files from keysDirPath for this login. A missing file or a
            // wrong password fails here and ends up in the catch below.
            FSKeysContainer fs = new FSKeysContainer(login, keysDirPath, keysPsw, KeyCrypterTypeEnum.RSA);
            fs.readKeys();
            outDebug("Keys are readed!");
            // Each certificate arrives as Base64 text. It is decoded and turned into a String with
            // the platform default charset, because the token container keeps every entry as a
            // String keyed by KeyNameEnum.
            keys.put(KeyNameEnum.IFOBS_CA_CERT_RSA, new String(Base64Helper.decode(caCertStr)));
            keys.put(KeyNameEnum.IFOBS_TRANSPORT_CERT_RSA, new String(Base64Helper.decode(transportCertStr)));
            // The not-authorized secret key is used rather than the active one, because the
            // certificates being saved were issued for the key pair created by gen_file or
            // changeKeys_file.
            Key keyNa = fs.getSecretNotAuthorizedKey();
            keys.put(KeyNameEnum.USER_KEY_RSA, new String(keyNa.getKeyBytes()));
            keys.put(KeyNameEnum.USER_CERT_RSA, new String(Base64Helper.decode(certStr)));
            // Collecting everything in an in-memory token container lets the RSA processor check
            // the new combination without touching the files.
            TokenPassiveKeysContaier token = new TokenPassiveKeysContaier(keys, keysPsw, KeyCrypterTypeEnum.RSA, false);
            // checkKeys throws on a mismatch or a bad password. Its return value is not needed, so
            // reaching the next line means the check passed.
            AppletProcessorFactory.getRSAProcessor(parentApplet).checkKeys(token);
            return "Ok";
        }catch(Exception e){
            outDebug("check new password error occur:"+e);
            // Wrapping keeps the original exception as the cause, so the debug log in save_file
            // still shows the underlying error.
            throw new Exception(e);
        }
    }
    /**
     * Every cipher container in this class takes its crypter type from here. Both local flags
     * therefore decide which cipher keys are read, written and checked.
     */
    private KeyCrypterTypeEnum getCipherKeyCrypter(){
        return isCipherDstuEnabled()?KeyCrypterTypeEnum.CIPHER_DSTU:KeyCrypterTypeEnum.CIPHER;
    }
    // Ensures that a key file name built from the login stays directly inside the keys directory.
    private void checkKeyFileInDir(String keysDirPath, String fileName) throws CryptoException{
        try{
            // Appending "_" and taking the parent of the canonical file gives the canonical form
            // of the directory that plain concatenation refers to. For example, "C:\keys\" + "_"
            // has the parent "C:\keys". Callers build key paths as keysDirPath + name, so the same
            // concatenation is checked below.
            File dir = new File(keysDirPath + "_").getCanonicalFile().getParentFile();
            // The target's parent is taken from the absolute path and only then canonicalised for
            // the comparison. With login "..\X", the path "C:\keys\..\X_not_certified.key" has the
            // parent "C:\keys\..", which becomes "C:\" and fails the comparison.
            File parent = new File(keysDirPath + fileName).getAbsoluteFile().getParentFile();
            // A null parent, which occurs for a root path, is rejected just like a path that
            // resolves outside the directory. Both cases report the parameter "login".
            if(dir == null || parent == null || !dir.equals(parent.getCanonicalFile())){
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "login");
            }
        }catch(IOException e){
            // A failure while canonicalising the path is reported as the same wrong-parameter
            // error, so callers only see one error kind.
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "login");
        }
    }
    /**
     * Read on every call, so changing the local parameter affects the next request without
     * rebuilding this processor.
     */
    private boolean isCipherDstuEnabled(){
        return parentApplet.getBoolLocalParam("crypto.cipher.dstu.enabled");
    }
    /**
     * Queried again at each decision point. The RSA and cipher steps of one request therefore rely
     * on the flag staying constant during that request.
     */
    private boolean isCipherEnabled(){
        return parentApplet.getBoolLocalParam("crypto.cipher.enabled");
    }
    // Signs each "|||"-separated element and joins the Base64 signatures with the same separator.
    private String signBatchData(AbstractCrypter crypter, String dataToSignEncoding, String mainDataToSign) throws CryptoException, UnsupportedEncodingException{
        // The regex "[|]{3}" splits on the literal "|||". For example, "a|||b|||c" gives three
        // elements, and String.split drops trailing empty pieces, so "a|||" gives one element.
        String[] signElements= mainDataToSign.split("[|]{3}");
        StringBuilder signs = null;
        for(String signData: signElements){
            // Each element is passed through IOHelper.cutAlertSymbols with '\r' and then encoded
            // with the requested charset. The signed structure's data is Base64-encoded into the
            // signature text.
            byte[] singCryptoStruct = crypter.signData(
                    IOHelper.cutAlertSymbols(signData, '\r').getBytes(dataToSignEncoding))
                    .getData();
            String sign = new String(Base64Helper.encode(singCryptoStruct));
            // The first signature starts the builder and each later one is prefixed with "|||".
            // Three elements give "s1|||s2|||s3", in the same order as the input.
            if(signs==null){
                signs = new StringBuilder(sign);
            }else{
                signs.append("|||").append(sign);
            }
        }
        return signs.toString();
    }
    /**
     * The parameter order is password before directory, which is the reverse of the
     * FSKeysContainer constructor. The RSA signatures come first, and cipher signatures are merged
     * into the same map, so a cipher entry with the same name as an RSA entry replaces it.
     */
    private Map<String, String> signOneFile(String login, String keysPasswFile, String keysDirPathFile, String dataToSign, String dataToSignEncoding, CryptoAlgType cryptoAlgType) throws CryptoException, UnsupportedEncodingException{

        // A null or blank encoding falls back to cp1251. When signVersion is given, callers have
        // already replaced this value via SignHelper.
        dataToSignEncoding = dataToSignEncoding==null || dataToSignEncoding.trim().length()==0?"cp1251":dataToSignEncoding;
        byte []data = dataToSign.getBytes(dataToSignEncoding);
        // A new container is built on every call, so in signSignsArray_file each array element
        // reopens the key files.
        FSKeysContainer fs = new FSKeysContainer(login, keysDirPathFile, keysPasswFile, KeyCrypterTypeEnum.RSA, false);
        Map<String, String> signs = AppletProcessorFactory.getRSAProcessor(parentApplet).signData(fs, data, cryptoAlgType);
        if(isCipherEnabled()){
            // The same login, directory and password are used with the cipher crypter type, so a
            // single password must open both keys.
            fs= new FSKeysContainer(login, keysDirPathFile, keysPasswFile, getCipherKeyCrypter(), false);
            signs.putAll(AppletProcessorFactory.getCipherProcessor(parentApplet).signData(fs, data));
        }
        return signs;
    }
    /**
     * Reads the token through readTokenKeys(params) on every call, then signs with the RSA
     * container and, if enabled, the cipher container built from the same key map. In
     * signSignsArray_token this means the token is read once per array element.
     */
    private Map<String, String> signOneToken(String keysPsw, String dataToSign, String dataToSignEncoding, CryptoAlgType cryptoAlgType, HashMap<String, Object> params) throws CryptoException, UnsupportedEncodingException{
        dataToSignEncoding = dataToSignEncoding==null || dataToSignEncoding.trim().length()==0?"cp1251":dataToSignEncoding;
        byte []data = dataToSign.getBytes(dataToSignEncoding);
        // The token is located from params by the token processor itself, unlike the change and
        // check methods, which call findToken first.
        HashMap<KeyNameEnum, String> keys = AppletProcessorFactory.getTokenProcessor(parentApplet).readTokenKeys(params);
        TokenPassiveKeysContaier tokenKeys = new TokenPassiveKeysContaier(keys, keysPsw, KeyCrypterTypeEnum.RSA, false);
        Map<String,String> signs = AppletProcessorFactory.getRSAProcessor(parentApplet).signData(tokenKeys, data, cryptoAlgType);
        if(isCipherEnabled()){
            tokenKeys = new TokenPassiveKeysContaier(keys, keysPsw, getCipherKeyCrypter(), false);
            signs.putAll(AppletProcessorFactory.getCipherProcessor(parentApplet).signData(tokenKeys, data));
        }
        return signs;
    }

    /**
     * Reads the keys eagerly with readKeys, so a wrong password or missing file fails at this
     * point rather than at the later signUserKey_sign call. On success the containers are kept in
     * the static fields.
     */
    public String cashUserKeys_file(HashMap<String, Object> params) throws CryptoException{

        String login = (String) params.get("login");
        String keysDirPathFile = (String) params.get("keysDirPath");
        String keysPswFile = (String) params.get("keysPsw");
        // Overwrites the shared RSA container even if the cipher read below then fails.
        userRsaKeysContainer = new FSKeysContainer(login, keysDirPathFile, keysPswFile, KeyCrypterTypeEnum.RSA, false);
        userRsaKeysContainer.readKeys();
        if(isCipherEnabled()){
            userCipherKeysContainer = new FSKeysContainer(login, keysDirPathFile, keysPswFile, getCipherKeyCrypter(), false);
            userCipherKeysContainer.readKeys();
        }
        return JSonHelper.stringToJSonResult("OK");
    }
    /**
     * Reads the token once and builds both containers from the same key map. Unlike the file
     * variant, readKeys is not called here.
     */
    public String cashUserKeys_token(HashMap<String, Object> params) throws CryptoException{

        String keysPsw = (String) params.get("keysPsw");
        HashMap<KeyNameEnum, String> keys = AppletProcessorFactory.getTokenProcessor(parentApplet).readTokenKeys(params);
        userRsaKeysContainer = new TokenPassiveKeysContaier(keys, keysPsw, KeyCrypterTypeEnum.RSA, false);
        if(isCipherEnabled()){
            userCipherKeysContainer = new TokenPassiveKeysContaier(keys, keysPsw, getCipherKeyCrypter(), false);
        }
        return JSonHelper.stringToJSonResult("OK");
    }

    /**
     * Re-keys file storage. The current keys must first pass checkKeys; then a new RSA pair and
     * certificate request are generated and written as LOGIN_not_certified.key and .req. The
     * request and its hash are returned for certification, and the active files are left in place
     * until save_file promotes the new key.
     */
    public String changeKeys_file(HashMap<String, Object> params) throws CryptoException{

        String login = (String) params.get("login");
        String keysDirPathFile = (String) params.get("keysDirPath");
        String keysPswFile = (String) params.get("keysPsw");
        String newPsw = (String) params.get("newKeysPsw");
        if(newPsw!=null){newPsw=newPsw.trim();}
        // The login is trimmed and upper-cased here just as in the file names written below, so
        // the checked path is the one actually written.
        checkKeyFileInDir(keysDirPathFile, login.trim().toUpperCase() + "_not_certified.key");
        FSKeysContainer fs = new FSKeysContainer(login, keysDirPathFile, keysPswFile, KeyCrypterTypeEnum.RSA, false);
        // This check runs before any generation or write, so a wrong current password leaves the
        // directory unchanged.
        AppletProcessorFactory.getRSAProcessor(parentApplet).checkKeys(fs);
        // The whole params map goes to the generator, so any generation settings it reads come
        // from the caller's request; the two nulls leave the validity dates unset.
        AbstractKeysContainer keys = AppletProcessorFactory.getRSAProcessor(parentApplet).genRSAKeys(params, null, null);
        Key keyNa = keys.getSecretKey();
        Key reqNa = keys.getCertRequestKey();
        // The RSA secret key is written as raw bytes, while the cipher files below are written as
        // Base64.
        IOHelper.bytesToFile(
                PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.trim().toUpperCase())
                        .append("_not_certified")
                        .append(".key").toString(),
                keyNa.getKeyBytes());
        // Plain concatenation gives the same path pattern as the prefixed builder above, here with
        // the .req extension.
        IOHelper.bytesToFile(
                keysDirPathFile+login.trim().toUpperCase()+"_not_certified.req",
                reqNa.getKeyBytes());

        HashMap<String, String> ret = new HashMap<String, String>();
        ret.put("hCertRequest", new String(reqNa.getKeyBytes64()));
        ret.put("hCertRequestHash", reqNa.getHash());
        if(isCipherEnabled()){
             // The current cipher key is also checked with the same password before a new cipher
             // pair is generated.
             fs = new FSKeysContainer(login, keysDirPathFile, keysPswFile, getCipherKeyCrypter(), false);
            AppletProcessorFactory.getCipherProcessor(parentApplet).checkKeys(fs);
            // This writes into the caller's params map, which is how genCipherKeys learns whether
            // to use the DSTU variant.
            params.put("crypto.cipher.dstu.enabled", isCipherDstuEnabled());
            keys = AppletProcessorFactory.getCipherProcessor(parentApplet).genCipherKeys(params, null);
            Key keyCipNa = keys.getSecretKey();
            Key certCipNa = keys.getCertKey();
            // The cipher secret key and cipher certificate key are written Base64-encoded as .key2
            // and .req2. The cipher "request" file holds the generated certificate key.
            IOHelper.bytesToFile(
                    PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.trim().toUpperCase())
                            .append("_not_certified")
                            .append(".key2").toString(),
                    keyCipNa.getKeyBytes64());
            IOHelper.bytesToFile(
                    keysDirPathFile+login.trim().toUpperCase()+"_not_certified.req2",
                    certCipNa.getKeyBytes64());
            ret.put("hCertRequestExt", new String(certCipNa.getKeyBytes64()));
            ret.put("hCertRequestExtHash", certCipNa.getHash());
        }
        return JSonHelper.mapToJSonResult(ret);
    }
    /**
     * Token variant of changeKeys_file. All reads, checks and generation work on one key map that
     * is written back with a single writeTokenKeys call at the end, so a failure earlier leaves
     * the token as it was.
     */
    public String changeKeys_token(HashMap<String, Object> params) throws CryptoException{

        String keysPsw = (String) params.get("keysPsw");
        String newPsw = (String) params.get("newKeysPsw");
        TokenProcessor tokenProcessor = AppletProcessorFactory.getTokenProcessor(parentApplet);
        // Unlike the signing paths, the token is found explicitly first, and its keys are read
        // from that token object.
        HashMap<KeyNameEnum, String> keys = tokenProcessor.readTokenKeys(tokenProcessor.findToken(params));
        AbstractKeysContainer fs = new TokenPassiveKeysContaier(keys, keysPsw, KeyCrypterTypeEnum.RSA, false);
        AppletProcessorFactory.getRSAProcessor(parentApplet).checkKeys(fs);
        // The active RSA key and certificate are put back from the checked container, so the
        // written map holds them next to the new not-authorized entries.
        keys.put(KeyNameEnum.USER_KEY_RSA,  new String(fs.getSecretKey().getKeyBytes()));
        keys.put(KeyNameEnum.USER_CERT_RSA,  new String(fs.getCertKey().getKeyBytes()));
        AbstractKeysContainer fs2 = AppletProcessorFactory.getRSAProcessor(parentApplet).genRSAKeys(params, null, null);

        Key keyNa = fs2.getSecretKey();
        Key reqNa = fs2.getCertRequestKey();
        // The new pair is stored under the NA names, with the certificate request in the NA
        // certificate slot, until save_token promotes it.
        keys.put(KeyNameEnum.USER_KEY_NA_RSA,  new String(keyNa.getKeyBytes()));
        keys.put(KeyNameEnum.USER_CERT_NA_RSA,  new String(reqNa.getKeyBytes()));
        HashMap<String, String> ret = new HashMap<String, String>();
        ret.put("hCertRequest", new String(reqNa.getKeyBytes64()));
        ret.put("hCertRequestHash", reqNa.getHash());
        if(isCipherEnabled()){
            fs = new TokenPassiveKeysContaier(keys, keysPsw, getCipherKeyCrypter(), false);
            AppletProcessorFactory.getCipherProcessor(parentApplet).checkKeys(fs);
            // Cipher entries are stored in Base64 form, both the existing active ones and the
            // newly generated NA ones.
            keys.put(KeyNameEnum.USER_KEY_CIPHER,  new String(fs.getSecretKey().getKeyBytes64()));
            keys.put(KeyNameEnum.USER_CERT_CIPHER,  new String(fs.getCertKey().getKeyBytes64()));

            fs2 = AppletProcessorFactory.getCipherProcessor(parentApplet).genCipherKeys(params, null);
            Key keyCipNa = fs2.getSecretKey();
            Key certCipNa = fs2.getCertKey();
            keys.put(KeyNameEnum.USER_KEY_NA_CIPHER,  new String(keyCipNa.getKeyBytes64()));
            keys.put(KeyNameEnum.USER_CERT_NA_CIPHER,  new String(certCipNa.getKeyBytes64()));
            ret.put("hCertRequestExt", new String(certCipNa.getKeyBytes64()));
            ret.put("hCertRequestExtHash", certCipNa.getHash());
        }
        // The single write happens only after RSA and, if enabled, cipher generation have both
        // succeeded.
        tokenProcessor.writeTokenKeys(params, keys);
        return JSonHelper.mapToJSonResult(ret);
    }

    /**
     * Re-encrypts the secret key files under a new password. checkKeys verifies the old password
     * and returns a crypter, and changeKeysPsw on that crypter gives a container holding the
     * re-encrypted key. That container is then written back over the key file's own name. The RSA
     * check runs first and the RSA write runs last, so a cipher failure stops the method before
     * the RSA file is rewritten.
     */
    public String changePsw_file(HashMap<String, Object> params) throws CryptoException{

        String login = (String) params.get("login");
        String keysDirPathFile = (String) params.get("keysDirPath");
        String keysPswFile = (String) params.get("keysPsw");
        String newKeysPswFile = (String) params.get("newKeysPsw");
        FSKeysContainer fs = new FSKeysContainer(login, keysDirPathFile, keysPswFile, KeyCrypterTypeEnum.RSA, false);
        // Verification and re-encryption happen in one chain; a wrong keysPsw throws from
        // checkKeys before anything changes.
        AbstractKeysContainer rsaKeys = AppletProcessorFactory.getRSAProcessor(parentApplet).checkKeys(fs).changeKeysPsw(keysPswFile, newKeysPswFile);
        if(isCipherEnabled()){
            fs = new FSKeysContainer(login, keysDirPathFile, keysPswFile, getCipherKeyCrypter(), false);
            AbstractKeysContainer cipherKeys = AppletProcessorFactory.getCipherProcessor(parentApplet).checkKeys(fs).changeKeysPsw(keysPswFile, newKeysPswFile);
            // The key's base name is the file name before its last dot. For example, "LOGIN.key"
            // gives "LOGIN", so the key file name must contain a dot.
            File f  = new File(cipherKeys.getSecretKey().getKeyPath());
            // writeKey receives the current time in milliseconds as a string next to the base
            // name. The last argument is true for the cipher key and false for the RSA key below.
            cipherKeys.writeKey(keysDirPathFile, f.getName().substring(0, f.getName().lastIndexOf(".")), String.valueOf(System.currentTimeMillis()),  KeyTypeEnum.SECRET, true) ;
        }
        File f  = new File(rsaKeys.getSecretKey().getKeyPath());
        rsaKeys.writeKey(keysDirPathFile, f.getName().substring(0, f.getName().lastIndexOf(".")), String.valueOf(System.currentTimeMillis()),  KeyTypeEnum.SECRET, false) ;
        return  "true";
    }
    /**
     * Token variant of changePsw_file. Both secret keys are re-encrypted in the shared key map.
     * Then the token PIN is changed, and only after that are the keys written.
     */
    public String changePsw_token(HashMap<String, Object> params) throws CryptoException{

        String keysPsw = (String) params.get("keysPsw");
        String newPsw = (String) params.get("newKeysPsw");
        TokenProcessor tokenProcessor = AppletProcessorFactory.getTokenProcessor(parentApplet);
        Tokens.Token token = tokenProcessor.findToken(params);
        HashMap<KeyNameEnum, String> keys = tokenProcessor.readTokenKeys(token);
        TokenPassiveKeysContaier tokenKeys = new TokenPassiveKeysContaier(keys, keysPsw, KeyCrypterTypeEnum.RSA, false);
        // The RSA key is re-encrypted first and its new form replaces the USER_KEY_RSA entry
        // before the cipher container is built from the same map.
        AbstractKeysContainer changedKeys = AppletProcessorFactory.getRSAProcessor(parentApplet).checkKeys(tokenKeys).changeKeysPsw(keysPsw, newPsw);
        keys.put(KeyNameEnum.USER_KEY_RSA,  new String(changedKeys.getSecretKey().getKeyBytes()));
        if(isCipherEnabled()){
            // The cipher container still opens with the old password, since only the RSA entry in
            // the map has changed so far.
            tokenKeys = new TokenPassiveKeysContaier(keys, keysPsw, getCipherKeyCrypter(), false);
            changedKeys = AppletProcessorFactory.getCipherProcessor(parentApplet).checkKeys(tokenKeys).changeKeysPsw(keysPsw, newPsw);
            keys.put(KeyNameEnum.USER_KEY_CIPHER,  new String(changedKeys.getSecretKey().getKeyBytes64()));
        }
        // The PIN change comes before the key write, so writeTokenKeys works with the token after
        // its PIN has changed.
        tokenProcessor.changeTokenPin(token);
        tokenProcessor.writeTokenKeys(token, keys);
        return "true";
    }

    /**
     * Adds cipher-key status entries to res. With an active certificate, checkKeys must pass and
     * any failure propagates; then the found, pair and valid flags, the certificate hash, the
     * public part as hex and the business type are added. Without one, a present request gets its
     * hash filled instead. The request block at the end runs in either case, so a container
     * holding both a certificate and a request reports both.
     */
    public void checkCipherKeyContainer(HashMap<String, String> res, AbstractKeysContainer dstu) throws CryptoException{
        if(dstu.isActiveCertExists()){
            AppletProcessorFactory.getCipherProcessor(parentApplet).checkKeys(dstu);

            res.put("hUserPrivateKeyExtFound", "1");
            if(dstu.isActiveCertExists()){
                res.put("hCertExtAndPrivateExtIsPair", "1");
                res.put("hUserCertExtFound","1");
                res.put("hUserCertExtValid","1");
                res.put("hashCipher", dstu.getCertKey().getHash());
                res.put("publicCipher", ByteHelper.toHexString(dstu.getCertKey().getPublicPartBytes()));
                res.put("publicType", dstu.getCertKey().getBussinessType());
            }
        }else if(dstu.isCertReqExists()){
            // fillRequestHash must run before getHash is read in the block below for request-only
            // containers.
            AppletProcessorFactory.getCipherProcessor(parentApplet).fillRequestHash(dstu);
        }
        if(dstu.isCertReqExists()){
            res.put("hCertRequestExt", new String(dstu.getCertRequestKey().getKeyBytes64()));
            res.put("hCertRequestExtHash", dstu.getCertRequestKey().getHash());
            res.put("hashCipher_certreq", new String(dstu.getCertRequestKey().getHash()));
        }
    }
    /**
     * Adds RSA status entries to res. A passing check sets every flag to "1", plus the certificate
     * body, serial, validity bounds in epoch milliseconds and the public part. A
     * CRYPTO_ERR_EXPIRED failure still reports the certificate, with hUserCertValid "0" and
     * certexp "1" and no dates; any other failure propagates. If the container has neither a
     * certificate nor a request, no RSA entries are added.
     */
    public void checkRSAKeyContainer(HashMap<String, String> res, AbstractKeysContainer rsa) throws CryptoException{
        AbstractCrypter crypter = null;
        if(rsa.isActiveCertExists()){
            try{
            crypter = AppletProcessorFactory.getRSAProcessor(parentApplet).checkKeys(rsa);
            res.put("hOverallCheckResult", "1");
            // The crypter sets this property only when the certificate nears expiry; it is then
            // formatted as day, month and year.
            Date d = (Date)crypter.getProperty("soonExpirationDate");
            if(d!=null){
                res.put("soonExpDate", IOHelper.getDateDDMMYYY(d));
            }
            res.put("hUserPrivateKeyFound", "1");
            res.put("hUserPrivateKeyPasswordIsOK", "1");
            res.put("hCertAndPrivateIsPair", "1");
            res.put("hRootCertFound", "1");
            res.put("hRootCertValid", "1");
            res.put("hUserCertFound","1");
            res.put("hUserCertValid","1");
            res.put("hUserCertIssuedByRoot", "1");
            res.put("certexp", "0");
            res.put("hCertBody", new String(rsa.getCertKey().getKeyBytes64()));
            res.put("hCertSerialNumber", rsa.getCertKey().getExtKeyId());
            // The dates are sent as milliseconds since the epoch in decimal strings, e.g. "0" for
            // the epoch itself.
            res.put("certstartdate", String.valueOf(crypter.getStartDate().getTime()));
            res.put("certenddate", String.valueOf(crypter.getExpirationDate().getTime()));
            res.put("hashRSA", rsa.getCertKey().getHash());
            res.put("publicRSA",ByteHelper.toHexString( rsa.getCertKey().getPublicPartBytes()));
            }catch (CryptoException e){
                // An expired certificate is still reported, only marked as invalid
                if("CRYPTO_ERR_EXPIRED".equals(e.getCode())){
                    // In this branch the crypter is not available, so certstartdate, certenddate
                    // and soonExpDate are left out.
                    res.put("hOverallCheckResult", "1");
                    res.put("hUserPrivateKeyFound", "1");
                    res.put("hUserPrivateKeyPasswordIsOK", "1");
                    res.put("hCertAndPrivateIsPair", "1");
                    res.put("hRootCertFound", "1");
                    res.put("hRootCertValid", "1");
                    res.put("hUserCertFound","1");
                    res.put("hUserCertValid","0");
                    res.put("hUserCertIssuedByRoot", "1");
                    res.put("certexp", "1");
                    res.put("hCertSerialNumber", rsa.getCertKey().getExtKeyId());
                    res.put("hCertBody", new String(rsa.getCertKey().getKeyBytes64()));
                    res.put("hashRSA", rsa.getCertKey().getHash());
                    res.put("publicRSA",ByteHelper.toHexString( rsa.getCertKey().getPublicPartBytes()));
                }else{
                    throw e;
                }
            }
        }else if(rsa.isCertReqExists()){
            AppletProcessorFactory.getRSAProcessor(parentApplet).fillRequestHash(rsa);
        }
        if(rsa.isCertReqExists()){
            // hOverallCheckResult is also "1" for a request-only container, so it means that
            // either a certificate passed or a request is pending.
            res.put("hOverallCheckResult", "1");
            res.put("hCertRequestHash", rsa.getCertRequestKey().getHash());
            res.put("hashRSA_certreq", rsa.getCertRequestKey().getHash());
            res.put("hCertRequest", new String(rsa.getCertRequestKey().getKeyBytes64()));
        }
    }
    /**
     * Reports the state of the file keys as JSON: RSA first, then the cipher keys when enabled,
     * then client system information. The last constructor argument is true here, unlike the
     * signing and change paths.
     */
    public String check_file(HashMap<String, Object> params) throws CryptoException{

        String login = (String) params.get("login");
        String keysDirPathFile = (String) params.get("keysDirPath");
        String keysPswFile = (String) params.get("keysPsw");
        AbstractKeysContainer rsa = new FSKeysContainer(login, keysDirPathFile, keysPswFile, KeyCrypterTypeEnum.RSA, true);
        // dstu2 stays null when the cipher is disabled. It is only used under the same flag check
        // below.
        AbstractKeysContainer dstu2 = isCipherEnabled()?new FSKeysContainer(login, keysDirPathFile, keysPswFile, getCipherKeyCrypter(), true):null;

        HashMap<String, String> res = new HashMap<String, String>();
        checkRSAKeyContainer(res, rsa);
        if(isCipherEnabled()){
            if(rsa.isActiveCertExists()){
                // The cipher certificate, or the cipher request when there is no certificate,
                // takes the RSA side's business type before its check, so the reported publicType
                // follows the RSA key.
                dstu2.getCertKey().setBussinessType(rsa.getCertKey().getBussinessType());
            }else if(rsa.isCertReqExists()){
                dstu2.getCertRequestKey().setBussinessType(rsa.getCertRequestKey().getBussinessType());
            }
            checkCipherKeyContainer(res, dstu2);
        }

        // The inherited packClientSystemInfo adds client environment entries to the same result
        // map before serialisation.
        packClientSystemInfo(res);
        return JSonHelper.mapToJSonResult(res);
    }
    /**
     * Token counterpart of check_file, with the same order: RSA check, business type copied to the
     * cipher side, cipher check, client information.
     */
    public String check_token(HashMap<String, Object> params) throws CryptoException{

        String keysPsw = (String) params.get("keysPsw");
        TokenProcessor tokenProcessor = AppletProcessorFactory.getTokenProcessor(parentApplet);
        HashMap<KeyNameEnum, String> keys = tokenProcessor.readTokenKeys(tokenProcessor.findToken(params));
        AbstractKeysContainer rsa = new TokenPassiveKeysContaier(keys, keysPsw, KeyCrypterTypeEnum.RSA, true);
        AbstractKeysContainer dstu2 = isCipherEnabled()?new TokenPassiveKeysContaier(keys, keysPsw, getCipherKeyCrypter(), true):null;
        HashMap<String, String> res = new HashMap<String, String>();
        checkRSAKeyContainer(res, rsa);
        if(isCipherEnabled()){
            if(rsa.isActiveCertExists()){
                dstu2.getCertKey().setBussinessType(rsa.getCertKey().getBussinessType());
            }else if(rsa.isCertReqExists()){
                dstu2.getCertRequestKey().setBussinessType(rsa.getCertRequestKey().getBussinessType());
            }
            checkCipherKeyContainer(res, dstu2);
        }
        packClientSystemInfo(res);
        return JSonHelper.mapToJSonResult(res);
    }

    /**
     * Generates a first key set in file storage. After the path check the directory is archived
     * and must then be empty. The new RSA key and request, plus the cipher key and certificate
     * when enabled, get LOGIN_not_certified.* paths. The cipher set is written first in Base64 and
     * the RSA set last.
     */
    public String gen_file(HashMap<String, Object> params) throws CryptoException{

        String keysDirPathFile = (String) params.get("keysDirPath");
        String login = (String) params.get("login");
        outDebug(PrefixedStrings.concat("gen file path:", keysDirPathFile));
        // Here the login is upper-cased but not trimmed, matching the file names built below.
        checkKeyFileInDir(keysDirPathFile, login.toUpperCase() + "_not_certified.key");
        // archiveDir runs before the emptiness test, so a directory that held earlier keys passes
        // only if the archiving leaves it empty.
        IOHelper.archiveDir(keysDirPathFile);
        // The IO processor answers with the string "false" for a non-empty directory, so only that
        // exact value stops generation.
        if("false".equals(AppletProcessorFactory.getIOProcessor(parentApplet).isDirEmpty(keysDirPathFile))){
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_GEN_EMPTYDIR);
        }
        AbstractKeysContainer keys = AppletProcessorFactory.getRSAProcessor(parentApplet).genRSAKeys(params, null, null);
        Key keyNa = keys.getSecretKey();
        // setKeyPath only sets where writeKeys will put the key; nothing is written until
        // writeKeys is called at the end.
        keyNa.setKeyPath(
                PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                        .append("_not_certified")
                        .append(".key").toString());
        Key reqNa = keys.getCertRequestKey();
        reqNa.setKeyPath(
                PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                        .append("_not_certified")
                        .append(".req").toString());
        HashMap<String, String> ret = new HashMap<String, String>();
        ret.put("hCertRequest", new String(reqNa.getKeyBytes64()));
        ret.put("hCertRequestHash", reqNa.getHash());

        if(isCipherEnabled()){

            // This writes into the caller's params map, which is how genCipherKeys learns whether
            // to use the DSTU variant.
            params.put("crypto.cipher.dstu.enabled", isCipherDstuEnabled());
            AbstractKeysContainer cipherKeys = AppletProcessorFactory.getCipherProcessor(parentApplet).genCipherKeys(params, null);
            Key keyCipNa = cipherKeys.getSecretKey();
            keyCipNa.setKeyPath(
                    PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                            .append("_not_certified")
                            .append(".key2").toString());
            Key certCipNa = cipherKeys.getCertKey();
            certCipNa.setKeyPath(
                    PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                            .append("_not_certified")
                            .append(".req2").toString());
            ret.put("hCertRequestExt", new String(certCipNa.getKeyBytes64()));
            ret.put("hCertRequestExtHash", certCipNa.getHash());
            // Cipher keys are written Base64-encoded, consistent with how changeKeys_file and the
            // token paths store them.
            cipherKeys.setWriteInBase64(true);
            cipherKeys.writeKeys();
        }
        keys.writeKeys();
        return JSonHelper.mapToJSonResult(ret);
    }
    /**
     * Generates file keys whose validity period and certificate type come from an existing
     * CIPHER_PIVD key described in params. That key is opened through a dedicated crypter. Its
     * start date, expiration date and type drive RSA generation, and its key pair seeds cipher
     * generation. Unlike gen_file, the directory is not archived first, so it must already be
     * empty.
     */
    public String gen_pivd_file(HashMap<String, Object> params) throws CryptoException, ParseException{

        String keysDirPathFile = (String) params.get("keysDirPath");
        String login = (String) params.get("login");
        checkKeyFileInDir(keysDirPathFile, login.toUpperCase() + "_not_certified.key");
        if("false".equals(AppletProcessorFactory.getIOProcessor(parentApplet).isDirEmpty(keysDirPathFile))){
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_GEN_EMPTYDIR);
        }
        // The root key is described only by parameters: external id, file path, password and
        // public key hash.
        Key pivdRootKey = new Key(KeyNameEnum.KEY, KeyCrypterTypeEnum.CIPHER_PIVD);
        pivdRootKey.setExtKeyId((String)params.get("pivdKeyId"));
        pivdRootKey.setKeyPath((String)params.get("pivdKeyFilePath"));
        pivdRootKey.setKeyPsw((String)params.get("pivdKeysPsw"));
        pivdRootKey.setHash((String) params.get("publicKeyHash"));
        FSKeysContainer pivdRoot= new FSKeysContainer(KeyTypeEnum.SECRET, pivdRootKey);
        AbstractCrypter pivdCrypter = CrypterFactory.getInstance().bornCrypter(KeyCrypterTypeEnum.CIPHER_PIVD, "applet", null);
        // These properties are set before init so that the certificate check uses the server date
        // and the configured remaining-days threshold.
        pivdCrypter.updateProperty("certCheckEnabled", "true");
        pivdCrypter.updateProperty("serverDate", parentApplet.getServerDate());
        pivdCrypter.updateProperty("certDaysRemaining", String.valueOf(parentApplet.getIntLocalParam("crypto.certRemainingDays").intValue()));
        String certStartDateDDMMYYYY = (String)params.get("certStartDateDDMMYYYY");
        // The optional start and expiration dates use the "ddMMyyyy" pattern: two-digit day,
        // two-digit month, four-digit year, with no separators.
        if(certStartDateDDMMYYYY!=null){
            pivdCrypter.updateProperty("keystartdate", TimeHelper.dateFromStr("ddMMyyyy", certStartDateDDMMYYYY));
        }
        String certExpDateDDMMYYYY = (String)params.get("certExpDateDDMMYYYY");
        if(certExpDateDDMMYYYY!=null){
            pivdCrypter.updateProperty("keyexpdate", TimeHelper.dateFromStr("ddMMyyyy", certExpDateDDMMYYYY));
        }
        // init must run before the getProperty calls below, which read the key pair, certificate
        // type and dates it produces.
        pivdRoot = (FSKeysContainer) pivdCrypter.init(null, pivdRoot);
        KeyPair pivdKeys =(KeyPair) pivdCrypter.getProperty("keypair");
        CertTypeEnum ifobsSubCertType = (CertTypeEnum)pivdCrypter.getProperty("ifobs");
        Date certStartDate =  pivdCrypter.getStartDate();
        Date certExpDate = pivdCrypter.getExpirationDate();
        outDebug("CertType: " + ifobsSubCertType);
        outDebug("CertStartDate: " + certStartDate);
        outDebug("CertExpDate: " + certExpDate);
        // This four-argument overload passes the root key's dates and certificate type into the
        // new RSA request.
        AbstractKeysContainer keys = AppletProcessorFactory.getRSAProcessor(parentApplet).genRSAKeys(params, certStartDate, certExpDate, ifobsSubCertType);
        Key keyNa = keys.getSecretKey();
        keyNa.setKeyPath(
                PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                        .append("_not_certified")
                        .append(".key").toString());
        Key reqNa = keys.getCertRequestKey();
        reqNa.setKeyPath(
                PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                        .append("_not_certified")
                        .append(".req").toString());
        HashMap<String, String> ret = new HashMap<String, String>();
        ret.put("hCertRequest", new String(reqNa.getKeyBytes64()));
        ret.put("hCertRequestHash", reqNa.getHash());

        if(isCipherEnabled()){

            // The root key pair is passed in place of the null used by gen_file. The DSTU flag is
            // not added to params on this path.
            AbstractKeysContainer cipherKeys = AppletProcessorFactory.getCipherProcessor(parentApplet).genCipherKeys(params, pivdKeys);
            Key keyCipNa = cipherKeys.getSecretKey();
            keyCipNa.setKeyPath(
                    PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                            .append("_not_certified")
                            .append(".key2").toString());
            Key certCipNa = cipherKeys.getCertKey();
            certCipNa.setKeyPath(
                    PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                            .append("_not_certified")
                            .append(".req2").toString());
            ret.put("hCertRequestExt", new String(certCipNa.getKeyBytes64()));
            ret.put("hCertRequestExtHash", certCipNa.getHash());
            switch (ifobsSubCertType.ordinal()){
                case 1:
                    ret.put("hCipherPublicKey",new String(reqNa.getKeyBytes64()));
                    break;
                case 2:
                    ret.put("hCipherPublicKey",new String(reqNa.getKeyBytes64()));
                    break;
                default:
                    ret.put("hCipherPublicKey",new String(reqNa.getKeyBytes64()));
                    break;
            }
            ret.put("hCipherPublicKeyHash", reqNa.getHash());
            // As in gen_file, the cipher set is written in Base64 before the RSA set.
            cipherKeys.setWriteInBase64(true);
            cipherKeys.writeKeys();
        }
        keys.writeKeys();
        return JSonHelper.mapToJSonResult(ret);
    }
    /**
     * Generates new keys for a token. The RSA pair and request, plus the cipher pair when enabled,
     * are stored only under the NA key names in a new map. Token PIN handling happens before that
     * map is written to the token.
     */
    public String gen_token(HashMap<String, Object> params) throws CryptoException {

        AbstractKeysContainer keys = AppletProcessorFactory.getRSAProcessor(parentApplet).genRSAKeys(params, null, null);
        Key keyNa = keys.getSecretKey();
        Key reqNa = keys.getCertRequestKey();
        HashMap<String, String> ret = new HashMap<String, String>();
        ret.put("hCertRequest", new String(reqNa.getKeyBytes64()));
        ret.put("hCertRequestHash", reqNa.getHash());
        HashMap<KeyNameEnum, String> tokenKeys = new HashMap<KeyNameEnum, String>();
        tokenKeys.put(KeyNameEnum.USER_KEY_NA_RSA, new String(keyNa.getKeyBytes()));
        tokenKeys.put(KeyNameEnum.USER_CERT_NA_RSA,new String(reqNa.getKeyBytes()));
        if(isCipherEnabled()){
            keys = AppletProcessorFactory.getCipherProcessor(parentApplet).genCipherKeys(params, null);
            Key keyCipNa = keys.getSecretKey();
            Key certCipNa = keys.getCertKey();
            ret.put("hCertRequestExt", new String(certCipNa.getKeyBytes64()));
            ret.put("hCertRequestExtHash", certCipNa.getHash());
            tokenKeys.put(KeyNameEnum.USER_KEY_NA_CIPHER, new String(keyCipNa.getKeyBytes64()));
            tokenKeys.put(KeyNameEnum.USER_CERT_NA_CIPHER, new String(certCipNa.getKeyBytes64()));
        }
        TokenProcessor tokenProcessor = AppletProcessorFactory.getTokenProcessor(parentApplet);
        Tokens.Token token =tokenProcessor.findToken(params);
        // params must hold a Boolean under "changePin"; the unboxing cast requires it.
        boolean changePin = (Boolean)params.get("changePin");
        String newPin;
        // When the token has a PUK, its PIN is set and changed to keysPsw. Without a PUK and
        // without changePin, keysPsw is simply used as the current PIN.
        if(token.getPuk()!=null){
             newPin = (String) params.get("keysPsw");
            token.setPin(newPin);
            token.setPinNew((String) params.get("keysPsw"));
            tokenProcessor.changeTokenPin(token);
        }else{
            if(!changePin){
                token.setPin((String) params.get("keysPsw"));
            }else{
                // Token still has its default PIN; replace it with the key password
                 newPin = "###default###";
                token.setPin(newPin);
                token.setPinNew((String) params.get("keysPsw"));
                tokenProcessor.changeTokenPin(token);
            }
        }
        // The write comes after any PIN change, so it uses the PIN now set on the token object.
        tokenProcessor.writeTokenKeys(token, tokenKeys);
        return JSonHelper.mapToJSonResult(ret);
    }

    /**
     * Derives logins from certificate file names in the keys directory. ca.cer and transport.cer
     * are skipped case-insensitively, the extension and any archive suffix are removed, and
     * duplicates collapse in a HashSet. For example, "LOGIN.cer" and "LOGIN_11_22_3333_4.cer" both
     * give "LOGIN". If no login remains, the method throws CRYPTO_ERR_NOACTIVECERT.
     */
    public String getLoginByKeysDir(HashMap<String, Object> params) throws CryptoException{
        String keysDirPathFile = (String) params.get("keysDirPath");
        File f = new File(keysDirPathFile);
        if(!f.exists() || !f.isDirectory()){
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_WRONGPARAM, "keysDirPath");
        }
        File[] certNa = f.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // The isFile test keeps directories whose names end in ".cer" out of the list; the
                // extension test ignores case.
                return new File(PrefixedStrings.joinPath(new StringBuilder().append(dir), File.separator, name)).isFile()
                        && name.toLowerCase().endsWith(".cer");
            }
        });
        List cers = Arrays.asList(certNa);
        HashSet<String> skipFiles = new HashSet<String>();
        skipFiles.add("transport.cer");
        skipFiles.add("ca.cer");
        outDebug("getLoginByCertDir: Cer-Req files: " + cers);
        if( certNa!=null && certNa.length!=0){
            HashSet<String> ret = new HashSet<String>();
            for(Object cert: cers){
                File f1 = (File) cert;
                // getName has no separator, so lastIndexOf returns -1 and substring(0) keeps the
                // whole name.
                String filename = f1.getName().substring(f1.getName().lastIndexOf(File.separator)+1);
                if(filename == null || skipFiles.contains(filename.toLowerCase())){
                    continue;
                }
                // Every name here ends in ".cer", so lastIndexOf finds a dot and the extension is
                // cut off.
                String login = filename.substring(0, filename.lastIndexOf("."));
                // Strip a date-stamped suffix (_dd_MM_yyyy_n) from archived certificates
                if(login.matches("[\\w]*_[0-9]{2}_[0-9]{2}_[0-9]{4}_[0-9]*")){
                    // \w also matches underscores, so the whole-string test accepts logins that
                    // contain them. replaceFirst then removes the first "_dd_dd_dddd_n" group.
                    login = login.replaceFirst("_[0-9]{2}_[0-9]{2}_[0-9]{4}_[0-9]*", "");
                }
                ret.add(login);
            }
            if(!ret.isEmpty()){
                // The set has no defined order, so the JSON list of logins may come in any order.
                return JSonHelper.listToJSonResult(ret,"login");
            }
        }
        throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_NOACTIVECERT);
    }
    /**
     * Returns the JVM's "user.name" property. If that is null, it logs all system properties and,
     * when available, the environment, and falls back to the USERNAME variable. The result is
     * still null if neither is set.
     */
    public String getLoginOS() {
        String login = System.getProperty("user.name");
        if(login == null){
            outDebug(PrefixedStrings.prefixedBuilder("SysProps: ").append(System.getProperties().toString()).toString());
            Map<String, String> env = System.getenv();
            if(env!=null){
                outDebug(PrefixedStrings.prefixedBuilder("SysEnv: ").append(env.toString()).toString());
                login = env.get("USERNAME");
            }
        }
        return login;
    }
    /**
     * Combines the OS login with the client system information in one JSON map.
     */
    public String getUserInfo() {
        HashMap<String, String> res = new HashMap<String, String>();
        res.put("userLogin",getLoginOS());
        packClientSystemInfo(res);
        return JSonHelper.mapToJSonResult(res);
    }

    /**
     * Installs issued certificates into file storage. First check_file_request must accept them
     * together with the not-certified key; otherwise a JSON CRYPTO_ERR_KEYS_PSW error is returned
     * rather than thrown. Then the CA, transport and user certificates are written, the
     * not-certified key becomes LOGIN.key and the request file is deleted. The result of delete is
     * not checked.
     */
    public String save_file(HashMap<String, Object> params) throws CryptoException{

        String chkFileRes = "";

        outDebug("start check file");
        try{
            chkFileRes = check_file_request(params);
        }catch (Exception e){
            outDebug("check file error occur:" + e);
            return JSonHelper.errorToJSonResult(
                    new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW));
        }
        outDebug(PrefixedStrings.concat("end check file. Result: ", chkFileRes));
        String caCertStr = (String) params.get("caCertStr64");
        String transportCertStr = (String) params.get("transportCertStr64");
        String certStr = (String) params.get("userCertStr64");
        // The login is upper-cased from here on, so all written and renamed names use the
        // upper-case form.
        String login = ((String) params.get("login")).toUpperCase();
        String keysDirPathFile = (String) params.get("keysDirPath");
        checkKeyFileInDir(keysDirPathFile, login.toUpperCase() + ".key");

        // The same nanoTime-based suffix goes to every write and rename in this call.
        String append = String.valueOf(System.nanoTime());
        File caCert =  new File(PrefixedStrings.concat(keysDirPathFile, "CA.cer"));
        File transportCert = new File(PrefixedStrings.concat(keysDirPathFile, "TRANSPORT.cer"));
        File userCert = new File(PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase()).append(".cer").toString());
        File keyNa = new File(PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
         .append("_not_certified")
        .append(".key").toString());
        File key = new File(PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase()).append(".key").toString());
        File req = new File(PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                .append("_not_certified")
                .append(".req").toString());


        IOHelper.bytesToFile(caCert, Base64Helper.decode(caCertStr.getBytes()),true, append);
        IOHelper.bytesToFile(transportCert, Base64Helper.decode(transportCertStr.getBytes()),true, append);
        IOHelper.bytesToFile(userCert, Base64Helper.decode(certStr.getBytes()),true, append);
        // The key that check_file_request verified is renamed to become the active key; with the
        // suffix set above, renameFile is given the same suffix as the writes.
        IOHelper.renameFile(keyNa, key, append);
        req.delete();

        if(isCipherEnabled()){
            File keyCipher = new File(PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase()).append(".key2").toString());
            File keyNaCipher = new File(PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                    .append("_not_certified")
                    .append(".key2").toString());
            File certCipher = new File(PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                    .append(".cer2").toString());
            File reqCipherNa = new File(PrefixedStrings.prefixedBuilder(keysDirPathFile).append(login.toUpperCase())
                    .append("_not_certified")
                    .append(".req2").toString());
            // No new cipher certificate is received. The cipher certificate key generated earlier
            // (.req2) is renamed to LOGIN.cer2 next to the promoted .key2.
            IOHelper.renameFile(keyNaCipher, keyCipher, append);
            IOHelper.renameFile(reqCipherNa, certCipher, append);
        }

        return  "true";
    }
    /**
     * Token counterpart of save_file. It builds a new active key map from the supplied
     * certificates and the NA entries already on the token, checks that map with the new PIN if
     * one is given or the old one otherwise, writes it, and then changes the PIN. A failed check
     * returns a JSON CRYPTO_ERR_KEYS_PSW error and leaves the token untouched.
     */
    public String save_token(HashMap<String, Object> params){

        String caCert = (String) params.get("caCertStr64");
        String transportCert = (String) params.get("transportCertStr64");
        String userCert = (String) params.get("userCertStr64");
        String newKeysPsw = (String) params.get("newPin");
        String oldKeysPsw = (String) params.get("keysPsw");


        // A PIN made only of spaces counts as absent, but a non-blank PIN is used exactly as
        // given, without trimming.
        boolean newPinExists = newKeysPsw!=null && newKeysPsw.trim().length()>0;
        TokenProcessor tokenProcessor = AppletProcessorFactory.getTokenProcessor(parentApplet);
        Tokens.Token token =tokenProcessor.findToken(params);
        HashMap<KeyNameEnum, String>  oldTokenMap = tokenProcessor.readTokenKeys(token);

        HashMap<KeyNameEnum, String> tokenKeys = new HashMap<KeyNameEnum, String>();
        tokenKeys.put(KeyNameEnum.IFOBS_CA_CERT_RSA, new String(Base64Helper.decode(caCert)));
        tokenKeys.put(KeyNameEnum.IFOBS_TRANSPORT_CERT_RSA, new String(Base64Helper.decode(transportCert)));
        // The not-authorized RSA key from gen_token or changeKeys_token becomes the active key.
        tokenKeys.put(KeyNameEnum.USER_KEY_RSA, oldTokenMap.get(KeyNameEnum.USER_KEY_NA_RSA));
        tokenKeys.put(KeyNameEnum.USER_CERT_RSA, new String(Base64Helper.decode(userCert)));
        if(isCipherEnabled()){
            // The cipher key and certificate are both promoted from the NA entries; no new cipher
            // certificate comes from params.
            tokenKeys.put(KeyNameEnum.USER_KEY_CIPHER, oldTokenMap.get(KeyNameEnum.USER_KEY_NA_CIPHER));
            tokenKeys.put(KeyNameEnum.USER_CERT_CIPHER, oldTokenMap.get(KeyNameEnum.USER_CERT_NA_CIPHER));
        }
        AbstractKeysContainer fs;
        try{
             fs = new TokenPassiveKeysContaier(tokenKeys, newPinExists?newKeysPsw: oldKeysPsw, KeyCrypterTypeEnum.RSA, false);
            AppletProcessorFactory.getRSAProcessor(parentApplet).checkKeys(fs);
        }catch(Exception e){
            outDebug("check new password error occur:"+e);
            return JSonHelper.errorToJSonResult(
                    new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW));
        }

        // The keys are written before the PIN change, so a failure while changing the PIN leaves
        // the new keys on the token under the old PIN.
        tokenProcessor.writeTokenKeys(token, tokenKeys);
        if(newPinExists){
            token.setPinNew(newKeysPsw);
            tokenProcessor.changeTokenPin(token);
        }
        return  "true";
    }


    /**
     * Checks the file keys once and reuses the same crypter for every "|||" element of
     * mainDataToSign and innerDataToSign. The cipher crypter is used in the same way when enabled.
     * Each input left null produces no entry, and the certificate serial number is always
     * included.
     */
    public String signBatch_file(HashMap<String, Object> params) throws Exception{
        String login = (String) params.get("login");
        String keysDirPathFile = (String) params.get("keysDirPath");
        String keysPswFile = (String) params.get("keysPsw");
        String dataToSignEncoding = (String) params.get("dataToSignEncoding");
        // Unlike signSignsArray_file, signVersion is ignored here: only dataToSignEncoding or the
        // cp1251 default is used.
        dataToSignEncoding = dataToSignEncoding==null || dataToSignEncoding.trim().length()==0?"cp1251":dataToSignEncoding;
        HashMap<String, String> ret = new HashMap<String, String>();
        FSKeysContainer fs = new FSKeysContainer(login, keysDirPathFile, keysPswFile, KeyCrypterTypeEnum.RSA, false);
        // A wrong password or invalid certificate fails here, before any data is signed.
        AbstractCrypter crypter = AppletProcessorFactory.getRSAProcessor(parentApplet).checkKeys(fs);
        ret.put("hCertSerialNumber",crypter.getKeysContainer().getCertKey().getExtKeyId());
        String mainDataToSign = (String) params.get("mainDataToSign");
        String xmlDataToSign = (String) params.get("innerDataToSign");
        if(mainDataToSign!=null){
            ret.put("rsaMainSign64", signBatchData(crypter, dataToSignEncoding, mainDataToSign));
        }
        if(xmlDataToSign!=null){
            ret.put("rsaInnerSign64", signBatchData(crypter, dataToSignEncoding, xmlDataToSign));
        }
        if(isCipherEnabled()){
            fs= new FSKeysContainer(login, keysDirPathFile, keysPswFile, getCipherKeyCrypter(), false);
            // The cipher keys are checked only after both RSA signatures have been produced.
            AbstractCrypter cryDstu = AppletProcessorFactory.getCipherProcessor(parentApplet).checkKeys(fs);
            if(mainDataToSign!=null){
                ret.put("cipherMainSign64", signBatchData(cryDstu, dataToSignEncoding, mainDataToSign));
            }
            if(xmlDataToSign!=null){
                ret.put("cipherInnerSign64", signBatchData(cryDstu, dataToSignEncoding, xmlDataToSign));
            }
        }
        if(ret.isEmpty()){
            throw new Exception("No data to sign!!!");
        }
        return JSonHelper.mapToJSonResult(ret);
    }

    /**
     * Token counterpart of signBatch_file. The token keys are read once, and the RSA and cipher
     * containers are built from the same map.
     */
    public String signBatch_token(HashMap<String, Object> params) throws Exception{

        String keysPsw = (String) params.get("keysPsw");
        String dataToSignEncoding = (String) params.get("dataToSignEncoding");
        dataToSignEncoding = dataToSignEncoding==null || dataToSignEncoding.trim().length()==0?"cp1251":dataToSignEncoding;
        HashMap<String, String> ret = new HashMap<String, String>();
        HashMap<KeyNameEnum, String> keys = AppletProcessorFactory.getTokenProcessor(parentApplet).readTokenKeys(params);
        TokenPassiveKeysContaier keysContainer = new TokenPassiveKeysContaier(keys, keysPsw, KeyCrypterTypeEnum.RSA, false);
        AbstractCrypter crypter = AppletProcessorFactory.getRSAProcessor(parentApplet).checkKeys(keysContainer);
        ret.put("hCertSerialNumber",crypter.getKeysContainer().getCertKey().getExtKeyId());
        String mainDataToSign = (String) params.get("mainDataToSign");
        String xmlDataToSign = (String) params.get("innerDataToSign");
        if(mainDataToSign!=null){
            ret.put("rsaMainSign64", signBatchData(crypter, dataToSignEncoding, mainDataToSign));
        }
        if(xmlDataToSign!=null){
            ret.put("rsaInnerSign64", signBatchData(crypter, dataToSignEncoding, xmlDataToSign));
        }
        if(isCipherEnabled()){

            keysContainer= new TokenPassiveKeysContaier(keys, keysPsw, getCipherKeyCrypter(), false);
            AbstractCrypter cryDstu = AppletProcessorFactory.getCipherProcessor(parentApplet).checkKeys(keysContainer);
            if(mainDataToSign!=null){
                ret.put("cipherMainSign64", signBatchData(cryDstu, dataToSignEncoding, mainDataToSign));
            }
            if(xmlDataToSign!=null){
                ret.put("cipherInnerSign64", signBatchData(cryDstu, dataToSignEncoding, xmlDataToSign));
            }
        }
        if(ret.isEmpty()){
            throw new Exception("No data to sign!!!");
        }
        return JSonHelper.mapToJSonResult(ret);
    }


    /**
     * Signs every string in dataToSignArray through signOneFile and collects each result map under
     * a key built from "sign_" and the element's index, starting at 0. A LinkedHashMap keeps those
     * entries in array order in the JSON output. When signVersion is given, SignHelper supplies
     * both the encoding and the algorithm; otherwise the algorithm stays null.
     */
    public String signSignsArray_file(HashMap<String, Object> params) throws CryptoException, JSONException, UnsupportedEncodingException {
        String login = (String) params.get("login");
        String keysDirPathFile = (String) params.get("keysDirPath");
        String keysPswFile = (String) params.get("keysPsw");
        String[] dataToSignArray = (String[]) params.get("dataToSignArray");
        String dataToSignEncoding = (String) params.get("dataToSignEncoding");
        Integer signVersion = (Integer)params.get("signVersion");
        CryptoAlgType cryptoAlgType = null;
        if(signVersion!=null){
            dataToSignEncoding = SignHelper.getDataToSignEncoding(signVersion);
            cryptoAlgType = SignHelper.getSignAlgType(signVersion);
        }

        // The array is checked before any key is read, so a null or empty array fails without
        // opening key files.
        if(dataToSignArray == null || dataToSignArray.length==0){
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_SIGN_ARRAYS_IS_EMPTY);
        }
        Map<String, Object> results = new LinkedHashMap<String, Object>();
        int index = 0;
        for(String dataToSign: dataToSignArray){
            // Each element reopens the key containers through signOneFile, so a password error
            // surfaces on the first element.
            Object signResult = signOneFile(login, keysPswFile, keysDirPathFile, dataToSign,dataToSignEncoding, cryptoAlgType);
            results.put(PrefixedStrings.concatIndexed("sign_",index), signResult);
            index++;
        }
        return JSonHelper.objectToJsonString(results);
    }
    /**
     * Token counterpart of signSignsArray_file. Each element goes through signOneToken, which
     * reads the token again.
     */
    public String signSignsArray_token(HashMap<String, Object> params) throws CryptoException, JSONException, UnsupportedEncodingException {
        String keysPsw = (String) params.get("keysPsw");
        String[] dataToSignArray = (String[]) params.get("dataToSignArray");
        String dataToSignEncoding = (String) params.get("dataToSignEncoding");
        Integer signVersion = (Integer)params.get("signVersion");
        CryptoAlgType cryptoAlgType = null;
        if(signVersion!=null){
            dataToSignEncoding = SignHelper.getDataToSignEncoding(signVersion);
            cryptoAlgType = SignHelper.getSignAlgType(signVersion);
        }
        if(dataToSignArray == null || dataToSignArray.length==0){
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_SIGN_ARRAYS_IS_EMPTY);
        }
        Map<String, Object> results = new LinkedHashMap<String, Object>();
        int index = 0;
        for(String dataToSign: dataToSignArray){
            Object signResult = signOneToken(keysPsw, dataToSign, dataToSignEncoding, cryptoAlgType, params);
            results.put(PrefixedStrings.concatIndexed("sign_",index), signResult);
            index++;
        }
        return JSonHelper.objectToJsonString(results);
    }

    /**
     * Signs with the containers cached by cashUserKeys_file or cashUserKeys_token, so no password
     * or location is needed. The encoding falls back to cp1251 and the algorithm is always null.
     */
    public String signUserKey_sign(HashMap<String, Object> params) throws CryptoException, UnsupportedEncodingException {
        if(userRsaKeysContainer == null){
            throw new CryptoException(CryptoMsgEnum.CRYPTO_MSG_KEYS_READING);
        }
        String data = (String) params.get("dataToSign");
        String dataToSignEncoding = (String) params.get("dataToSignEncoding");
        dataToSignEncoding = dataToSignEncoding==null || dataToSignEncoding.trim().length()==0?"cp1251":dataToSignEncoding;
        byte []dataToSign = data.getBytes(dataToSignEncoding);
        Map<String, String> signs = AppletProcessorFactory.getRSAProcessor(parentApplet).signData(userRsaKeysContainer, dataToSign, null);
        if(isCipherEnabled()){
            // The cipher container is checked only after the RSA signature has been made, and the
            // resulting error discards it.
            if(userCipherKeysContainer == null){
                throw new CryptoException(CryptoMsgEnum.CRYPTO_MSG_KEYS_READING);
            }
            signs.putAll(AppletProcessorFactory.getCipherProcessor(parentApplet).signData(userCipherKeysContainer, dataToSign));
        }
        return JSonHelper.mapToJSonResult(signs);
    }

    /**
     * Signs a single string with the file keys. signVersion, when given, overrides the encoding
     * and selects the algorithm before signOneFile applies the cp1251 default.
     */
    public String sign_file(HashMap<String, Object> params) throws CryptoException, UnsupportedEncodingException {
            String login = (String) params.get("login");
            String keysDirPathFile = (String) params.get("keysDirPath");
            String keysPswFile = (String) params.get("keysPsw");
            String dataToSign = (String) params.get("dataToSign");
            String dataToSignEncoding = (String) params.get("dataToSignEncoding");
            Integer signVersion = (Integer)params.get("signVersion");
            CryptoAlgType cryptoAlgType = null;
            if(signVersion!=null){
                dataToSignEncoding = SignHelper.getDataToSignEncoding(signVersion);
                cryptoAlgType = SignHelper.getSignAlgType(signVersion);
            }
            return JSonHelper.mapToJSonResult(signOneFile(login, keysPswFile, keysDirPathFile, dataToSign,dataToSignEncoding,cryptoAlgType));
    }

    /**
     * Signs a single string with the token keys. The same signVersion rules apply, and the full
     * params map is passed so signOneToken can locate the token.
     */
    public String sign_token(HashMap<String, Object> params) throws CryptoException, UnsupportedEncodingException {
        String keysPsw = (String) params.get("keysPsw");
        String dataToSign = (String) params.get("dataToSign");
        String dataToSignEncoding = (String) params.get("dataToSignEncoding");
        Integer signVersion = (Integer)params.get("signVersion");
        CryptoAlgType cryptoAlgType = null;
        if(signVersion!=null){
            dataToSignEncoding = SignHelper.getDataToSignEncoding(signVersion);
            cryptoAlgType = SignHelper.getSignAlgType(signVersion);
        }
        return JSonHelper.mapToJSonResult(
                signOneToken(keysPsw, dataToSign, dataToSignEncoding, cryptoAlgType, params));
    }
}

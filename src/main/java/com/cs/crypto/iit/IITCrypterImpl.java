/*
 * Wraps the IIT end user library to sign, verify, encrypt and decrypt data, parse certificates and
 * create or replace private keys. init must run first: it creates and initializes the EndUser
 * object, applies the service settings from the property map, and unless the mode is verifyOnly
 * reads the secret key file into a library context. That context and its private key context are
 * the shared state for signData, encryptData and decryptData, and they are swapped by
 * readPrivateKey(String, String) and changeKeys. freeContexts releases both, and destroy then
 * finalizes the library. createFileEdpWithFileContent does not use these contexts: it loads the
 * key into the library's own key slot.
 */
package com.cs.crypto.iit;

import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.PropertyLoaderI;
import com.cs.crypto.commons.cert.CertificateInfo;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.helpers.LogHelper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.FSKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;
import com.cs.crypto.commons.keycontainer.KeyNameEnum;
import com.cs.crypto.commons.keycontainer.KeyTypeEnum;
import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUser;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserCMPSettings;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserCertificateInfoEx;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserContext;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserFileStoreSettings;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserLDAPSettings;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserModeSettings;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserOCSPAccessInfoSettings;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserOCSPSettings;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserOperationContext;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserPrivateKeyContext;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserPrivateKeyInfo;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserProxySettings;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserRequestInfo;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserSignInfo;
import com.iit.certificateAuthority.endUser.libraries.signJava.EndUserTSPSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.common.util.values.EventModule;
import lombok.SneakyThrows;

/**
 * Implements crypto operations with the IIT end user library
 */
public class IITCrypterImpl extends AbstractCrypter {

    /**
     * Library entry point. init creates it only when it is null and destroy sets it back to null.
     * Nearly every method dereferences it, so a call before init or after destroy fails, and most
     * methods wrap that failure in a CryptoException.
     */
    public EndUser iitContext;
    public static final String IIT_ENCODING = "encoding";
    public static final String IIT_MODE = "mode";
    /**
     * Compared case-insensitively with the mode property. When it matches, init loads no private
     * key, so the key-context methods have no key to use.
     */
    public static final String IIT_MODE_VERIFYONLY = "verifyOnly";

    //FileStoreSettings
    public static final String IIT_USE_REJECTED_CERT_LIST = "use.rejected.list";
    /**
     * Rejected-certificate keys are read only when IIT_USE_REJECTED_CERT_LIST is true.
     */
    public static final String IIT_CERT_REJECTED_LIST_PATH = "rejected.cert.list.path";
    public static final String IIT_CERT_REJECTED_CHECK_CRLS = "rejected.cert.list.check.crls";
    public static final String IIT_CERT_REJECTED_AUTO_REFRESH = "rejected.cert.list.auto.refresh";
    /**
     * May hold an Integer or a numeric string. initSettings converts it.
     */
    public static final String IIT_CERT_REJECTED_LIST_EXPIRE = "rejected.cert.list.expire";
    public static final String IIT_CERT_REJECTED_ONLY_OWN_CRLS = "rejected.cert.list.only.own.crls";
    public static final String IIT_CERT_REJECTED_FULL_AND_DELTA_CRLS = "rejected.cert.list.full.and.delta.crls";
    public static final String IIT_CERT_REJECTED_AUTO_DOWNLOAD_CRLS = "rejected.cert.list.auto.download.crls";
    public static final String IIT_CERT_REJECTED_SAVE_LOADED_CERTS = "rejected.cert.list.save.loaded.certs";

    //OCSPSettings
    public static final String IIT_USE_OCSP = "use.ocsp";
    /**
     * Host and port are passed to the library as strings, not parsed here.
     */
    public static final String IIT_OCSP_HOST = "ocsp.host";
    public static final String IIT_OCSP_PORT = "ocsp.port";

    /**
     * Read only when use.ocsp is true, and passed to SetBeforeStore.
     */
    public static final String IIT_OCSP_BEFORE_FILE_STORE = "before.file.store";

    /**
     * When this value is false or absent, initSettings puts the library in offline mode.
     */
    public static final String IIT_ONLINE_MODE = "online.mode";
    //ProxySettings
    public static final String IIT_USE_PROXY = "use.proxy";
    /**
     * Proxy keys are read only when use.proxy is true.
     */
    public static final String IIT_PROXY_HOST = "proxy.host";
    public static final String IIT_PROXY_PORT = "proxy.port";
    public static final String IIT_PROXY_ANONYMOUS = "proxy.anonymous";
    public static final String IIT_PROXY_USER = "proxy.user";
    public static final String IIT_PROXY_PASSWORD = "proxy.password";
    /**
     * Passed to SetSavePassword together with the user and password above.
     */
    public static final String IIT_PROXY_SAVEPASSWORD = "proxy.save_password";

    //LDAPSettings
    public static final String IIT_USE_LDAP = "use.ldap";
    /**
     * LDAP keys are read only when use.ldap is true.
     */
    public static final String IIT_LDAP_HOST = "ldap.host";
    public static final String IIT_LDAP_PORT = "ldap.port";
    public static final String IIT_LDAP_ANONYMOUS = "ldap.anonymous";
    public static final String IIT_LDAP_USER = "ldap.user";
    public static final String IIT_LDAP_PASSWORD = "ldap.password";

    //TSPSettings
    public static final String IIT_USE_TCP_GET_STAMPS = "use.tcp.get.stamps";
    /**
     * These host and port keys feed the TSP settings object, and only when use.tcp.get.stamps is
     * true.
     */
    public static final String IIT_TCP_HOST = "tcp.host";
    public static final String IIT_TCP_PORT = "tcp.port";

    //CMPSettings
    public static final String IIT_USE_CMP = "use.cmp";
    /**
     * CMP keys are read only when use.cmp is true. The common name goes to SetCommonName.
     */
    public static final String IIT_CMP_HOST = "cmp.host";
    public static final String IIT_CMP_PORT = "cmp.port";
    public static final String IIT_CMP_COMMON_NAME = "cmp.common.name";

    public static final String IIT_BANK_CSK_URL = "bank.csk.url";
    public static final String IIT_BANK_CSK_PORT = "bank.csk.port";

    /**
     * Key context created by CtxReadPrivateKeyFile or CtxReadPrivateKeyBinary. signData, both
     * encryptData overloads and decryptData pass it to the library. It is null until a key is
     * loaded and after freeContexts.
     */
    public EndUserPrivateKeyContext iitUserPrivateKeyContext;

    /**
     * Library context from which the current private key context was read. The two are always
     * replaced and freed together.
     */
    private EndUserContext iitLibraryContext;

    @SneakyThrows
    private void freeContexts() {
        if (iitUserPrivateKeyContext != null) {
            iitContext.CtxFreePrivateKey(iitUserPrivateKeyContext);
            iitUserPrivateKeyContext = null;
        }
        if (iitLibraryContext != null) {
            iitContext.CtxFree(iitLibraryContext);
            iitLibraryContext = null;
        }
    }

    /**
     * Method reads properties for implementation and sets settings in IIT
     *
     * @param props - crypto properties
     */
    @SneakyThrows
    private void initSettings(HashMap<String, Object> props) {
        // Assigned in both branches, or an exception is thrown, so SetFileStoreSettings always
        // receives an object.
        EndUserFileStoreSettings settings;

        // When the flag is off, a freshly created, unconfigured settings object is applied, which
        // replaces any store configured by an earlier init.
        if (EventModule.toBoolean(props.get(IIT_USE_REJECTED_CERT_LIST))) {
            String sPath = EventModule.toStringValue(props.get(IIT_CERT_REJECTED_LIST_PATH));
            // A missing or whitespace-only path such as "  " throws CRYPTO_ERR_INIT instead of
            // silently using an empty store path.
            if ((sPath != null) && (sPath.trim().length() != 0)) {
                settings = iitContext.CreateFileStoreSettings();
                settings.SetPath(sPath);
                settings.SetCheckCRLs(EventModule.toBoolean(props.get(IIT_CERT_REJECTED_CHECK_CRLS)));
                settings.SetAutoRefresh(EventModule.toBoolean(props.get(IIT_CERT_REJECTED_AUTO_REFRESH)));
                settings.SetOwnCRLsOnly(EventModule.toBoolean(props.get(IIT_CERT_REJECTED_ONLY_OWN_CRLS)));
                settings.SetFullAndDeltaCRLs(EventModule.toBoolean(props.get(IIT_CERT_REJECTED_FULL_AND_DELTA_CRLS)));
                settings.SetAutoDownloadCRLs(EventModule.toBoolean(props.get(IIT_CERT_REJECTED_AUTO_DOWNLOAD_CRLS)));
                settings.SetSaveLoadedCerts(EventModule.toBoolean(props.get(IIT_CERT_REJECTED_SAVE_LOADED_CERTS)));
                // oExp stays null when the value is absent or an empty string. An Integer is used
                // as is, and anything else goes through toString, so Long 30 or "30" become 30. A
                // value like "abc" throws NumberFormatException, which init wraps as
                // CRYPTO_ERR_INIT.
                Integer oExp = null;
                Object oExpire = props.get(IIT_CERT_REJECTED_LIST_EXPIRE);
                if (oExpire != null) {
                    if (oExpire instanceof Integer)
                        oExp = (Integer) oExpire;
                    else if (!"".equals(oExpire.toString()))
                        oExp = Integer.valueOf(oExpire.toString());
                }

                settings.SetExpireTime(oExp);
            } else
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_INIT,"[IIT] Error while setting path for rejected certs. See crypto properties");
        } else
            settings = iitContext.CreateFileStoreSettings();

        iitContext.SetFileStoreSettings(settings);

        // Each service block below follows one pattern. When its flag is on, a settings object is
        // filled from the properties; otherwise a freshly created object is set. Re-running init
        // with the flag off therefore replaces the earlier settings.
        if (EventModule.toBoolean(props.get(IIT_USE_OCSP))) {
            EndUserOCSPSettings ocspSettings = iitContext.CreateOCSPSettings();
            ocspSettings.SetUseOCSP(true);
            ocspSettings.SetAddress(EventModule.toStringValue(props.get(IIT_OCSP_HOST)));
            ocspSettings.SetPort(EventModule.toStringValue(props.get(IIT_OCSP_PORT)));
            ocspSettings.SetBeforeStore(EventModule.toBoolean(props.get(IIT_OCSP_BEFORE_FILE_STORE)));
            iitContext.SetOCSPSettings(ocspSettings);
        } else
            iitContext.SetOCSPSettings(iitContext.CreateOCSPSettings());

        // Proxy credentials and the save-password flag are applied only together with
        // SetUseProxy(true).
        if (EventModule.toBoolean(props.get(IIT_USE_PROXY))) {
            EndUserProxySettings proxySettings = iitContext.CreateProxySettings();
            proxySettings.SetUseProxy(true);
            proxySettings.SetAddress(EventModule.toStringValue(props.get(IIT_PROXY_HOST)));
            proxySettings.SetPort(EventModule.toStringValue(props.get(IIT_PROXY_PORT)));
            proxySettings.SetAnonymous(EventModule.toBoolean(props.get(IIT_PROXY_ANONYMOUS)));
            proxySettings.SetUser(EventModule.toStringValue(props.get(IIT_PROXY_USER)));
            proxySettings.SetPassword(EventModule.toStringValue(props.get(IIT_PROXY_PASSWORD)));
            proxySettings.SetSavePassword(EventModule.toBoolean(props.get(IIT_PROXY_SAVEPASSWORD)));
            iitContext.SetProxySettings(proxySettings);
        } else
            iitContext.SetProxySettings(iitContext.CreateProxySettings());

        // LDAP settings follow the same on/off pattern as OCSP and proxy.
        if (EventModule.toBoolean(props.get(IIT_USE_LDAP))) {
            EndUserLDAPSettings ldapSettings = iitContext.CreateLDAPSettings();
            ldapSettings.SetUseLDAP(true);
            ldapSettings.SetAddress(EventModule.toStringValue(props.get(IIT_LDAP_HOST)));
            ldapSettings.SetPort(EventModule.toStringValue(props.get(IIT_LDAP_PORT)));
            ldapSettings.SetAnonymous(EventModule.toBoolean(props.get(IIT_LDAP_ANONYMOUS)));
            ldapSettings.SetUser(EventModule.toStringValue(props.get(IIT_LDAP_USER)));
            ldapSettings.SetPassword(EventModule.toStringValue(props.get(IIT_LDAP_PASSWORD)));
            iitContext.SetLDAPSettings(ldapSettings);
        } else
            iitContext.SetLDAPSettings(iitContext.CreateLDAPSettings());

        // Only address, port and SetGetStamps are configured for time stamps.
        if (EventModule.toBoolean(props.get(IIT_USE_TCP_GET_STAMPS))) {
            EndUserTSPSettings tspSettings = iitContext.CreateTSPSettings();
            tspSettings.SetGetStamps(true);
            tspSettings.SetAddress(EventModule.toStringValue(props.get(IIT_TCP_HOST)));
            tspSettings.SetPort(EventModule.toStringValue(props.get(IIT_TCP_PORT)));
            iitContext.SetTSPSettings(tspSettings);
        } else
            iitContext.SetTSPSettings(iitContext.CreateTSPSettings());

        // The CMP common name is passed on as read, with no check for null or blank.
        if (EventModule.toBoolean(props.get(IIT_USE_CMP))) {
            EndUserCMPSettings cmpSettings = iitContext.CreateCMPSettings();
            cmpSettings.SetUseCMP(true);
            cmpSettings.SetAddress(EventModule.toStringValue(props.get(IIT_CMP_HOST)));
            cmpSettings.SetPort(EventModule.toStringValue(props.get(IIT_CMP_PORT)));
            cmpSettings.SetCommonName(EventModule.toStringValue(props.get(IIT_CMP_COMMON_NAME)));
            iitContext.SetCMPSettings(cmpSettings);
        } else
            iitContext.SetCMPSettings(iitContext.CreateCMPSettings());

        // Mode settings are always applied last, whatever the other flags are. Offline mode is the
        // negation of online.mode.
        EndUserModeSettings modeSettings = iitContext.CreateModeSettings();
        boolean onlineMode = EventModule.toBoolean(props.get(IIT_ONLINE_MODE));
        modeSettings.SetOfflineMode(!onlineMode);
        iitContext.SetModeSettings(modeSettings);

    }

    /**
     * Reads the key file into a new library context before freeing the current contexts. If
     * reading fails, the exception escapes before freeContexts runs, so the previously loaded key
     * stays active.
     */
    private void loadPrivateKeyContext(Key key) {
        EndUserContext ctx = iitContext.CtxCreate();
        EndUserPrivateKeyContext pkCtx = iitContext.CtxReadPrivateKeyFile(ctx, key.getKeyPath(), key.getKeyPsw());
        freeContexts();
        iitLibraryContext = ctx;
        iitUserPrivateKeyContext = pkCtx;
    }

    /**
     * Uses the library's global key slot, not a context. It resets the pending operation and the
     * current key before reading the file, so each call starts from a clean state.
     * iitUserPrivateKeyContext is left untouched.
     */
    private void readPrivateKey(Key key) {

        iitContext.ResetOperation();
        iitContext.ResetPrivateKey();

        iitContext.ReadPrivateKeyFile(key.getKeyPath(), key.getKeyPsw());
    }

    /**
     * Replaces the active key with the one in data: "key" holds the key bytes (required),
     * "keyspsw" its password, and "cert" an optional certificate.
     */
    @Override
    @SneakyThrows
    public AbstractKeysContainer changeKeys(HashMap<String, Object> data) {

        byte[] cert = (byte[]) data.get("cert");
        byte[] closedKey = (byte[]) data.get("key");
        String szPassword = (String) data.get("keyspsw");

        // A null key stops the method before any library call or context change.
        if (closedKey == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYGEN);
        }

        EndUserContext ctx;
        try {
            // A null or empty certificate is not saved to the library store, but it is still
            // stored on the returned cert key below.
            if (cert != null && cert.length > 0) {
                iitContext.SaveCertificate(cert);
            }

            ctx = iitContext.CtxCreate();
            EndUserPrivateKeyContext pkCtx = iitContext.CtxReadPrivateKeyBinary(ctx, closedKey, szPassword);
            // Old contexts are freed only after the new key has been read, so a wrong password
            // leaves the current key in use and surfaces as CRYPTO_ERR_INIT.
            freeContexts();
            iitLibraryContext = ctx;
            iitUserPrivateKeyContext = pkCtx;
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_INIT);
        }

        // The returned container holds the new key bytes and password plus the certificate. It is
        // not assigned to keysContainer here.
        Key keyKey = new Key(KeyNameEnum.KEY, KeyCrypterTypeEnum.IIT);
        keyKey.setKeyPsw(szPassword);
        keyKey.setKeyBytes(closedKey);
        Key certKey = new Key(KeyNameEnum.CERT, KeyCrypterTypeEnum.IIT);
        certKey.setKeyPsw("-");
        certKey.setKeyBytes(cert);
        AbstractKeysContainer ctr = new FSKeysContainer(KeyTypeEnum.SECRET, keyKey);
        ctr.updateKey(KeyTypeEnum.CERT, certKey);
        // Copies the key file path from the current container, so this relies on init having set
        // keysContainer with a secret key. This line is outside the try, so a missing container is
        // not wrapped in a CryptoException.
        ctr.getSecretKey().setKeyPath(keysContainer.getSecretKey().getKeyPath());
        ctr.setKeyesReaded(true);

        return ctr;
    }

    /**
     * Makes a signature for the content file with IIT own CryptoObject with user private key with type EDP of the IIT
     *
     * @param unsignedDocumentPath - path to the file with content
     * @param signedDocumentPath   - path to the file with signature
     */
    @SneakyThrows
    public void createFileEdpWithFileContent(String unsignedDocumentPath, String signedDocumentPath) {

        // проверка на наличие пути к документу и пути для получения документа с подписью
        if (unsignedDocumentPath == null || unsignedDocumentPath.length() == 0 || signedDocumentPath == null || signedDocumentPath.length() == 0) {
            // A plain RuntimeException, thrown before the try, so it is not wrapped in a
            // CryptoException.
            throw new RuntimeException("fileName or fileNameWithSign is empty");
        }

        try {
            boolean addCertificate = false; // добавлять ли к подписи еще и сертификат владельца ключа
            // Reloads the secret key file on every call into the library's global key slot. The
            // signature therefore uses the file on disk, not the loaded key context.
            readPrivateKey(keysContainer.getSecretKey());
            iitContext.SignFile(unsignedDocumentPath, signedDocumentPath, addCertificate);
        } catch (Exception e) {
            LogHelper.outDebug(IITCrypterImpl.class, e.getMessage());
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

    /**
     * Decrypts data and returns the decrypted content
     *
     * @param data Encrypted data
     * @return decrypted content bytes
     */
    @Override
    @SneakyThrows
    public byte[] decryptData(String data) {

        byte[] result = null;

        try {
            // The string is turned back into bytes and deserialized. It must yield an
            // IITCryptoObject whose data holds an envelope string, as produced by encryptData.
            Object object = IOHelper.bytesToObject(IOHelper.stringToByteArray(data));
            if (object instanceof IITCryptoObject) {
                IITCryptoObject iitCryptoOject = (IITCryptoObject) object;
                byte[] byteArr = iitCryptoOject.getData();

                // Decodes with the platform default charset, matching envelope.getBytes() in
                // encryptData. The round trip relies on both sides using the same default charset.
                String sContent = new String(byteArr);
                String outSign = null;

                // Opens the envelope with the loaded key context. outSign is passed as null and
                // false is the last argument. A null context, as after a verifyOnly init, fails
                // inside the try and becomes CRYPTO_ERR_OPERATION.
                result = iitContext.CtxDevelop(iitUserPrivateKeyContext, sContent, outSign, false);

            } else
                throw new Exception("Transfer object is not have appropriate type! Type is: " + (object == null ? "null (object is null)" : String.valueOf(object.getClass()) + " need RSACryptoObject"));

        } catch (Exception e) {
            LogHelper.outDebug(IITCrypterImpl.class, e.getMessage());
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
        return result;
    }

    /**
     * Method destroys iitCrypter and frees all resources
     */

    @Override
    public void destroy() {
        // Properties are cleared even when the library was never created.
        setProperties(null);
        if (iitContext != null) {
            // Contexts are freed before Finalize, because both were created through iitContext.
            // Nulling iitContext afterwards makes a second destroy a no-op and makes init create a
            // new EndUser.
            freeContexts();
            iitContext.Finalize();
            iitContext = null;
        }
    }

    /**
     * Does not use the private key context. The data is put into a one-element list for
     * EnvelopToRecipientsWithDynamicKey, together with openKey, and the library's string result is
     * returned.
     */
    @SneakyThrows
    public String encryptByOpenKey(byte[] data, String openKey) {
        String result = null;
        try {
            ArrayList<Object> oRecipients = new ArrayList<Object>();
            oRecipients.add(data);
            result = iitContext.EnvelopToRecipientsWithDynamicKey(oRecipients, false, false, openKey);
        } catch (Exception e) {
            LogHelper.outDebug(IITCrypterImpl.class, e.getMessage());
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
        return result;
    }

    /**
     * Encrypt data for the owner's own certificate
     *
     * @param data Data for encrypting
     * @return Return encrypted data
     */
    @Override
    @SneakyThrows
    public TransferObject encryptData(byte[] data) {
        String envelope = null;
        TransferObject result = null;
        try {
            ArrayList<byte[]> recipients = new ArrayList<byte[]>();
            // The only recipient is the owner's certificate taken from the loaded key context, so
            // the envelope targets the same key that decryptData uses.
            recipients.add(iitContext.CtxGetOwnCertificate(iitUserPrivateKeyContext, 1, 16));
            envelope = iitContext.CtxEnvelop(iitUserPrivateKeyContext, recipients, 1, false, false, data);
            result = new IITCryptoObject();

            // Stored as default-charset bytes, which decryptData decodes back with new String.
            result.setData(envelope.getBytes());
        } catch (Exception e) {
            LogHelper.outDebug(IITCrypterImpl.class, e.getMessage());
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
        return result;
    }

    @SneakyThrows
    public TransferObject encryptData(byte[] data, byte[] cert) {
        String envelope = null;
        TransferObject result = null;
        try {
            ArrayList<byte[]> recipients = new ArrayList<byte[]>();
            recipients.add(cert); //adding recipient
            envelope = iitContext.CtxEnvelop(iitUserPrivateKeyContext, recipients, 1, false, false, data);
            result = new IITCryptoObject();

            result.setData(envelope.getBytes());
        } catch (Exception e) {
            LogHelper.outDebug(IITCrypterImpl.class, e.getMessage());
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
        return result;

    }


    /**
     * Issues a new certificate from the current key file. "oldkeyspsw" must be non-blank,
     * "keyspsw" is the new password, and "kepGenerate" picks between the two MakeNewCertificate
     * argument sets.
     */
    @SneakyThrows
    public AbstractKeysContainer generateKeyCSK(HashMap<String, Object> data) {

        String szOldPassword = (String) data.get("oldkeyspsw");
        String szPassword = (String) data.get("keyspsw");
        byte [] byKeys =null;
        // String.valueOf turns a missing value into "null", which parses as false. Boolean.TRUE or
        // "TRUE" give true.
        boolean bKepGenerate = Boolean.parseBoolean(String.valueOf( data.get("kepGenerate")));

        if (EventModule.isBlank(szOldPassword)) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_PSW);
        }
        // The new password is checked through the base class helper before any file or library
        // work.
        checkPswForWhitespace(szPassword);
        try {
            if(bKepGenerate) {
                // Reads the current key file bytes from keysContainer's secret key path, so init
                // must have set a container with a path.
                byKeys = iitContext.MakeNewCertificate(null, IOHelper.fileToBytes(keysContainer.getSecretKey().getKeyPath()), szOldPassword, 1, 2, false, 2, null, 0, 0, null, null, szPassword);
            }else{
                byKeys = iitContext.MakeNewCertificate(null, IOHelper.fileToBytes(keysContainer.getSecretKey().getKeyPath()), szOldPassword, 1, 2, true, 0, null, 0, 0, null, null, szPassword);
            }
            // Writes the result next to the old file: "/keys/key.dat" becomes "/keys/key.dat.new".
            // The original file is left unchanged.
            IOHelper.bytesToFile(keysContainer.getSecretKey().getKeyPath() + ".new", byKeys);

            Key key3 = new Key(KeyNameEnum.KEY, KeyCrypterTypeEnum.IIT);
            key3.setKeyPsw(szPassword);

            key3.setKeyBytes(byKeys);

            // The returned container holds only the new key bytes and password, with no path or
            // certificate.
            AbstractKeysContainer ctr2 = new FSKeysContainer(KeyTypeEnum.SECRET, key3);
            ctr2.setKeyesReaded(true);

            return ctr2;
        } catch (Exception e) {

            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_KEYGEN);
        }

    }

    /**
     * Generates keys or a new certificate depending on the key generation type
     *
     * @param data - key generation parameters
     * @return Returns keys container
     */
    @Override
    public AbstractKeysContainer generateKeys(HashMap<String, Object> data) {

        // String.valueOf makes a missing type "null". Any value other than "certRegistrate"
        // (checked ignoring case) falls through to P10 generation.
        String szType = String.valueOf( data.get("keygentype"));

        if("certRegistrate".equalsIgnoreCase(szType))
            return generateKeyCSK(data);

        return generateKeysWithP10(data);
    }

    /**
     * Generates private key and certificate request
     *
     * @param data - contains keys password
     * @return Returns keys container which contains private key and certificate request
     */
    @SneakyThrows
    public AbstractKeysContainer generateKeysWithP10(HashMap<String, Object> data) {

        // The password is checked first, and the unchecked value is passed straight to
        // GeneratePrivateKey.
        String szPassword = (String) data.get("keyspsw");
        checkPswForWhitespace(szPassword);

        try {
            // key is filled in by GeneratePrivateKey, and the key bytes are then read from it with
            // GetPrivateKey.
            EndUserPrivateKeyInfo key = iitContext.CreatePrivateKeyInfo();
            EndUserRequestInfo[] out = iitContext.GeneratePrivateKey(szPassword, 1, 2, true, 0, null, 0, 0, null, key);
            Key key2 = new Key(KeyNameEnum.KEY, KeyCrypterTypeEnum.IIT);
            key2.setKeyPsw(szPassword);

            key2.setKeyBytes(key.GetPrivateKey());


            Key key3 = new Key(KeyNameEnum.CERT, KeyCrypterTypeEnum.IIT);
            // Only the first request is used. With an empty array, key3 is still stored as
            // CERT_REQUEST but has no bytes or password.
            if (out.length > 0) {
                EndUserRequestInfo u = out[0];
                key3.setKeyPsw("-");

                key3.setKeyBytes(u.GetRequest());
            }

            AbstractKeysContainer ctr = new FSKeysContainer(KeyTypeEnum.SECRET, key2);
            ctr.updateKey(KeyTypeEnum.CERT_REQUEST, key3);
            ctr.setKeyesReaded(true);

            return ctr;

        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_GEN_CERTREQ);
        }

    }

    /**
     * Return information from cert
     *
     * @param bCert - certificate array of bytes
     * @return Returns information from cert
     */
    @Override
    @SneakyThrows
    public CertificateInfo getCertificateInfo(byte[] bCert) {

        // A null certificate throws IllegalArgumentException unwrapped. Parse failures become
        // CRYPTO_ERR_OPERATION.
        if (bCert == null) {
            throw new IllegalArgumentException("Certificate is not set");
        }

        CertificateInfo certI = null;
        try {
            EndUserCertificateInfoEx parsedCert = iitContext.ParseCertificateEx(bCert);
            certI = new CertificateInfo(parsedCert);
        } catch (Exception e) {
            LogHelper.outDebug(IITCrypterImpl.class, e.getMessage());
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }

        return certI;
    }

    /**
     * Return PropertyLoader for IIT crypto
     *
     * @return IITPropertyLoader instance
     */
    @Override
    public PropertyLoaderI getPropertiesLoader() {
        // Created lazily on first call and then reused.
        if (propertiesLoader == null)
            propertiesLoader = new IITPropertyLoader();
        return propertiesLoader;
    }

    /**
     * Return DRFO code base on certificate from parameter
     *
     * @param bCert - certificate array of bytes
     * @return DRFO code base on certificate from parameter
     */
    @SneakyThrows
    public String getSubjDRFOCode(byte[] bCert) {

        if (bCert == null) {
            throw new IllegalArgumentException("Certificate is not set");
        }

        try {
            EndUserCertificateInfoEx cert = iitContext.ParseCertificateEx(bCert);
            String result = null;
            // A null parse result is logged and returns null rather than throwing.
            if (cert != null)
                result = cert.GetSubjDRFOCode();
            else
                LogHelper.outDebug(getClass(), "certificate parsing returned null");
            return result;
        } catch (Exception e) {
            LogHelper.outDebug(IITCrypterImpl.class, e.getMessage());
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

    /**
     * Return EDRPOU code base on certificate from parameter
     *
     * @param bCert - certificate array of bytes
     * @return EDRPOU code base on certificate from parameter
     */
    @SneakyThrows
    public String getSubjEDRPOUCode(byte[] bCert) {

        if (bCert == null) {
            throw new IllegalArgumentException("Certificate is not set");
        }

        try {
            EndUserCertificateInfoEx cert = iitContext.ParseCertificateEx(bCert);
            String result = null;
            // Same handling as getSubjDRFOCode, with only the code getter differing.
            if (cert != null)
                result = cert.GetSubjEDRPOUCode();
            else
                LogHelper.outDebug(getClass(), "certificate parsing returned null");
            return result;
        } catch (Exception e) {
            LogHelper.outDebug(IITCrypterImpl.class, e.getMessage());
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

    /**
     * Initialize IIT crypto
     *
     * @param properties Properties for initialization
     * @param keyContainer  Keys container for initialization
     * @return Returns the given keys container
     */
    @Override
    @SneakyThrows
    public AbstractKeysContainer init(HashMap<String, Object> properties, AbstractKeysContainer keyContainer) {
        HashMap<String, Object> setProps = properties;
        // With null, the base class's current properties are reused for both super.init and the
        // settings below.
        if (properties == null)
            setProps = getProperties();

        super.init(setProps, keyContainer);

        // Both values are cast to String outside the try, so a value of another type throws
        // ClassCastException unwrapped.
        String szEncoding = (String) setProps.get(IIT_ENCODING);
        String szMode = (String) setProps.get(IIT_MODE);

        try {
            // An existing EndUser is reused on re-init, and Initialize and all settings are
            // applied to it again.
            if (iitContext == null)
                iitContext = new EndUser();
            iitContext.SetCharset(szEncoding);
            iitContext.SetUIMode(false);
            iitContext.Initialize();

            iitContext.SetUIMode(false);
            initSettings(setProps);

            // Any mode other than verifyOnly, null included, requires a secret key. The
            // CryptoException thrown below is caught by the generic handler and rewrapped as
            // CRYPTO_ERR_INIT.
            if (!IIT_MODE_VERIFYONLY.equalsIgnoreCase(szMode)) {
                Key secret = keyContainer.getSecretKey();

                if (secret == null)
                    throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
                // Replaces any contexts from an earlier init only once the new key file has been
                // read.
                loadPrivateKeyContext(secret);

            }
        } catch (UnsatisfiedLinkError ex) {
            // A native link failure is only logged at debug level. init still returns the
            // container, with no new key context loaded.
            String message = ex.getMessage();
            LogHelper.outDebug(IITCrypterImpl.class, message + ": Correct exception if ifobs-bl.ear is set to be loaded first");
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_INIT);
        }

        // Returns the same container instance that was passed in.
        return keyContainer;
    }

    /**
     * Loads private key context from a key file
     *
     * @param path Path to private key
     * @param pswd Keys password
     */
    public void readPrivateKey(String path, String pswd) {
        // The crypter type is left null because only path and password are read by
        // loadPrivateKeyContext. Library errors here are not wrapped in a CryptoException.
        Key key = new Key(KeyNameEnum.KEY, null);
        key.setKeyPath(path);
        key.setKeyPsw(pswd);

        loadPrivateKeyContext(key);
    }

    @Override
    @SneakyThrows
    public void setOCSPSettingsForExternalCA(Map<String, String> OCSPServerUrls) {
        // A null or empty map is ignored with no library call.
        if ((OCSPServerUrls != null) && !OCSPServerUrls.isEmpty()) {
            try {
                for (Map.Entry<String, String> entry : OCSPServerUrls.entrySet()) {
                    // the map key is used both as server address and issuer CN
                    EndUserOCSPAccessInfoSettings ocspServerInfo = iitContext.CreateOCSPAccessInfoSettings();
                    ocspServerInfo.SetAddress(entry.getKey());
                    // The map value is used as the port. If a later entry fails, the entries
                    // already applied stay set and the error is CRYPTO_ERR_SETTING_OCSP_SETTINGS.
                    ocspServerInfo.SetPort(entry.getValue());
                    ocspServerInfo.SetIssuerCN(entry.getKey());
                    iitContext.SetOCSPAccessInfoSettings(ocspServerInfo);
                }
            } catch (Exception e) {
                throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_SETTING_OCSP_SETTINGS);
            }
        }
    }

    /**
     * Signs data
     *
     * @param data Data for signing
     * @return Returns signed data
     */
    @Override
    @SneakyThrows
    public TransferObject signData(byte[] data) {
        TransferObject result = null;
        try {
            // Signs with the loaded key context. The numeric and boolean arguments are passed to
            // the library as they stand.
            String outSign = iitContext.CtxSign(iitUserPrivateKeyContext, 1, data, true, false);

            // A null or whitespace-only signature is treated as a failure and wrapped as
            // CRYPTO_ERR_OPERATION.
            if (outSign == null || outSign.trim().length() == 0)
                throw new Exception("Sign after operation is NULL");
            else
                result = new IITCryptoObject(data, outSign);
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
        return result;
    }

    /**
     * Verify signature
     *
     * @param transferObject Object for check
     * @return Returns if signature verified
     */
    @Override
    @SneakyThrows
    public boolean verifySign(TransferObject transferObject) {

        EndUserSignInfo sInfo = null;

        try {
            if (transferObject instanceof IITCryptoObject) {
                IITCryptoObject iitCryptoObject = (IITCryptoObject) transferObject;

                // Tries each signature in the container in order. The first one that verifies and
                // matches the expected serial ends the method.
                int iSignCount = iitContext.GetSignsCount(iitCryptoObject.getSign());
                for (int i = 0; i < iSignCount; i++) {
                    // Embedded CMS data is verified by signature index. The other two branches do
                    // not use i, so every iteration verifies the same way.
                    if (TOType.EXT_KEY_CMS_OBJ.equals(iitCryptoObject.getType()) && iitContext.IsDataInSignedDataAvailable(iitCryptoObject.getSign()))
                        sInfo = iitContext.VerifySpecificInternal(iitCryptoObject.getSign(), i);
                    else if (iitCryptoObject.getCert() != null) {
                        // The attached certificate is saved to the library store before verifying,
                        // then the data is streamed through one verify context.
                        iitContext.SaveCertificate(iitCryptoObject.getCert());
                        EndUserOperationContext ctx = iitContext.BeginVerifyCtx(iitCryptoObject.getSign());
                        iitContext.ContinueVerifyCtx(ctx, iitCryptoObject.getData());
                        sInfo = iitContext.EndVerifyCtx(ctx);
                    } else
                        sInfo = iitContext.Verify(iitCryptoObject.getSign(), iitCryptoObject.getData());

                    if (sInfo == null)
                        throw new CryptoException(CryptoMsgEnum.EU_CHECK_ENDUSERSIGNINFO_NOT_FOUND_WHILE_CHECKING_SIGN);

                    // With no expected serial, the first verified signature returns true.
                    // Otherwise, with two signatures where only the second owner's serial matches,
                    // the first loop pass continues and the second returns true.
                    if (iitCryptoObject.getSerial() == null || iitCryptoObject.getSerial().equals(sInfo.GetOwnerInfo().GetSerial()))
                        return true;
                }

                // Reached when there are no signatures or no serial matched. The method never
                // returns false.
                throw new CryptoException(CryptoMsgEnum.EU_CHECK_SERIAL_ERROR);
            } else {
                throw new Exception("Transfer object is not have appropriate type! Type is: " + (transferObject == null ? "null (object is null)" : String.valueOf(transferObject.getClass()) + " need IITCryptoObject"));
            }
        } catch (CryptoException e) {
            // Rethrown as is so that specific codes such as the serial error are not rewrapped as
            // CRYPTO_ERR_OPERATION.
            throw e;
        } catch (Exception e) {
            throw new CryptoException(e, CryptoMsgEnum.CRYPTO_ERR_OPERATION);
        }
    }

}

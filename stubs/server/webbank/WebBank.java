package webbank;

import com.cs.crypto.cipherX509.X509CryptoObject;
import com.cs.crypto.cipherX509.X509CrypterImpl;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.tObjects.TOType;
import com.cs.crypto.commons.tObjects.TransferObject;
import com.cs.crypto.dstu4145.AvtorDSTUHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ua.avtor.DsLib.Certificate;

/**
 * Stand-in for the internet bank's web server that hosts the crypto applet's page (not to be had here):
 * on 127.0.0.1 it runs the bank's EJBCA certificate authority (issues certificates for PKCS#10
 * requests, serves its CA certificate and CRL), hands out the token libraries and takes the salary files the applet uploads.
 * For the applet's X509 keys it answers what the page relays (/x509/transmit: the key template, PKCS#10 and key change
 * requests, the directory lookup of a user's certificate, strong authentication opening a KP2 session per user), gives
 * the page its users' data (/x509/userinfo), certifies a user's pending request when the bank's operator does
 * (/x509/certify) and seals and opens texts in the user's KP2 session (/kp2/encrypt, /kp2/decrypt).
 */
public class WebBank {

    public final HttpServer http;
    public final String url;
    public final KeyPair caKeys;
    public final X509CertificateHolder caCert, transportCert;
    public final Map<BigInteger, String> issued = new LinkedHashMap<>();
    public final List<BigInteger> revoked = new ArrayList<>();
    public final List<String> uploads = new ArrayList<>();
    /** X509 users: pending PKCS#10 requests and the directory of the certificates issued (DER), by login. */
    public final Map<String, byte[]> x509Requests = new HashMap<>(), x509Directory = new HashMap<>();
    /** The certificate a key change replaced, by login: good for strong authentication until the next load finds the new one. */
    final Map<String, byte[]> replaced = new HashMap<>();
    /** KP2 sessions by login: challenge, f1, session key. */
    final Map<String, byte[][]> kp2 = new HashMap<>();
    static final SecureRandom RANDOM = new SecureRandom();
    static final String SERVER_ID = "webbank";
    static final Map<String, String> X509_USERS = Map.of(
            "IVANENKO", "commonName=Ivanenko Ivan|||surname=Ivanenko|||givenName=Ivan|||DRFOU_Code=2234509876|||EDRPOU_Code=30012345"
                    + "|||PSPNumber=KB123456|||email=ivanenko@bank.example|||organizationName=Bank client|||organizationalUnitName=Board"
                    + "|||title=Director|||countryName=UA|||stateOrProvinceName=Kyiv|||localityName=Kyiv|||postalAddress=Khreshchatyk 1",
            "PETRENKO", "commonName=Petrenko Petro|||surname=Petrenko|||givenName=Petro|||DRFOU_Code=3345610987|||EDRPOU_Code=30054321"
                    + "|||PSPNumber=KC654321|||email=petrenko@bank.example|||organizationName=Bank client|||organizationalUnitName=Accounts"
                    + "|||title=Accountant|||countryName=UA|||stateOrProvinceName=Lviv|||localityName=Lviv|||postalAddress=Svobody 5");

    public static WebBank start() throws Exception {
        return new WebBank();
    }

    private WebBank() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        caKeys = gen.generateKeyPair();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        X500Name ca = new X500Name("CN=Web Bank EJBCA,O=Bank");
        caCert = new X509v3CertificateBuilder(ca, BigInteger.ONE, new Date(System.currentTimeMillis() - 86400000L),
                new Date(System.currentTimeMillis() + 3650L * 86400000L), ca,
                org.bouncycastle.asn1.x509.SubjectPublicKeyInfo.getInstance(caKeys.getPublic().getEncoded())).build(signer());
        KeyPair transport = gen.generateKeyPair();
        transportCert = new X509v3CertificateBuilder(ca, BigInteger.TWO, caCert.getNotBefore(), caCert.getNotAfter(),
                new X500Name("CN=Web Bank transport,O=Bank"),
                org.bouncycastle.asn1.x509.SubjectPublicKeyInfo.getInstance(transport.getPublic().getEncoded())).build(signer());
        http.createContext("/ejbca/ca.b64", ex -> answer(ex, () -> pem(caCert.getEncoded())));
        http.createContext("/ejbca/transport.b64", ex -> answer(ex, () -> pem(transportCert.getEncoded())));
        http.createContext("/ejbca/certreq", ex -> answer(ex, () -> issue(body(ex))));
        http.createContext("/ejbca/revoke", ex -> answer(ex, () -> revoke(body(ex))));
        http.createContext("/ejbca/ca.cer", ex -> answer(ex, caCert::getEncoded));
        http.createContext("/ejbca/crl", ex -> answer(ex, this::crl));
        http.createContext("/tokens/libs", ex -> answer(ex, () -> tokenLibs(body(ex).trim())));
        http.createContext("/salary/upload", ex -> answer(ex, () -> upload(ex)));
        http.createContext("/x509/transmit", ex -> answer(ex, () -> Base64.getEncoder().encode(
                transmit((TransferObject) IOHelper.bytesToObject(Base64.getDecoder().decode(body(ex).trim()))).toByteArray())));
        http.createContext("/x509/userinfo", ex -> answer(ex, () -> userInfo(body(ex).trim())));
        http.createContext("/x509/certify", ex -> answer(ex, () -> certify(body(ex).trim())));
        http.createContext("/kp2/encrypt", ex -> answer(ex, () -> kp2(true, body(ex))));
        http.createContext("/kp2/decrypt", ex -> answer(ex, () -> kp2(false, body(ex))));
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private ContentSigner signer() throws Exception {
        return new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate());
    }

    /** Issues a certificate for a PKCS#10 request (Base64, PEM or Base64 of PEM). */
    synchronized byte[] issue(String request) throws Exception {
        String b64 = request.replaceAll("\\s", "");
        String text = request.contains("-----") ? b64 : new String(Base64.getDecoder().decode(b64), StandardCharsets.ISO_8859_1);
        if (text.startsWith("-----")) b64 = text;
        b64 = b64.replaceAll("-----[^-]+-----", "").replaceAll("\\s", "");
        return pem(issue(new PKCS10CertificationRequest(Base64.getDecoder().decode(b64))).getEncoded());
    }

    synchronized X509CertificateHolder issue(PKCS10CertificationRequest req) throws Exception {
        BigInteger serial = BigInteger.valueOf(1000 + issued.size());
        X509v3CertificateBuilder b = new X509v3CertificateBuilder(caCert.getSubject(), serial,
                new Date(System.currentTimeMillis() - 60000), new Date(System.currentTimeMillis() + 365L * 86400000L),
                req.getSubject(), req.getSubjectPublicKeyInfo());
        b.addExtension(Extension.authorityInfoAccess, false, new AuthorityInformationAccess(new AccessDescription(
                AccessDescription.id_ad_caIssuers, new GeneralName(GeneralName.uniformResourceIdentifier, url + "/ejbca/ca.cer"))));
        b.addExtension(Extension.cRLDistributionPoints, false, new CRLDistPoint(new DistributionPoint[]{new DistributionPoint(
                new DistributionPointName(new GeneralNames(new GeneralName(GeneralName.uniformResourceIdentifier, url + "/ejbca/crl"))), null, null)}));
        issued.put(serial, req.getSubject().toString());
        return b.build(signer());
    }

    /** One message the applet's page relays: its answer, or an ERROR naming what went wrong. */
    synchronized TransferObject transmit(TransferObject in) throws Exception {
        String user = in.userId;
        byte[][] session = kp2.get(user);
        switch (in.getType()) {
            case X509_FILE_PKCS10INIT_REQUEST:
                HashMap<String, byte[]> template = new HashMap<>();
                template.put(X509CrypterImpl.ALGORITHM, AvtorDSTUHelper.ALGOID_DSTU.getBytes());
                template.put(X509CrypterImpl.KEY_LENGTH, String.valueOf(AvtorDSTUHelper.KEY_LENGTH).getBytes());
                return new TransferObject(TOType.X509_FILE_PKCS10INIT_REPLY, IOHelper.objectToBytes(template));
            case X509_FILE_PKCS10_REQUEST:
                new PKCS10CertificationRequest(in.getData());
                x509Requests.put(user, in.getData());
                return new TransferObject(TOType.X509_FILE_PKCS10_REPLY, "ok".getBytes());
            case X509_LDAP_REQUEST:
                replaced.remove(new String(in.getData()));
                TransferObject found = new TransferObject(TOType.X509_LDAP_REPLY, x509Directory.get(new String(in.getData())));
                found.addProperty(X509CrypterImpl.CA, caCert.getEncoded());
                return found;
            case X509_FILE_IZL_REQUEST:
                if (!signedBy(x509Directory.get(user), in.getData())) return error("CRYPTO_ERR_VERIFY");
                replaced.put(user, x509Directory.put(user, issue(new PKCS10CertificationRequest(
                        (byte[]) new CMSSignedData(in.getData()).getSignedContent().getContent())).getEncoded()));
                return new TransferObject(TOType.X509_FILE_IZL_REPLY, "ok".getBytes());
            case SA_INIT_REQUEST:
                user = new String(in.getData());
                if (!x509Directory.containsKey(user)) return error("CRYPTO_ERR_NOACTIVECERT");
                kp2.put(user, new byte[][] {new byte[32], null, null});
                RANDOM.nextBytes(kp2.get(user)[0]);
                TransferObject challenge = new TransferObject(TOType.SA_INIT_REQUEST, kp2.get(user)[0]);
                challenge.addProperty("sender_id", SERVER_ID);
                challenge.addProperty("receiver_id", user);
                return challenge;
            case SA_AUTHORITY_REQUEST:
                byte[] cms = X509CrypterImpl.join((X509CryptoObject) in);
                if (session == null || !signedBy(x509Directory.get(user), cms) && !signedBy(replaced.get(user), cms)) return error("CRYPTO_ERR_SA_WRONG_AUTHORITIES");
                TransferObject client = (TransferObject) IOHelper.bytesToObject(in.getData());
                byte[] f1 = sha256(session[0], (byte[]) client.getProperty("psch2"), client.getData());
                if (!Arrays.equals(f1, (byte[]) client.getProperty("f1"))) return error("CRYPTO_ERR_SA_WRONG_AUTHORITIES");
                KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
                gen.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair keys = gen.generateKeyPair();
                KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                agreement.init(keys.getPrivate());
                agreement.doPhase(java.security.KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(client.getData())), true);
                session[1] = f1;
                session[2] = sha256(agreement.generateSecret(), user.getBytes(StandardCharsets.UTF_8), SERVER_ID.getBytes(StandardCharsets.UTF_8));
                TransferObject server = new TransferObject(TOType.SA_AUTHORITY_REQUEST, keys.getPublic().getEncoded());
                server.addProperty("f2", f1);
                return X509CrypterImpl.split(sign(server.toByteArray()), server.toByteArray());
            case SA_CONFIRM_REQUEST:
                boolean confirmed = session != null && session[2] != null && Arrays.equals(session[1], aes(false, session[2], in.getData()));
                return new TransferObject(TOType.SA_CONFIRM_REQUEST, (confirmed ? "ok" : "not confirmed").getBytes());
            default:
                return error("CRYPTO_ERR_NOTSUPPORTED");
        }
    }

    private static TransferObject error(String code) {
        return new TransferObject(TOType.ERROR, code.getBytes());
    }

    /** Whether the attached CMS is signed with the key of the certificate (DER) the bank issued to the user. */
    private boolean signedBy(byte[] cert, byte[] cms) {
        try {
            return AvtorDSTUHelper.verifyCmsSign(new Certificate(cert), cms, null);
        } catch (Exception e) {
            return false;
        }
    }

    /** An attached CMS signed with the CA's key, with the CA certificate. */
    private byte[] sign(byte[] data) throws Exception {
        CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
        gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build()).build(signer(), caCert));
        gen.addCertificates(new JcaCertStore(List.of(caCert)));
        return gen.generate(new CMSProcessableByteArray(data), true).getEncoded();
    }

    private static byte[] sha256(byte[]... parts) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (byte[] part : parts) digest.update(part);
        return digest.digest();
    }

    /** AES-GCM as the KP2 channel: IV (12 bytes) then the ciphertext. */
    private static byte[] aes(boolean encrypt, byte[] key, byte[] data) throws Exception {
        byte[] iv = encrypt ? new byte[12] : Arrays.copyOf(data, 12);
        if (encrypt) RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        if (!encrypt) return cipher.doFinal(data, 12, data.length - 12);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(iv);
        out.writeBytes(cipher.doFinal(data));
        return out.toByteArray();
    }

    /** "LOGIN TEXT": the text sealed in the user's KP2 session (Base64), or the Base64 TEXT opened. */
    synchronized byte[] kp2(boolean encrypt, String body) throws Exception {
        String[] w = body.trim().split("\\s+", 2);
        byte[] key = kp2.containsKey(w[0]) ? kp2.get(w[0])[2] : null;
        if (key == null) throw new IllegalStateException("no KP2 session of " + w[0]);
        return encrypt ? Base64.getEncoder().encode(aes(true, key, w[1].getBytes(StandardCharsets.UTF_8)))
                : aes(false, key, Base64.getDecoder().decode(w[1]));
    }

    /** The user's data as the bank's page gives it to the applet (Base64); the certificate state from the directory. */
    synchronized byte[] userInfo(String login) {
        String info = "X509KEY_ID=" + login + "|||" + X509_USERS.get(login) + "|||USERCERTSTATE="
                + (x509Directory.containsKey(login) ? "active" : "new") + "|||ISFIRSTLOGIN=false|||CERT_REMAINING_DAYS=14";
        return Base64.getEncoder().encode(info.getBytes(StandardCharsets.UTF_8));
    }

    /** The bank's operator certifies the user's pending PKCS#10 request: the certificate goes to the directory. */
    synchronized byte[] certify(String login) throws Exception {
        byte[] request = x509Requests.remove(login);
        if (request == null) return ("no pending request of " + login).getBytes();
        X509CertificateHolder cert = issue(new PKCS10CertificationRequest(request));
        x509Directory.put(login, cert.getEncoded());
        return ("certified " + cert.getSubject() + ", serial " + cert.getSerialNumber().toString(16).toUpperCase()).getBytes(StandardCharsets.UTF_8);
    }

    /** A certificate as the bank's pages hand it on: Base64 of its PEM text. */
    static byte[] pem(byte[] der) {
        String text = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(der) + "\n-----END CERTIFICATE-----\n";
        return Base64.getEncoder().encode(text.getBytes(StandardCharsets.US_ASCII));
    }

    synchronized byte[] revoke(String serialHex) {
        BigInteger serial = new BigInteger(serialHex.trim(), 16);
        if (!issued.containsKey(serial)) return ("unknown serial " + serialHex).getBytes();
        revoked.add(serial);
        return ("revoked " + issued.get(serial)).getBytes();
    }

    synchronized byte[] crl() throws Exception {
        X509v2CRLBuilder b = new X509v2CRLBuilder(caCert.getSubject(), new Date());
        b.setNextUpdate(new Date(System.currentTimeMillis() + 86400000L));
        for (BigInteger serial : revoked) b.addCRLEntry(serial, new Date(), 0);
        return b.build(signer()).getEncoded();
    }

    /**
     * The token libraries the bank hands the applet's page for a token type (USB_TYPEID=...|||wrapper_lib=...|||token_lib_NAME=...,
     * each gzipped Base64 with '=' as "&eq;"). The vendors' native libraries can't be had: the JDK's own PKCS#11 wrapper and
     * PC/SC smartcard libraries stand in for them, and the wrapper's calls go to the JUSBToken stand-in (no token attached).
     */
    byte[] tokenLibs(String type) throws Exception {
        String lib = System.getProperty("java.home") + "/lib/";
        return ("USB_TYPEID=" + type + "|||USB_TYPENAME=iKey|||wrapper_lib=" + pack(lib + "libj2pkcs11.so")
                + "|||token_lib_01__ikey.so=" + pack(lib + "libj2pcsc.so")).getBytes(StandardCharsets.US_ASCII);
    }

    private static String pack(String path) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(out)) {
            gz.write(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray()).replace("=", "&eq;");
    }

    /** Takes a multipart salary upload, answering what it got (file names and sizes, form fields). */
    synchronized byte[] upload(HttpExchange ex) throws Exception {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = type.substring(type.indexOf("boundary=") + 9);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        StringBuilder got = new StringBuilder();
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            Matcher m = Pattern.compile("name=\"([^\"]+)\"(?:; filename=\"([^\"]+)\")?.*?\r\n\r\n(.*)\r\n$", Pattern.DOTALL).matcher(part);
            if (!m.find()) continue;
            got.append(got.length() == 0 ? "" : ", ").append(m.group(1)).append('=')
                    .append(m.group(2) != null ? m.group(2) + " (" + m.group(3).length() + " bytes)" : m.group(3));
        }
        uploads.add(got.toString());
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        return ("upload " + uploads.size() + " accepted" + (cookie == null ? "" : " for " + cookie) + ": " + got).getBytes(StandardCharsets.UTF_8);
    }

    private static String body(HttpExchange ex) throws java.io.IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    interface Answer { byte[] get() throws Exception; }

    private static void answer(HttpExchange ex, Answer answer) throws java.io.IOException {
        byte[] out;
        int code = 200;
        try {
            out = answer.get();
        } catch (Exception e) {
            code = 400;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }
}

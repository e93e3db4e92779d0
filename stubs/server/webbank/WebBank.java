package webbank;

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
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the internet bank's web server that hosts the crypto applet's page (not to be had here):
 * on 127.0.0.1 it runs the bank's EJBCA certificate authority (issues certificates for PKCS#10
 * requests, serves its CA certificate and CRL), hands out the token libraries and takes the salary files the applet uploads.
 */
public class WebBank {

    public final HttpServer http;
    public final String url;
    public final KeyPair caKeys;
    public final X509CertificateHolder caCert, transportCert;
    public final Map<BigInteger, String> issued = new LinkedHashMap<>();
    public final List<BigInteger> revoked = new ArrayList<>();
    public final List<String> uploads = new ArrayList<>();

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
        PKCS10CertificationRequest req = new PKCS10CertificationRequest(Base64.getDecoder().decode(b64));
        BigInteger serial = BigInteger.valueOf(1000 + issued.size());
        X509v3CertificateBuilder b = new X509v3CertificateBuilder(caCert.getSubject(), serial,
                new Date(System.currentTimeMillis() - 60000), new Date(System.currentTimeMillis() + 365L * 86400000L),
                req.getSubject(), req.getSubjectPublicKeyInfo());
        b.addExtension(Extension.authorityInfoAccess, false, new AuthorityInformationAccess(new AccessDescription(
                AccessDescription.id_ad_caIssuers, new GeneralName(GeneralName.uniformResourceIdentifier, url + "/ejbca/ca.cer"))));
        b.addExtension(Extension.cRLDistributionPoints, false, new CRLDistPoint(new DistributionPoint[]{new DistributionPoint(
                new DistributionPointName(new GeneralNames(new GeneralName(GeneralName.uniformResourceIdentifier, url + "/ejbca/crl"))), null, null)}));
        issued.put(serial, req.getSubject().toString());
        return pem(b.build(signer()).getEncoded());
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

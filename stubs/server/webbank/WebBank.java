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
 * requests, serves its CA certificate and CRL) and takes the salary files the applet uploads.
 */
public class WebBank {

    public final HttpServer http;
    public final String url;
    public final KeyPair caKeys;
    public final X509CertificateHolder caCert;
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
        http.createContext("/ejbca/certreq", ex -> answer(ex, () -> issue(body(ex))));
        http.createContext("/ejbca/revoke", ex -> answer(ex, () -> revoke(body(ex))));
        http.createContext("/ejbca/ca.cer", ex -> answer(ex, caCert::getEncoded));
        http.createContext("/ejbca/crl", ex -> answer(ex, this::crl));
        http.createContext("/salary/upload", ex -> answer(ex, () -> upload(ex)));
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private ContentSigner signer() throws Exception {
        return new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate());
    }

    /** Issues a certificate for a PKCS#10 request (Base64 or PEM), answering it in Base64. */
    synchronized byte[] issue(String request) throws Exception {
        String b64 = request.replaceAll("-----[^-]+-----", "").replaceAll("\\s", "");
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
        return Base64.getEncoder().encode(b.build(signer()).getEncoded());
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

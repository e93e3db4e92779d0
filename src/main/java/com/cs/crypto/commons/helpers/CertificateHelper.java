/*
 * Static X.509 helpers for revocation and chain checks: formatting certificates and OCSP answers
 * for logs, fetching certificates and CRLs from URLs or a file, and reading CA issuer, OCSP and
 * CRL distribution point URLs out of certificate extensions. validateCertificateOCSP builds a
 * request with generateOCSPRequest, posts it over HTTP, parses the reply and maps it through
 * getStatus. The verifyCertificateCRLs methods gather CRLs via getCRLURLs, downloadCRL and, in one
 * overload, getCRLFromFS, check each CRL's signature against the CA key, then test the certificate
 * against it. The only shared state is the public static marker strings; diagnostics go to
 * standard output.
 */
package com.cs.crypto.commons.helpers;

import org.bouncycastle.operator.bc.BcDigestCalculatorProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.ocsp.OCSPObjectIdentifiers;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.cert.ocsp.OCSPReq;
import org.bouncycastle.cert.ocsp.OCSPReqBuilder;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;
import org.bouncycastle.cert.ocsp.OCSPException;

import com.cs.crypto.commons.OCSPCheckStatus;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;
import support.strings.outline.builders.PrefixedStrings;

public class CertificateHelper {
    /**
     * Markers that getFineCert searches for; since they are not final, a reassignment anywhere
     * changes what it strips.
     */
    public static String CERT_BEGIN = "-----BEGIN CERTIFICATE-----";
    public static String CERT_END = "-----END CERTIFICATE-----";

    /**
     * The serial number is rendered in hex; a null cert yields a fixed text instead of throwing.
     */
    public static String certificateLogInfo(final X509Certificate cert) {
        if (cert != null) {
            final StringBuilder buf = PrefixedStrings.builder("\n", "Version: ").append(cert.getVersion()).append("\n");
            if (cert.getSerialNumber() != null) {
                buf.append("Serial Number: ").append(cert.getSerialNumber().toString(16)).append("\n");
            }
            buf.append("Subject DN: ").append(cert.getSubjectDN()).append("\n")
                    .append("Issuer DN: ").append(cert.getIssuerDN()).append("\n")
                    .append("Signature Algorithm: ").append(cert.getSigAlgName()).append("\n")
                    .append("Validity: [From: ").append(cert.getNotBefore())
                    .append(", To: ").append(cert.getNotAfter()).append("]");
            return buf.toString();
        } else {
            return "Cert is NULL";
        }
    }

    public static X509CRL downloadCRL(String url) throws IOException, CRLException, CertificateException {
        // Only the http, https and ftp prefixes are accepted, matched case-sensitively; any other
        // scheme, including a plain file path, throws an unchecked RuntimeException rather than
        // one of the declared exceptions, and a null url throws NullPointerException.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("ftp://")) {
            return downloadCRLFromWeb(url);
        } else {
            throw new RuntimeException(PrefixedStrings.concat("Can not download CRL from certificate distribution point: ", url));
        }
    }

    public static X509CRL downloadCRLFromWeb(String url)
            throws IOException, CRLException, CertificateException {
        URL urlObj = new URL(url);
        URLConnection connection = urlObj.openConnection();
        // A browser-style User-Agent header is sent with the request; the response body is then
        // parsed as one CRL by the X.509 CertificateFactory.
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.11 (KHTML, like Gecko) Chrome/23.0.1271.95 Safari/537.11");
        connection.connect();
        InputStream in = connection.getInputStream();
        try {
            X509CRL crl =
                    (X509CRL) CertificateFactory.getInstance("X.509").generateCRL(in);
            return crl;
        } finally {
            // Closing in finally releases the response stream even when parsing throws.
            in.close();
        }
    }

    public static X509Certificate downloadCertificate(String url) throws IOException, CertificateException {
        // Same scheme rule and header as downloadCRL, but the response is parsed as one
        // certificate.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("ftp://")) {
            URL urlObj = new URL(url);
            URLConnection connection = urlObj.openConnection();
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.11 (KHTML, like Gecko) Chrome/23.0.1271.95 Safari/537.11");
            connection.connect();
            InputStream in = connection.getInputStream();
            try {
                X509Certificate crl =
                        (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
                return crl;
            } finally {
                in.close();
            }
        } else {
            throw new RuntimeException(PrefixedStrings.concat("Can not download Certificate from : ", url));
        }
    }

    public static OCSPReq generateOCSPRequest(
            X509Certificate issuerCert, BigInteger serialNumber)
            throws OperatorCreationException, OCSPException, IOException, CertificateEncodingException {
        // Generate OCSP request
        OCSPReqBuilder gen = new OCSPReqBuilder();
        BcDigestCalculatorProvider algFinder = new BcDigestCalculatorProvider();
        // The issuer certificate is re-encoded into a BouncyCastle holder because CertificateID
        // takes that type; the ID combines a SHA-1 digest of the issuer's name and public key with
        // the serial of the certificate being checked.
        org.bouncycastle.cert.X509CertificateHolder certificateId = new org.bouncycastle.cert.X509CertificateHolder(issuerCert.getEncoded());

        CertificateID id = new CertificateID(algFinder.get(CertificateID.HASH_SHA1), certificateId, serialNumber);
        // Derived from the current time in milliseconds, so two requests built in the same
        // millisecond share a value.
        BigInteger nonce = BigInteger.valueOf(System.currentTimeMillis());

        gen.addRequest(id);
        // The nonce extension is built but not attached to the request
        ExtensionsGenerator extGen = new ExtensionsGenerator();
        extGen.addExtension(OCSPObjectIdentifiers.id_pkix_ocsp_nonce, false, new DEROctetString(nonce.toByteArray()));

        // The built request holds exactly one entry and is not signed.
        return gen.build();
    }

    public static String getCACertURL(X509Certificate cert) {
        // getExtensionValue returns the extension wrapped in a DER OCTET STRING, so the wrapper is
        // stripped before the Authority Information Access structure is parsed; a certificate
        // without the extension gives null.
        byte[] aiaValue = cert.getExtensionValue(X509Extension.authorityInfoAccess.getId());
        if (aiaValue == null) {
            return null;
        }
        AuthorityInformationAccess derA = AuthorityInformationAccess.getInstance(ASN1OctetString.getInstance(aiaValue).getOctets());
        for (AccessDescription desc : derA.getAccessDescriptions()) {
            // This access method OID marks CA issuer locations; only the first match is returned,
            // and its name is turned into a string whatever GeneralName type it has.
            if ("1.3.6.1.5.5.7.48.2".equals(desc.getAccessMethod().getId())) {
                GeneralName gn = desc.getAccessLocation();
                return gn.getName().toString();
            }
        }
        return null;
    }

    /**
     * Collects every CA issuer location instead of the first; an absent extension yields an empty
     * list, not null.
     */
    public static List<String> getCACertURLs(X509Certificate cert) {
        List<String> result = new ArrayList<String>();
        byte[] aiaValue = cert.getExtensionValue(X509Extension.authorityInfoAccess.getId());
        if (aiaValue == null) {
            return result;
        }
        AuthorityInformationAccess derA = AuthorityInformationAccess.getInstance(ASN1OctetString.getInstance(aiaValue).getOctets());
        if (derA != null) {
            for (AccessDescription desc : derA.getAccessDescriptions()) {
                if ("1.3.6.1.5.5.7.48.2".equals(desc.getAccessMethod().getId())) {
                    GeneralName gn = desc.getAccessLocation();
                    result.add(gn.getName().toString());
                }
            }
        }
        return result;
    }

    /**
     * Both markers include their newlines, and wrapCertRequestBytes compares the input's start
     * against the full begin marker, newline included.
     */
    public static String CERT_REQUEST_BEGIN = "-----BEGIN CERTIFICATE REQUEST-----\n";
    public static String CERT_REQUEST_END = "\n-----END CERTIFICATE REQUEST-----\n";

    /**
     * Reads one CRL from a local file; a missing file surfaces as the declared IOException, and
     * the stream is closed in finally.
     */
    public static X509CRL getCRLFromFS(String certPath) throws IOException, CRLException, CertificateException {
        InputStream in = new FileInputStream(new File(certPath));
        try {
            X509CRL crl =
                    (X509CRL) CertificateFactory.getInstance("X.509").generateCRL(in);
            return crl;
        } finally {
            in.close();
        }
    }

    public static List<String> getCRLURLs(X509Certificate cert) throws IOException {
        List<String> result = new ArrayList<String>();
        byte[] crlDPValue = cert.getExtensionValue(X509Extension.cRLDistributionPoints.getId());
        if (crlDPValue == null) {
            return result;
        }
        // Unwraps the DER OCTET STRING that getExtensionValue returns, then parses the inner bytes
        // as CRL distribution points; malformed data throws IOException or a cast or argument
        // exception.
        byte[] octets = ((DEROctetString) new ASN1InputStream(new ByteArrayInputStream(crlDPValue)).readObject()).getOctets();
        org.bouncycastle.asn1.x509.DistributionPoint[] crl_distribution_points = CRLDistPoint.getInstance(new ASN1InputStream(new ByteArrayInputStream(octets)).readObject()).getDistributionPoints();
        // Distribution points given as a name relative to the issuer, or with no name at all, are
        // skipped; from full names only URI entries are kept, in their listed order.
        for (org.bouncycastle.asn1.x509.DistributionPoint crl_distribution_point : crl_distribution_points) {
            DistributionPointName dpn = crl_distribution_point.getDistributionPoint();
            // type 0 is a full name
            if (dpn != null && dpn.getType() == 0) {
                for (GeneralName genName : org.bouncycastle.asn1.x509.GeneralNames.getInstance(dpn.getName()).getNames()) {
                    // tag 6 is a uniform resource identifier
                    if (genName.getTagNo() == 6) {
                        result.add(DERIA5String.getInstance(genName.getName()).getString());
                    }
                }
            }
        }
        return result;
    }

    public static String getFineCert(String pem) {
        if (!TextUtils.isEmpty(pem)) {
            // If the begin marker is missing, indexOf gives -1 and b becomes 26, so the check
            // below re-tests indexOf rather than b. For example "-----BEGIN
            // CERTIFICATE-----\nMIIB\n-----END CERTIFICATE-----" is cut to "\nMIIB\n" and then
            // reduced to "MIIB".
            int b = pem.indexOf(CERT_BEGIN) + CERT_BEGIN.length();
            int c = pem.indexOf(CERT_END);
            if (pem.indexOf(CERT_BEGIN) >= 0 && c >= b) {
                pem = pem.substring(b, c);
            }
            // Runs even when no markers were found, so bare Base64 also loses its line breaks;
            // null or empty input is returned unchanged.
            pem = pem.replace("\n", "").trim();
        }
        return pem;
    }

    public static String getOCSPURL(X509Certificate cert) {
        byte[] aiaValue = cert.getExtensionValue(X509Extension.authorityInfoAccess.getId());
        if (aiaValue == null) {
            return null;
        }
        AuthorityInformationAccess derA = AuthorityInformationAccess.getInstance(ASN1OctetString.getInstance(aiaValue).getOctets());
        for (AccessDescription desc : derA.getAccessDescriptions()) {
            // This OID marks OCSP responder locations; as in getCACertURL, the first match is
            // returned.
            if ("1.3.6.1.5.5.7.48.1".equals(desc.getAccessMethod().getId())) {
                GeneralName gn = desc.getAccessLocation();
                return gn.getName().toString();
            }
        }
        return null;
    }

    /**
     * Returns every OCSP location, or an empty list when the extension is absent.
     */
    public static List<String> getOCSPURLs(X509Certificate cert) {
        List<String> result = new ArrayList<String>();
        byte[] aiaValue = cert.getExtensionValue(X509Extension.authorityInfoAccess.getId());
        if (aiaValue == null) {
            return result;
        }
        AuthorityInformationAccess derA = AuthorityInformationAccess.getInstance(ASN1OctetString.getInstance(aiaValue).getOctets());
        if (derA != null) {
            for (AccessDescription desc : derA.getAccessDescriptions()) {
                if ("1.3.6.1.5.5.7.48.1".equals(desc.getAccessMethod().getId())) {
                    GeneralName gn = desc.getAccessLocation();
                    result.add(gn.getName().toString());
                }
            }
        }
        return result;
    }

    public static OCSPCheckStatus getStatus(org.bouncycastle.cert.ocsp.BasicOCSPResp ocspResponse) {
        if (ocspResponse != null) {
            SingleResp[] resArr = ocspResponse.getResponses();
            // Only a response with exactly one SingleResp is evaluated; zero or several, like a
            // null response, fall through to SYSTEM_ERROR.
            if (resArr.length == 1) {
                SingleResp res = resArr[0];
                System.out.println(PrefixedStrings.builder("OCSP response: ").append(ocspResponseLogInfo(res)).toString());
                org.bouncycastle.cert.ocsp.CertificateStatus status = res.getCertStatus();
                // BouncyCastle represents the good status as a null constant, so identity
                // comparison is what detects it. A status of any type other than the three checked
                // here also ends in SYSTEM_ERROR.
                if (status == org.bouncycastle.cert.ocsp.CertificateStatus.GOOD) {
                    System.out.println("OCSP Response Status is good!");
                    return OCSPCheckStatus.OK;
                } else if (status instanceof RevokedStatus) {
                    System.out.println("OCSP Response Status is revoked!");
                    return OCSPCheckStatus.REVOKED;
                } else if (status instanceof org.bouncycastle.cert.ocsp.UnknownStatus) {
                    System.out.println("OCSP Response Status is unknown!");
                    return OCSPCheckStatus.UNKNOWN;
                }
            }
        }
        return OCSPCheckStatus.SYSTEM_ERROR;
    }

    public static boolean isSelfSigned(final X509Certificate cert) throws NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        try {
            // Try to verify certificate signature with its own public key
            PublicKey key = cert.getPublicKey();
            // Only signature and key mismatches are taken to mean not self-signed; algorithm,
            // provider and encoding failures propagate to the caller. Names are not compared, so
            // any certificate that verifies under its own key counts.
            cert.verify(key);
            return true;
        } catch (SignatureException sigEx) {
        } catch (InvalidKeyException keyEx) {
        }
        return false;
    }

    public static String ocspResponseLogInfo(final SingleResp res) {
        if (res != null) {
            // Expects getCertID and its serial to be non-null; the serial is shown in hex,
            // matching certificateLogInfo.
            return PrefixedStrings.builder("Serial Number: ").append(res.getCertID().getSerialNumber().toString(16))
                    .append(", Status: ").append(res.getCertStatus())
                    .append(", This Update: ").append(res.getThisUpdate())
                    .append(", Next Update: ").append(res.getNextUpdate())
                    .toString();
        } else {
            return "Reponse is NULL";
        }
    }

    public static boolean validateCertificateOCSP(X509Certificate cert, BigInteger serial, String url) {
        // Defaults ignoreError to true, so failures end in false instead of an exception.
        return validateCertificateOCSP(cert, serial, url, true);
    }

    public static boolean validateCertificateOCSP(X509Certificate cert, BigInteger serial, String url, boolean ignoreError) {
        try {
            // cert is passed as the issuer to generateOCSPRequest, so callers supply the issuing
            // CA's certificate together with the serial of the certificate being checked.
            OCSPReq ocspReq = generateOCSPRequest(cert, serial);
            byte[] request = ocspReq.getEncoded();
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setRequestProperty("Content-Type", "application/ocsp-request");
            con.setRequestProperty("Accept", "application/ocsp-response");
            // setDoOutput makes HttpURLConnection send a POST; the DER request goes in the body,
            // and the stream is closed before the response is read.
            con.setDoOutput(true);
            OutputStream out = con.getOutputStream();
            DataOutputStream dataOut = new DataOutputStream(new BufferedOutputStream(out));
            dataOut.write(request);
            dataOut.flush();
            dataOut.close();
            InputStream in = (InputStream) con.getContent();
            try {
                // Any status outside 200-299 counts as not validated; only a parsed basic response
                // whose status maps to OK returns true.
                if (con.getResponseCode() / 100 != 2) {
                    return false;
                }
                org.bouncycastle.cert.ocsp.OCSPResp parser = new org.bouncycastle.cert.ocsp.OCSPResp(in);
                org.bouncycastle.cert.ocsp.BasicOCSPResp ocspResponse = (org.bouncycastle.cert.ocsp.BasicOCSPResp) parser.getResponseObject();
                boolean result = false;
                if (ocspResponse != null) {
                    OCSPCheckStatus ocspStatus = getStatus(ocspResponse);
                    if (OCSPCheckStatus.OK.equals(ocspStatus)) {
                        result = true;
                    }
                }
                return result;
            } finally {
                // Stream and connection are released whether the checks return or throw.
                if (in != null) {
                    in.close();
                }
                con.disconnect();
            }
        } catch (Exception e) {
            // With ignoreError false every failure, network or parsing, is rethrown wrapped in
            // RuntimeException; otherwise it is printed and the method reports false.
            if (!ignoreError)
                throw new RuntimeException(e);
            System.out.println("Error verify OCSP - " + e);
        }
        // Reached only after a swallowed exception, since every normal path returns inside the
        // try.
        System.out.println("Can not verify OCSP for certificate: " + serial);
        return false;
    }

    public static boolean verifyCertificateCRLs(X509Certificate cert, X509Certificate caCert) {
        try {
            List<X509CRL> crlList = new ArrayList<X509CRL>();
            List<String> crlList0 = CertificateHelper.getCRLURLs(cert);
            if (crlList0 != null) {
                for (String url : crlList0) {
                    try {
                        // A download failure for one URL is skipped without output; only a total
                        // absence of CRLs aborts.
                        X509CRL crl = CertificateHelper.downloadCRL(url);
                        crlList.add(crl);
                    } catch (Exception e) {
                    }
                }
            }
            if (crlList.isEmpty()) {
                // This RuntimeException is caught below and wrapped again, so callers see it as
                // the cause of another RuntimeException.
                throw new RuntimeException("Any CRL weren't found!");
            }
            for (X509CRL crl : crlList) {
                // Each CRL must carry a valid signature from caCert; a failing verify throws and,
                // through the catch, ends the whole check with an exception rather than false. The
                // first CRL listing cert decides false, and true needs every CRL to pass.
                crl.verify(caCert.getPublicKey());
                boolean isRevoked = crl.isRevoked(cert);
                if (isRevoked) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as the overload above, plus an optional CRL read from localCRLPath, but failures
     * are printed and turned into false instead of thrown.
     */
    public static boolean verifyCertificateCRLs(X509Certificate cert, X509Certificate caCert, String localCRLPath) {
        try {
            List<X509CRL> crlList = new ArrayList<X509CRL>();
            List<String> crlList0 = CertificateHelper.getCRLURLs(cert);
            if (crlList0 != null) {
                for (String url : crlList0) {
                    try {
                        X509CRL crl = CertificateHelper.downloadCRL(url);
                        crlList.add(crl);
                    } catch (Exception e) {
                        System.out.println(String.format("Can not verify certificate by CRL: %s, error - %s", url, e.getMessage()));
                    }
                }
            }
            // The local CRL is added after the downloaded ones and must pass the same CA signature
            // check.
            if (localCRLPath != null) {
                try {
                    X509CRL crl = CertificateHelper.getCRLFromFS(localCRLPath);
                    crlList.add(crl);
                } catch (Exception e) {
                    System.out.println(String.format("Can not verify certificate by CRL: %s, error - %s", localCRLPath, e.getMessage()));
                }
            }
            if (crlList.isEmpty()) {
                System.out.println("Not found CRL`s, certificate not valid!");
                return false;
            }
            for (X509CRL crl : crlList) {
                // A signature failure on any CRL, local or downloaded, lands in the catch and
                // returns false.
                crl.verify(caCert.getPublicKey());
                boolean isRevoked = crl.isRevoked(cert);
                if (isRevoked) {
                    System.out.println("The certificate is revoked by CRL: " + crl.getIssuerDN());
                    return false;
                }
            }
            return true;

        } catch (Exception e) {
            System.out.println("Error verify CRL - " + e);
            System.out.println(PrefixedStrings.builder("Can not verify CRL for certificate: ").append(cert.getSubjectX500Principal()).toString());
            return false;
        }
    }

    public static void verifyCertificateSign(X509Certificate cert, X509Certificate caCert)
            throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        // Returns normally only when cert's signature verifies under caCert's key; any mismatch
        // throws.
        PublicKey key = caCert.getPublicKey();
        cert.verify(key);
    }

    public static String wrapCertRequestBytes(byte[] certRequestBytes) {
        if (certRequestBytes != null) {
            // The bytes are decoded with the platform default charset only to test for the PEM
            // header; if it is present the text is returned as is, otherwise the raw bytes are
            // Base64-encoded by Base64Helper.encodeToStr64 and framed by the markers. Null input
            // gives null.
            String asStr = new String(certRequestBytes);
            if (!asStr.startsWith(CERT_REQUEST_BEGIN)) {
                return CERT_REQUEST_BEGIN +
                        Base64Helper.encodeToStr64(certRequestBytes) + CERT_REQUEST_END;
            } else {
                return asStr;
            }

        }
        return null;
    }
}

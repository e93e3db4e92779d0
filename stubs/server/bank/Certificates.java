// Part of the bank server stand-in (see BankServer): the service methods of certificates and signing, and the
// external certification authorities that issue customers key files.
package bank;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.signers.RSADigestSigner;
import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.bc.BcRSAContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.openssl.jcajce.JcePEMEncryptorBuilder;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.BankIdAuthorizationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.AssignExternalCertRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.AssignExternalCertResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.BlockUserCertRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestSendOtpResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestServiceRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestServiceResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfoImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CryptedKeysResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetExternalCertAuthoritiesResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetUserExternalCertAuthorityResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.PushCryptedKeyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SetPrivateKeyPasswordUseBiometricsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SetPrivateKeyPasswordUseBiometricsResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;

public final class Certificates {

    private static final Map<Bank, Certificates> STATES = new java.util.WeakHashMap<>();

    /** A BankID request answered by a customer: the page that asked, the token of the opening, and the answer. */
    public static final class BankIdAnswer {
        public final String url;
        public final String token;
        public final boolean confirmed;

        BankIdAnswer(String url, String token, boolean confirmed) {
            this.url = url;
            this.token = token;
            this.confirmed = confirmed;
        }
    }

    /** BankID answers by customer login, in the order given. */
    public final Map<String, List<BankIdAnswer>> bankIdAnswers = new ConcurrentHashMap<>();

    private final Bank bank;

    /** The BankID requests the customer answered. */
    public List<BankIdAnswer> bankIdAnswers(String login) {
        return bankIdAnswers.computeIfAbsent(login, k -> new CopyOnWriteArrayList<>());
    }

    private Certificates(Bank bank) {
        this.bank = bank;
    }

    /** The certificates part of a running bank. */
    public static Certificates of(Bank bank) {
        return STATES.get(bank);
    }

    static void install(Bank bank) {
        Certificates certificates = new Certificates(bank);
        STATES.put(bank, certificates);
        bank.serve("BankIdAuthorization", certificates::bankId);
        bank.serve("CertificateBankRequestSendOtp", certificates::sendOtp);
        bank.serve("CertificateBankRequest", certificates::issue);
        bank.serve("PushCryptedKeys", certificates::pushKeys);
        bank.serve("GetExternalCertAuthorities", certificates::authorities);
        bank.serve("GetCryptedKeys", certificates::cryptedKeys);
        bank.serve("AssignExternalCert", certificates::assignExternal);
        bank.serve("GetUserExternalCertAuthority", certificates::userAuthority);
        bank.serve("BlockUserCert", certificates::block);
        bank.serve("SetPrivateKeyPasswordUseBiometrics", certificates::biometrics);
        bank.loginInformation.add((customer, information) -> {
            information.userIdentifier = customer.userId;
            information.multiKeysSMEEnabled = !certificates.externalAuthorities.isEmpty();
            information.privateKeyPasswordUseBiometrics = certificates.biometrics.get(customer.login);
        });
    }

    /** Sends the customer the one-time password that the certificate request is confirmed with. */
    private CertificateBankRequestSendOtpResponse sendOtp(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        bank.sendCode(customer);
        System.out.println("bank: SMS to " + customer.phone + ": the code for your certificate request");
        return new CertificateBankRequestSendOtpResponse();
    }

    /** The certificates the bank (as certification authority) issued, by customer login, newest last. */
    public final Map<String, List<X509CertificateHolder>> issued = new ConcurrentHashMap<>();

    private static final String BANK_CA = "CN=Bank CA,O=Bank,C=UA";
    private final Map<String, KeyPair> caKeys = new ConcurrentHashMap<>();
    private final Map<String, X509CertificateHolder> caCerts = new ConcurrentHashMap<>();
    private long nextSerial = 1000;

    /** The key and self-signed certificate of a CA by its name (the bank's own, or an external authority's), made on first use. */
    private synchronized X509CertificateHolder ca(String dn) throws Exception {
        if (!caCerts.containsKey(dn)) {
            KeyPair keys = newKeys();
            X500Name name = new X500Name(dn);
            caKeys.put(dn, keys);
            caCerts.put(dn, new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 3650L * 86400000),
                    name, keys.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
        }
        return caCerts.get(dn);
    }

    private static KeyPair newKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** A certificate the CA of this name issues for the key, valid a year, with the next serial number. */
    private synchronized X509CertificateHolder certify(String ca, String subject, SubjectPublicKeyInfo key) throws Exception {
        return new X509v3CertificateBuilder(ca(ca).getSubject(), BigInteger.valueOf(nextSerial++), new Date(),
                new Date(System.currentTimeMillis() + 365L * 86400000), new X500Name(subject), key)
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.get(ca).getPrivate()));
    }

    /** Issues a certificate for the key of a PKCS#10 request signed by that key, confirmed with the OTP the bank sent. */
    private CertificateBankRequestServiceResponse issue(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        CertificateBankRequestServiceRequest request = call.request(CertificateBankRequestServiceRequest.class);
        bank.checkCode(customer, request == null ? null : request.confirmationCode);
        try {
            PKCS10CertificationRequest csr = new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(
                    new String(Base64.getDecoder().decode(request.certRequest), StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----", "")));
            if (!csr.isSignatureValid(new BcRSAContentVerifierProviderBuilder(new DefaultDigestAlgorithmIdentifierFinder())
                    .build(PublicKeyFactory.createKey(csr.getSubjectPublicKeyInfo())))) {
                throw new Bank.Refusal("WRONG_CERT_REQUEST", "The certificate request is not signed by its key");
            }
            X509CertificateHolder cert = certify(BANK_CA, "CN=" + customer.login + ",O=IFOBS_CLIENT,C=UA", csr.getSubjectPublicKeyInfo());
            issued.computeIfAbsent(customer.login, k -> new CopyOnWriteArrayList<>()).add(cert);
            System.out.println("bank: certificate " + cert.getSerialNumber() + " issued to " + customer.login);
            CertificateBankRequestServiceResponse response = new CertificateBankRequestServiceResponse();
            CertificateInfoImpl info = new CertificateInfoImpl();
            info.serialNumber = cert.getSerialNumber().toString();
            info.ownerName = cert.getSubject().toString();
            info.issuer = cert.getIssuer().toString();
            info.certificateBody = Base64.getEncoder().encodeToString(pem(cert).getBytes(StandardCharsets.US_ASCII));
            response.cert = info;
            response.caCert = Base64.getEncoder().encodeToString(pem(ca(BANK_CA)).getBytes(StandardCharsets.US_ASCII));
            return response;
        } catch (Bank.Refusal e) {
            throw e;
        } catch (Exception e) {
            throw new Bank.Refusal("WRONG_CERT_REQUEST", "The certificate request can't be read: " + e.getMessage());
        }
    }

    /**
     * Checks a signature made with the key of a certificate the bank issued to the customer (as the app signs: MD5 with RSA
     * over cp1251 text below sign version 10, SHA-256 with RSA over UTF-8 from 10); an unknown certificate or a signature
     * that doesn't match the text is refused.
     */
    public void verify(String login, String serial, String text, String signature, int signVersion) {
        X509CertificateHolder cert = null;
        for (X509CertificateHolder candidate : issued.getOrDefault(login, List.of())) {
            if (candidate.getSerialNumber().toString().equals(serial)) {
                cert = candidate;
            }
        }
        if (cert == null) {
            throw new Bank.Refusal("UNKNOWN_CERTIFICATE", "The bank issued no certificate " + serial + " to " + login);
        }
        checkSignature(cert, text, signature, signVersion);
    }

    /** A signature that the certificate's key did not make over the text, or made with a blocked certificate, is refused. */
    private void checkSignature(X509CertificateHolder cert, String text, String signature, int signVersion) {
        if (blocked.contains(cert.getSerialNumber().toString())) {
            throw new Bank.Refusal("CERTIFICATE_BLOCKED", "The certificate " + cert.getSerialNumber() + " is blocked");
        }
        boolean valid;
        try {
            RSADigestSigner signer = signVersion >= 10 ? new RSADigestSigner(new SHA256Digest()) : new RSADigestSigner(new MD5Digest());
            signer.init(false, PublicKeyFactory.createKey(cert.getSubjectPublicKeyInfo()));
            byte[] data = text.getBytes(signVersion >= 10 ? StandardCharsets.UTF_8 : java.nio.charset.Charset.forName("cp1251"));
            signer.update(data, 0, data.length);
            valid = signer.verifySignature(Base64.getMimeDecoder().decode(signature));
        } catch (Exception e) {
            valid = false;
        }
        if (!valid) {
            throw new Bank.Refusal("WRONG_SIGNATURE", "The signature does not match the signed text");
        }
    }

    private static String pem(X509CertificateHolder cert) throws java.io.IOException {
        java.io.StringWriter text = new java.io.StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(text)) {
            writer.writeObject(cert);
        }
        return text.toString();
    }

    /** The external certification authorities whose keys the bank accepts, by certificate type. */
    public final Map<Integer, String> externalAuthorities = new java.util.TreeMap<>(Map.of(2, "Tax service CA", 3, "Qualified trust services CA"));

    private GetExternalCertAuthoritiesResponse authorities(Bank.Call call) {
        bank.customer(call);
        GetExternalCertAuthoritiesResponse response = new GetExternalCertAuthoritiesResponse();
        response.list = new java.util.ArrayList<>();
        externalAuthorities.forEach((type, name) -> {
            ExternalCertAuthorityDTO authority = new ExternalCertAuthorityDTO();
            authority.certTypeId = type;
            authority.description = name;
            response.list.add(authority);
        });
        return response;
    }

    /** The key file an external authority (by certificate type) issues to a customer: the key encrypted under the password, then the certificate (PEM). */
    public byte[] externalKeyFile(int type, String login, String password) throws Exception {
        KeyPair keys = newKeys();
        X509CertificateHolder cert = certify(authorityDn(type), "CN=" + login + ",O=" + externalAuthorities.get(type) + ",C=UA",
                SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()));
        java.io.StringWriter key = new java.io.StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(key)) {
            writer.writeObject(keys.getPrivate(), new JcePEMEncryptorBuilder("DES-EDE3-CBC").build(password.toCharArray()));
        }
        return (key + pem(cert)).getBytes(StandardCharsets.US_ASCII);
    }

    private String authorityDn(Integer type) {
        if (!externalAuthorities.containsKey(type)) {
            throw new Bank.Refusal("UNKNOWN_CERT_AUTHORITY", "The bank accepts no certification authority " + type);
        }
        return "CN=" + externalAuthorities.get(type) + ",C=UA";
    }

    /** The external certificates the customers connected (by login), their authorities' types, and the blocked serial numbers. */
    public final Map<String, X509CertificateHolder> externalCerts = new ConcurrentHashMap<>();
    private final Map<String, Integer> externalTypes = new ConcurrentHashMap<>();
    public final java.util.Set<String> blocked = ConcurrentHashMap.newKeySet();
    /** Whether the customer signs with the key password kept under the fingerprint, by login. */
    public final Map<String, Boolean> biometrics = new ConcurrentHashMap<>();

    /**
     * Keeps the customer's external certificate: one its authority issued, whose key signed "<user identifier>|<timestamp>"
     * (SHA-256 with RSA over UTF-8).
     */
    private AssignExternalCertResponse assignExternal(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        AssignExternalCertRequest request = call.request(AssignExternalCertRequest.class);
        if (request == null || request.cert == null || request.sign == null) {
            throw new Bank.Refusal("NO_CERTIFICATE", "No certificate or no signature to connect");
        }
        String authority = authorityDn(request.certTypeId);
        X509CertificateHolder cert;
        try {
            cert = new X509CertificateHolder(Base64.getMimeDecoder().decode(new String(Base64.getMimeDecoder().decode(request.cert), StandardCharsets.US_ASCII)
                    .replaceAll("-----[A-Z ]+-----", "")));
            if (!cert.isSignatureValid(new BcRSAContentVerifierProviderBuilder(new DefaultDigestAlgorithmIdentifierFinder()).build(ca(authority)))) {
                throw new Bank.Refusal("WRONG_CERTIFICATE", "The certificate was not issued by " + externalAuthorities.get(request.certTypeId));
            }
        } catch (Bank.Refusal e) {
            throw e;
        } catch (Exception e) {
            throw new Bank.Refusal("WRONG_CERTIFICATE", "The certificate can't be read: " + e.getMessage());
        }
        checkSignature(cert, customer.userId + "|" + request.timestamp, request.sign, 10);
        externalCerts.put(customer.login, cert);
        externalTypes.put(customer.login, request.certTypeId);
        System.out.println("bank: external certificate " + cert.getSerialNumber() + " of " + externalAuthorities.get(request.certTypeId)
                + " connected for " + customer.login);
        AssignExternalCertResponse response = new AssignExternalCertResponse();
        response.authType = AuthType.NONE;
        return response;
    }

    /** The authority of the customer's external certificate; none while no unblocked one is kept. */
    private GetUserExternalCertAuthorityResponse userAuthority(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        GetUserExternalCertAuthorityResponse response = new GetUserExternalCertAuthorityResponse();
        X509CertificateHolder cert = externalCerts.get(customer.login);
        if (cert != null && !blocked.contains(cert.getSerialNumber().toString())) {
            response.authority = new ExternalCertAuthorityDTO();
            response.authority.certTypeId = externalTypes.get(customer.login);
            response.authority.description = externalAuthorities.get(response.authority.certTypeId);
        }
        return response;
    }

    /** The customer's certificate of this type (0: the bank's, 1: external): the newest the bank issued, or the external one kept. */
    private X509CertificateHolder userCert(Bank.Customer customer, Integer certType) {
        List<X509CertificateHolder> own = issued.getOrDefault(customer.login, List.of());
        X509CertificateHolder cert = Integer.valueOf(1).equals(certType) ? externalCerts.get(customer.login) : own.isEmpty() ? null : own.get(own.size() - 1);
        if (cert == null) {
            throw new Bank.Refusal("UNKNOWN_CERTIFICATE", customer.login + " has no certificate of type " + certType);
        }
        return cert;
    }

    /**
     * Blocks the customer's certificate of the request's type: signatures made with it are refused from then on, and
     * signing by fingerprint is turned off.
     */
    private EmptyResponse block(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        BlockUserCertRequest request = call.request(BlockUserCertRequest.class);
        X509CertificateHolder cert = userCert(customer, request == null ? null : request.certType);
        blocked.add(cert.getSerialNumber().toString());
        biometrics.put(customer.login, false);
        System.out.println("bank: certificate " + cert.getSerialNumber() + " of " + customer.login + " blocked");
        return new EmptyResponse();
    }

    /**
     * Turns signing with the key password kept under the fingerprint on or off, as the customer's key signed it
     * ("dd.MM.yyyy|8|{\"@type\":\"UserActionUseBiometrics\",\"switcher\":\"ON\"}" or "OFF").
     */
    private SetPrivateKeyPasswordUseBiometricsResponse biometrics(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        SetPrivateKeyPasswordUseBiometricsRequest request = call.request(SetPrivateKeyPasswordUseBiometricsRequest.class);
        if (request == null || request.sign == null) {
            throw new Bank.Refusal("NO_SIGNATURE", "The change is not signed");
        }
        boolean on = Integer.valueOf(1).equals(request.turnedOn);
        String text = new java.text.SimpleDateFormat("dd.MM.yyyy").format(new Date()) + "|8|{\"@type\":\"UserActionUseBiometrics\",\"switcher\":\""
                + (on ? "ON" : "OFF") + "\"}";
        checkSignature(userCert(customer, request.certType), text, request.sign, 10);
        biometrics.put(customer.login, on);
        System.out.println("bank: signing by fingerprint " + (on ? "on" : "off") + " for " + customer.login);
        return new SetPrivateKeyPasswordUseBiometricsResponse();
    }

    /** Keys uploaded for another device (encrypted with the pairing code and key password), by customer login. */
    public final Map<String, String> keysInTransfer = new ConcurrentHashMap<>();

    /** Keeps the uploaded keys until the customer's other device downloads them. */
    private EmptyResponse pushKeys(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        PushCryptedKeyRequest request = call.request(PushCryptedKeyRequest.class);
        if (request == null || request.cryptedKeys == null || request.cryptedKeys.isEmpty()) {
            throw new Bank.Refusal("NO_KEYS", "No keys to keep for the other device");
        }
        keysInTransfer.put(customer.login, request.cryptedKeys);
        System.out.println("bank: keys of " + customer.login + " kept for the other device (" + request.cryptedKeys.length() + " characters)");
        return new EmptyResponse();
    }

    /** The other device's download: the keys once, or NOT_TRANSFER_MODE while none were uploaded. */
    private CryptedKeysResponseImpl cryptedKeys(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        String keys = keysInTransfer.remove(customer.login);
        if (keys == null) {
            throw new Bank.Refusal("NOT_TRANSFER_MODE", "No keys were uploaded for another device");
        }
        CryptedKeysResponseImpl response = new CryptedKeysResponseImpl();
        response.cryptedKeys = keys;
        return response;
    }

    /** A BankID request is answered once, with the token of the screen that answered it. */
    private EmptyResponse bankId(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        BankIdAuthorizationRequest request = call.request(BankIdAuthorizationRequest.class);
        if (request == null || blank(request.url) || blank(request.clientHost)) {
            throw new Bank.Refusal("BANKID_NO_REQUEST", "No BankID request or no token to answer it with");
        }
        List<BankIdAnswer> answers = bankIdAnswers(customer.login);
        for (BankIdAnswer answer : answers) {
            if (answer.url.equals(request.url)) {
                throw new Bank.Refusal("BANKID_ANSWERED", "The BankID request " + request.url + " is answered already");
            }
        }
        answers.add(new BankIdAnswer(request.url, request.clientHost, request.confirm));
        System.out.println("bank: BankID " + request.url + " answered by " + customer.login + " (confirm " + request.confirm
                + ") with token " + request.clientHost);
        return new EmptyResponse();
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}

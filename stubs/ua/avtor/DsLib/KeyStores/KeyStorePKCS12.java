// Stand-in for DsLib's PKCS#12 key store (one slot, 0), handed on to BouncyCastle's PKCS12 KeyStore.
package ua.avtor.DsLib.KeyStores;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ua.DSTU4145NamedCurves;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.DsAlgorithmException;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;
import ua.avtor.DsLib.PrivateKeys.PrivateKeyDstuPkcs8;
import ua.avtor.DsLib.PrivateKeys.PrivateKeyRsaPkcs8;
import ua.avtor.DsLib.Transport.UriTransport;

public class KeyStorePKCS12 extends KeyStore {
    private static final String DSTU = "1.2.804.2.1.1.1.1.3.1.1";

    private final byte[] data;
    private java.security.KeyStore store;
    private char[] password;
    private boolean loggedIn;
    private final Map<String, PrivateKey> pending = new LinkedHashMap<>();
    private final List<Certificate> associated = new ArrayList<>();

    /** A new, empty store; set its password with changePassword(slot, null, password). */
    public KeyStorePKCS12(CryptoAlgorithmFactory algs) {
        this.data = null;
    }

    public KeyStorePKCS12(String path, CryptoAlgorithmFactory algs) {
        this(read(path), algs);
    }

    public KeyStorePKCS12(byte[] data, CryptoAlgorithmFactory algs) {
        this.data = data.clone();
    }

    @Override
    public void login(int slot, String pwd) {
        slot(slot);
        char[] p = pwd == null ? new char[0] : pwd.toCharArray();
        if (data == null && store != null) {
            if (!Arrays.equals(p, password)) {
                throw new KeyStoreInvalidPasswordException("wrong password", null);
            }
        } else {
            store = load(p);
            password = p;
        }
        loggedIn = true;
    }

    @Override
    public void logout(int slot) {
        slot(slot);
        loggedIn = false;
    }

    @Override
    public boolean isLoggedIn(int slot) {
        slot(slot);
        return loggedIn;
    }

    @Override
    public void changePassword(int slot, String oldPassword, String newPassword) {
        slot(slot);
        if (store == null && data == null) {
            store = load(null);
        } else {
            loggedIn();
            if (oldPassword != null && !Arrays.equals(oldPassword.toCharArray(), password)) {
                throw new KeyStoreInvalidPasswordException("wrong password", null);
            }
        }
        password = newPassword == null ? new char[0] : newPassword.toCharArray();
    }

    /** The store encoded with its current password (works after logout too). */
    @Override
    public byte[] getEncoded(int slot) {
        slot(slot);
        if (store == null) {
            throw new KeyStoreException("store not opened");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            store.store(out, password);
            return out.toByteArray();
        } catch (Exception e) {
            throw new KeyStoreException("cannot encode store", e);
        }
    }

    @Override
    public Certificate[] getCertificates(int slot, boolean associatedOnly, int usage, String alias) {
        slot(slot);
        java.security.KeyStore ks = store;
        if (ks == null) {
            try {
                ks = load(null);
            } catch (KeyStoreException unreadableWithoutPassword) {
                ks = null;
            }
        }
        List<Certificate> all = new ArrayList<>();
        try {
            for (String a : ks == null ? Collections.<String>emptyList() : Collections.list(ks.aliases())) {
                java.security.cert.Certificate c = ks.getCertificate(a);
                boolean named = alias == null || alias.isEmpty() || alias.equals(a);
                if (c != null && named && (!associatedOnly || ks.isKeyEntry(a))) {
                    all.add(new Certificate(c.getEncoded()));
                }
            }
        } catch (Exception e) {
            throw new KeyStoreException("cannot read certificates", e);
        }
        all.addAll(associated);
        List<Certificate> out = new ArrayList<>();
        for (Certificate c : all) {
            int ku = c.getKu();
            boolean fits = usage == 0 || (usage == 1 && (ku & 0xC0) != 0) || (usage == 2 && (ku & 0x38) != 0);
            if (fits && !contains(out, c)) {
                out.add(c);
            }
        }
        return out.toArray(new Certificate[0]);
    }

    @Override
    public PrivateKey getPrivateKey(int slot, String alias) throws IOException {
        slot(slot);
        loggedIn();
        PrivateKey key = pending.get(alias);
        if (key != null) {
            return key;
        }
        try {
            java.security.Key k = store.isKeyEntry(alias) ? store.getKey(alias, password) : null;
            if (!(k instanceof java.security.PrivateKey)) {
                throw new KeyStoreNotFoundException("no private key " + alias);
            }
            return wrap((java.security.PrivateKey) k, store.getCertificate(alias).getPublicKey());
        } catch (UnrecoverableKeyException e) {
            throw new KeyStoreInvalidPasswordException("wrong key password", e);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("cannot read key " + alias, e);
        }
    }

    @Override
    public PrivateKey getPrivateKey(int slot, Certificate cert) throws IOException {
        slot(slot);
        loggedIn();
        byte[] bits = cert.getPublicKey();
        for (Map.Entry<String, PrivateKey> e : pending.entrySet()) {
            if (Arrays.equals(bits, bits(e.getValue().getPublicKeyInfo()))) {
                return e.getValue();
            }
        }
        try {
            for (String a : Collections.list(store.aliases())) {
                if (store.isKeyEntry(a) && Arrays.equals(bits, bits(store.getCertificate(a).getPublicKey().getEncoded()))) {
                    return getPrivateKey(slot, a);
                }
            }
        } catch (java.security.KeyStoreException e) {
            throw new IOException("cannot read store", e);
        }
        throw new KeyStoreNotFoundException("no private key for the certificate");
    }

    @Override
    public PrivateKey generatePrivateKey(int slot, String alias, boolean exportable, String algOid, int keyLength,
                                         byte[] params) {
        slot(slot);
        loggedIn();
        try {
            KeyPair kp;
            if (algOid.startsWith(DSTU)) {
                KeyPairGenerator g = KeyPairGenerator.getInstance("DSTU4145", CryptoAlgorithmFactory.BC);
                g.initialize(new ECGenParameterSpec(dstuCurve(keyLength).getId()));
                kp = g.generateKeyPair();
            } else if (algOid.equals("1.2.840.113549.1.1.1")) {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", CryptoAlgorithmFactory.BC);
                g.initialize(keyLength);
                kp = g.generateKeyPair();
            } else {
                throw new DsAlgorithmException("cannot generate " + algOid + " keys");
            }
            PrivateKey key = wrap(kp.getPrivate(), kp.getPublic());
            pending.put(alias, key);
            return key;
        } catch (java.security.GeneralSecurityException e) {
            throw new KeyStoreException("key generation failed", e);
        }
    }

    /** Puts a key made elsewhere into the store (under alias) once it gets a certificate. */
    public void importPrivateKey(int slot, String alias, boolean exportable, PrivateKey key) {
        slot(slot);
        loggedIn();
        pending.put(alias, key);
    }

    @Override
    public void setCertificate(int slot, PrivateKey key, Certificate cert) {
        slot(slot);
        loggedIn();
        if (key.getJcaKey() == null) {
            throw new DsAlgorithmException("this key cannot be stored in PKCS#12");
        }
        try {
            String alias = null;
            for (Map.Entry<String, PrivateKey> e : pending.entrySet()) {
                if (e.getValue() == key) {
                    alias = e.getKey();
                }
            }
            if (alias == null) {
                for (String a : Collections.list(store.aliases())) {
                    if (store.isKeyEntry(a) && Arrays.equals(cert.getPublicKey(), bits(store.getCertificate(a).getPublicKey().getEncoded()))) {
                        alias = a;
                    }
                }
            }
            if (alias == null) {
                alias = "key" + store.size();
            }
            X509Certificate x509 = new JcaX509CertificateConverter().setProvider(CryptoAlgorithmFactory.BC)
                    .getCertificate(new X509CertificateHolder(cert.getEncoded()));
            store.setKeyEntry(alias, key.getJcaKey(), password, new java.security.cert.Certificate[] {x509});
            pending.remove(alias);
        } catch (Exception e) {
            throw new KeyStoreException("cannot store certificate", e);
        }
    }

    /** Adds the certificates in directory whose public key belongs to a key of this store. */
    @Override
    public void findAssociatedCertificates(int slot, String directory) {
        slot(slot);
        loggedIn();
        List<byte[]> keys = new ArrayList<>();
        try {
            for (String a : Collections.list(store.aliases())) {
                if (store.isKeyEntry(a)) {
                    keys.add(bits(store.getCertificate(a).getPublicKey().getEncoded()));
                }
            }
        } catch (java.security.KeyStoreException e) {
            throw new KeyStoreException("cannot read store", e);
        }
        File[] files = directory == null ? null : new File(directory).listFiles();
        for (File f : files == null ? new File[0] : files) {
            try {
                Certificate c = new Certificate(f.getPath());
                for (byte[] k : keys) {
                    if (Arrays.equals(k, c.getPublicKey()) && !contains(associated, c)) {
                        associated.add(c);
                    }
                }
            } catch (RuntimeException notACertificate) {
                // other files are skipped
            }
        }
    }

    /** Certificate retrieval through a CA's CMP service is not available in this stand-in. */
    @Override
    public void findAssociatedCertificatesByCMP(int slot, UriTransport transport, String userId) {
        throw new KeyStoreException("certificate lookup through CMP is not available");
    }

    private java.security.KeyStore load(char[] pwd) {
        try {
            java.security.KeyStore ks = java.security.KeyStore.getInstance("PKCS12", CryptoAlgorithmFactory.BC);
            ks.load(data == null ? null : new ByteArrayInputStream(data), pwd);
            return ks;
        } catch (IOException e) {
            if (e.getCause() instanceof UnrecoverableKeyException || String.valueOf(e.getMessage()).contains("password")) {
                throw new KeyStoreInvalidPasswordException("wrong password", e);
            }
            throw new KeyStoreException("not a PKCS#12 store", e);
        } catch (Exception e) {
            throw new KeyStoreException("not a PKCS#12 store", e);
        }
    }

    private static PrivateKey wrap(java.security.PrivateKey key, PublicKey pub) {
        String alg = SubjectPublicKeyInfo.getInstance(pub.getEncoded()).getAlgorithm().getAlgorithm().getId();
        if (alg.startsWith(DSTU)) {
            return new PrivateKeyDstuPkcs8(key, pub);
        }
        if ("RSA".equals(key.getAlgorithm())) {
            return new PrivateKeyRsaPkcs8(key, pub);
        }
        throw new DsAlgorithmException("unsupported key " + key.getAlgorithm());
    }

    private static ASN1ObjectIdentifier dstuCurve(int fieldSize) {
        for (ASN1ObjectIdentifier oid : DSTU4145NamedCurves.getOIDs()) {
            if (DSTU4145NamedCurves.getByOID(oid).getCurve().getFieldSize() == fieldSize) {
                return oid;
            }
        }
        throw new DsAlgorithmException("no DSTU 4145 curve with a " + fieldSize + "-bit field");
    }

    /** The public key bits of a DER SubjectPublicKeyInfo. */
    private static byte[] bits(byte[] spki) {
        return SubjectPublicKeyInfo.getInstance(spki).getPublicKeyData().getBytes();
    }

    private static boolean contains(List<Certificate> list, Certificate c) {
        for (Certificate x : list) {
            if (x.isEqualTo(c)) {
                return true;
            }
        }
        return false;
    }

    private static byte[] read(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            throw new KeyStoreException("cannot read " + path, e);
        }
    }

    private void loggedIn() {
        if (!loggedIn || store == null) {
            throw new KeyStoreException("not logged in");
        }
    }

    private static void slot(int slot) {
        if (slot != 0) {
            throw new KeyStoreException("no slot " + slot);
        }
    }
}

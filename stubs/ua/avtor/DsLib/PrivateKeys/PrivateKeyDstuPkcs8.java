// Stand-in for DsLib's PKCS#8 DSTU 4145 key: a BouncyCastle DSTU4145 key, plus curve set-up from DSTU parameters.
package ua.avtor.DsLib.PrivateKeys;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.jce.interfaces.ECKey;
import org.bouncycastle.jce.spec.ECParameterSpec;

import ua.avtor.DsLib.Algorithms.CryptoAlgorithmFactory;
import ua.avtor.DsLib.DsException;
import ua.kiev.author.cryptolib.Ecc4145;

public class PrivateKeyDstuPkcs8 extends PrivateKeyDstuAbstract {

    public PrivateKeyDstuPkcs8(java.security.PrivateKey key, PublicKey publicKey) {
        super(key, publicKey);
    }

    /** Sets ecc's curve from a DSTU 4145 key algorithm OID and its DER parameters; false if they cannot be read. */
    public static boolean initializeEccByParams(String algOid, byte[] algParams, Ecc4145 ecc) {
        try {
            PrivateKeyInfo info = new PrivateKeyInfo(
                    new AlgorithmIdentifier(new ASN1ObjectIdentifier(algOid), ASN1Primitive.fromByteArray(algParams)),
                    new ASN1Integer(1));
            ECParameterSpec spec = ((ECKey) KeyFactory.getInstance("DSTU4145", CryptoAlgorithmFactory.BC)
                    .generatePrivate(new PKCS8EncodedKeySpec(info.getEncoded()))).getParameters();
            ecc.setDomainParameters(new ECDomainParameters(spec.getCurve(), spec.getG(), spec.getN(), spec.getH()));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public PrivateKey clone() {
        return new PrivateKeyDstuPkcs8(getJcaKey(), publicKey());
    }

    private PublicKey publicKey() {
        try {
            return KeyFactory.getInstance("DSTU4145", CryptoAlgorithmFactory.BC)
                    .generatePublic(new X509EncodedKeySpec(getPublicKeyInfo()));
        } catch (Exception e) {
            throw new DsException("bad public key", e);
        }
    }
}

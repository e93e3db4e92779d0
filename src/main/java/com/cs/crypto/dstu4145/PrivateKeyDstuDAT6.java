/*
 * Loads an elliptic-curve signing key from a password-protected DER container. The data is
 * decrypted with GOST 28147 under a key derived from repeated GOST 34311 hashing of the password,
 * a MAC is checked, and then the curve OID, curve parameters and private scalar are extracted.
 * refreshParams then builds the digest and the Ecc4145 engine from those three fields, so it must
 * run after they are set, as both constructors and clone do. Data is fed to the digest through
 * signatureUpdate, and signatureGet signs the result with privKey. isPair and findCertificate
 * match a key to a certificate by recomputing its public key.
 */
package com.cs.crypto.dstu4145;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import support.strings.outline.builders.PrefixedStrings;

import ua.avtor.DsLib.Algorithms.CryptolibAlgFactory;
import ua.avtor.DsLib.Algorithms.MessageDigestAlg;
import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.CertificateException;
import ua.avtor.DsLib.DsAlgorithmException;
import ua.avtor.DsLib.DsException;
import ua.avtor.DsLib.PrivateKeys.PrivateKey;
import ua.avtor.DsLib.PrivateKeys.PrivateKeyDstuAbstract;
import ua.avtor.DsLib.PrivateKeys.PrivateKeyDstuPkcs8;
import ua.avtor.DsLib.Utils.Ddec;
import ua.avtor.DsLib.Utils.DdecException;
import ua.kiev.author.cryptolib.Ecc4145;
import ua.kiev.author.cryptolib.Gost28147;
import ua.kiev.author.cryptolib.Gost34311;
import ua.kiev.author.cryptolib.Prng4145A;

public class PrivateKeyDstuDAT6
  extends PrivateKeyDstuAbstract
{
  /**
   * Created by refreshParams; it accumulates every signatureUpdate call until signatureGet reads
   * it.
   */
  public MessageDigestAlg digest = null;
  public Ecc4145 ecc = null;
  /**
   * Unsigned scalar read from a little-endian byte string in the decrypted data; cleanup sets it
   * to null.
   */
  public BigInteger privKey;
  public String algOid;
  public byte[] algParams;

  public static final int ERR_INVALID_SW_PIN = 1879048206;

  public PrivateKeyDstuDAT6() {}
  
  /**
   * Parses and decrypts first, then sets up the curve; a curve-setup failure surfaces as an
   * IOException "bad file".
   */
  public PrivateKeyDstuDAT6(byte[] keyDat, String passwd) throws IOException, DsException
  {
    parseDatFile(keyDat, passwd);
    try 
    {
      refreshParams();
    } catch (DsAlgorithmException ex) 
    {
      throw new IOException("bad file", ex);
    }
  }

  /**
   * Reads the whole file into a buffer sized by its length, then follows the same path as the
   * byte-array constructor.
   */
  public PrivateKeyDstuDAT6(String keyFileName, String passwd) throws IOException, DsException
  {
    File f = new File(keyFileName);
    FileInputStream fis = new FileInputStream(f);
    byte[] buf = new byte[(int)f.length()];
    try {
      fis.read(buf);
    } finally {
      fis.close();
    }
    parseDatFile(buf, passwd);
    try {
      refreshParams();
    } catch (DsAlgorithmException ex) 
    {
      throw new IOException("bad file", ex);
    }
  }

  /**
   * Returns the first certificate in the directory that isPair accepts. It returns null if the key
   * is another type, the path is not a directory (list returns null), or nothing matches.
   */
  public static Certificate findCertificate(PrivateKey key, String certifacateFile)
  {
    if (!(key instanceof PrivateKeyDstuDAT6))
      return null;
    File f = new File(certifacateFile);
    String[] files = f.list();
    if (files == null)
      return null;
    for (int j = 0; j <= files.length - 1; j++) {
      // first letter of a three-letter extension
      char ch = (files[j].length() > 3) ? files[j].charAt(files[j]
        .length() - 3) : '\000';

      // Only names whose third-from-last character is c or C are tried, e.g. "user.cer".
      if ((ch == 'c') || (ch == 'C'))
      {
        String fileName = PrefixedStrings.startBuilder(certifacateFile).append(File.separator).append(files[j]).toString();
        if (!new File(fileName).isFile())
          continue;
        try
        {
          Certificate cer = new Certificate(fileName);
          if (isPair(key, cer))
            return cer;
        } catch (Exception ex) {  }
      }
    }
    return null;
  }

  private void parseDatFile(byte[] keyDat, String passwd) throws IOException, DsException
  {
    // The declared DER length must equal the array length, so truncated input or input with
    // trailing bytes is rejected before any decoding.
    if (keyDat.length != Ddec.DerGetTotalSize(keyDat)) {
      throw new IOException("data corrupted");
    }
    try
    {
      String oid = Ddec.DerGetElementOid(keyDat, "SSD");
      if (!oid.endsWith("98.1.1.1.2"))
      {
        throw new IOException("data corrupted");
      }

      byte[] encryptedData = Ddec.DerGetElementBuf(keyDat, "SsQ");

      // dataOffset keeps the length of the first encrypted part; the MAC later covers only these
      // bytes, even when a second part is appended.
      int dataOffset = encryptedData.length;
      try {
        byte[] tmp = Ddec.DerGetElementBuf(keyDat, "SSdSqQ");
        byte[] sum = Arrays.copyOf(encryptedData, dataOffset + tmp.length);
        System.arraycopy(tmp, 0, sum, dataOffset, tmp.length);
        encryptedData = sum;
      }
      catch (DdecException ignored) {
      }
      byte[] key = Gost28147.getVector("400D9F7957C1ACF28ABED466E53B28134A6334ABE5D116CCBD00F257799E882F7D11E942A7C3502C04FABB6E98D5863FD2A8E057FC13312FB5746B9E46CD098A");

      // the decryption key is the password hashed 10000 times
      Gost34311 dk = new Gost34311(key, null);
      passwd.getBytes();
      dk.Hash(passwd.getBytes(), passwd.getBytes().length);
      byte[] digest = dk.HashEnd();
      // Each round rehashes the previous 32-byte digest.
      for (int i = 0; i < 9999; i++) {
        dk.Hash(digest, 32);
        digest = dk.HashEnd();
      }

      // The fixed vector and the derived digest set up the cipher, which decrypts the joined
      // buffer in place.
      Gost28147 gost2814744 = new Gost28147(key, digest);
      gost2814744.M1Dec(encryptedData, encryptedData.length);

      byte[] mac = Ddec.DerGetElementBuf(keyDat, "SSdSQ");
      // The cipher state is reset after decryption so the MAC over the decrypted first part starts
      // fresh.
      gost2814744.ClearSync();
      gost2814744.MAC(encryptedData, dataOffset);

      // A wrong password yields a MAC mismatch, reported with the same code as ERR_INVALID_SW_PIN.
      if (!gost2814744.CheckMAC4(mac)) {
        throw new DsException(1879048206);
      }

      this.algOid = Ddec.DerGetElementOid(encryptedData, "SiSD");
      this.algParams = Ddec.DerGetElementBuf(encryptedData, "SiSds");
      byte[] numData = Ddec.DerGetElementBuf(encryptedData, "SisQ");
      // The stored number is little-endian, while BigInteger reads big-endian; signum 1 keeps it
      // positive. Example: bytes 01 02 become 0x0201 = 513.
      reverse(numData);
      this.privKey = new BigInteger(1, numData);
    }
    catch (DdecException ex)
    {
      throw new IOException("data corrupted", ex);
    }
  }

  /**
   * The hash parameters are optional: if the "Sxq" element is missing, null is passed to the
   * factory. A DsAlgorithmException is thrown if the curve cannot be set up from algOid and
   * algParams.
   */
  private void refreshParams() throws DsAlgorithmException
  {
    byte[] hashParams = null;
    try
    {
      hashParams = Ddec.DerGetElementBuf(this.algParams, "Sxq");
    }
    catch (DdecException ignored) {
    }
    this.digest = new CryptolibAlgFactory().getDigestAlg(
      "1.2.804.2.1.1.1.1.2.1", hashParams, null);

    this.ecc = new Ecc4145(new Prng4145A());

    if (!PrivateKeyDstuPkcs8.initializeEccByParams(this.algOid, this.algParams, this.ecc))
      throw new DsAlgorithmException();
  }

  /**
   * Reverses the array in place; with an odd length the middle byte stays put, e.g. {1,2,3}
   * becomes {3,2,1}.
   */
  public static void reverse(byte[] data)
  {
    for (int i = 0; i < data.length / 2; i++) {
      byte tmp = data[i];
      data[i] = data[(data.length - i - 1)];
      data[(data.length - i - 1)] = tmp;
    }
  }

  public void cleanup()
  {
    if (this.privKey != null) {
      this.privKey = null;
    }
  }

  /**
   * The clone shares the algParams array and privKey but gets a fresh digest and ecc, so its
   * signing state is independent. It returns null if setup fails.
   */
  public PrivateKey clone()
  {
    PrivateKeyDstuDAT6 ret = new PrivateKeyDstuDAT6();
    ret.algOid = this.algOid;
    ret.algParams = this.algParams;
    ret.privKey = this.privKey;
    try {
      ret.refreshParams();
    } catch (DsAlgorithmException ex) {
      ret = null;
    }
    return ret;
  }

  public byte[] decryptSessionKey(String cipherOid, byte[] paramsCipher, byte[] asn1UkmIv, String ckey, byte[] mac, byte[] asn1keyID) throws DsException
  {
    // Always throws; this key type does not decrypt session keys.
    throw new DsException(1879048193);
  }

  public byte[] digestGet() {
    return this.digest.getDigest();
  }

  public void digestUpdate(byte[] data) {
    this.digest.update(data);
  }

  public byte[] getPublicKeyInfo() {
    // Always throws, wrapping the DsException in an unchecked exception.
    throw new IllegalArgumentException(new DsException(1879048193));
  }

  /**
   * Call this after every signatureUpdate call, since it signs whatever the digest has
   * accumulated.
   */
  public byte[] signatureGet()
  {
    byte[] dh = digestGet();
    byte[] res = this.ecc.Sign(this.privKey, dh);
    return res;
  }

  public void signatureUpdate(byte[] data) {
    digestUpdate(data);
  }

  public static boolean isPair(PrivateKey key, Certificate cer)
  {
    if (!(key instanceof PrivateKeyDstuDAT6))
      return false;
    PrivateKeyDstuDAT6 k = (PrivateKeyDstuDAT6)key;
    // Derives the public point from privKey and serializes it to compare it with the certificate
    // key.
    int[] p = k.ecc.ShrinkPoint(k.ecc.CalcPublicKey(k.privKey));
    byte[] kb = k.ecc.toByteArray(p);
    try {
      if (cer.getPublicKeyAlgOid().equals(
        "1.2.804.2.1.1.1.1.3.1.1"))
      {
        // For this public-key algorithm the certificate stores the key in reverse byte order.
        reverse(kb);
      }
      // compare with the certificate key, skipping its two-byte header
      byte[] b = cer.getPublicKey();
      int l = 0;
      for (int i = 0; i < kb.length; i++) {
        // XOR differences are ORed into l, so any mismatching byte leaves l nonzero. Example:
        // kb[0]=0x12 and b[2]=0x13 give l=0x01, so the result is false.
        l = (byte)(l | kb[i] ^ b[(i + 2)]);
      }
      if (l == 0)
        return true;
    }
    catch (CertificateException ignored)
    {
    }

    return false;
  }
}

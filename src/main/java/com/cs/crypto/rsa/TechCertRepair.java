/*
 * Command-line tool that reissues an RSA key pair under a fixed subject name and also generates a
 * second key set, writing both to a directory. main reads seven positional arguments, builds the
 * subject name through createTechKeysX500Name, loads a key file and a certificate file into a
 * container, and initializes an RSA crypter on that container. The crypter's changeKeys call
 * produces the reissued RSA keys, and a separate CIPHER crypter produces the second set. The
 * crypter must be initialized before changeKeys runs, and the output directory name is normalized
 * before any file is written.
 */
package com.cs.crypto.rsa;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;

import com.cs.crypto.commons.AbstractCrypter;
import com.cs.crypto.commons.CrypterFactory;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.IOHelper;
import com.cs.crypto.commons.keycontainer.AbstractKeysContainer;
import com.cs.crypto.commons.keycontainer.FSKeysContainer;
import com.cs.crypto.commons.keycontainer.Key;
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum;
import com.cs.crypto.commons.keycontainer.KeyTypeEnum;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import support.strings.outline.builders.PrefixedStrings;

public class TechCertRepair {

  /**
   * Returns null when NAME is missing, so callers must always supply it. Every other attribute is
   * optional and is added only when its value is non-null, in the fixed order CN, C, O, OU, T, L,
   * ST, E.
   */
  public static X500Name createTechKeysX500Name(HashMap inProps) {
    X500NameBuilder builder = new X500NameBuilder(BCStyle.INSTANCE);
    String tName = (String) inProps.get("NAME");
    if (tName != null) {
      builder.addRDN(BCStyle.CN, tName);
    } else {
      return null;
    }
    String lPropValue;
    lPropValue = (String) inProps.get("COUNTRY");
    if (lPropValue != null) {
      builder.addRDN(BCStyle.C, lPropValue);
    }
    lPropValue = (String) inProps.get("ORGANIZATION");
    if (lPropValue != null) {
      builder.addRDN(BCStyle.O, lPropValue);
    }
    lPropValue = (String) inProps.get("ORGUNIT");
    if (lPropValue != null) {
      builder.addRDN(BCStyle.OU, lPropValue);
    }
    lPropValue = (String) inProps.get("TITLE");
    if (lPropValue != null) {
      builder.addRDN(BCStyle.T, lPropValue);
    }
    lPropValue = (String) inProps.get("LOCALITY");
    if (lPropValue != null) {
      builder.addRDN(BCStyle.L, lPropValue);
    }
    lPropValue = (String) inProps.get("STATE");
    if (lPropValue != null) {
      builder.addRDN(BCStyle.ST, lPropValue);
    }
    lPropValue = (String) inProps.get("EMAIL");
    if (lPropValue != null) {
      builder.addRDN(BCStyle.E, lPropValue);
    }
    return builder.build();
  }

  public static void main(String args[]) throws CryptoException {
    // Arguments by position are the key file, certificate file, key password, certificate serial,
    // new keys password, output directory and subject name. The serial is parsed as an int, so a
    // non-numeric value throws NumberFormatException, and fewer than seven arguments throws
    // ArrayIndexOutOfBoundsException.
    String lKeyFilePath = (String) args[0];
    String lPfxKeyFilePath = (String) args[1];
    String pfxKeyPassword = (String) args[2];
    Integer lCertSerial = Integer.parseInt(args[3]);
    String keysPassword = (String) args[4];
    String keysDir = (String) args[5];
    String fName = (String) args[6];

    HashMap x500PropsForTechKeys = new HashMap();
    x500PropsForTechKeys.put("NAME", fName);
    x500PropsForTechKeys.put("COUNTRY", "UA");
    x500PropsForTechKeys.put("ORGANIZATION", fName + " CERTIFICATE");
    x500PropsForTechKeys.put("ORGUNIT", fName + " CERTIFICATE");
    x500PropsForTechKeys.put("TITLE", fName + " CERTIFICATE");
    x500PropsForTechKeys.put("LOCALITY", "UA");
    x500PropsForTechKeys.put("STATE", "UA");
    x500PropsForTechKeys.put("EMAIL", "");
    X500Name keysX500Name = createTechKeysX500Name(x500PropsForTechKeys);

    Key lPfxKey = new Key("KEY", KeyCrypterTypeEnum.RSA);
    lPfxKey.setKeyPsw(pfxKeyPassword);
    lPfxKey.setKeyBytes(IOHelper.fileToBytes(lKeyFilePath));

    Key lPfxCert = new Key("KEY", KeyCrypterTypeEnum.RSA);
    lPfxCert.setKeyPsw("-");
    lPfxCert.setKeyBytes(IOHelper.fileToBytes(lPfxKeyFilePath));

    AbstractKeysContainer lPfxKeysInCont = new FSKeysContainer(KeyTypeEnum.SECRET, lPfxKey);
    // The same certificate bytes serve as both the certificate and the CA certificate in the
    // container.
    lPfxKeysInCont.updateKey(KeyTypeEnum.CERT, lPfxCert);
    lPfxKeysInCont.updateKey(KeyTypeEnum.CA_CERT, lPfxCert);
    AbstractCrypter lPfxCrypter = CrypterFactory.getInstance().bornCrypter(KeyCrypterTypeEnum.RSA, "applet", null);
    lPfxCrypter.updateProperty("serverDate", new Date());
    lPfxCrypter.updateProperty("certCheckEnabled", "true");
    lPfxCrypter.updateProperty("certDaysRemaining", "7");
    // init binds the crypter to the loaded container. It runs after the property updates so they
    // are already in place, and it must run before changeKeys.
    lPfxCrypter.init(null, lPfxKeysInCont);

    HashMap<String, Object> changeTBMParams = new HashMap<>();
    changeTBMParams.put("keyspsw", keysPassword);
    changeTBMParams.put("keysx500name", keysX500Name);
    changeTBMParams.put("certstartdate", new Date());
    // The reissued certificate starts now and stays valid for 720 days, under the serial given on
    // the command line.
    changeTBMParams.put("certvaliditydays", 720);
    changeTBMParams.put("certserial", lCertSerial);
    AbstractKeysContainer lChangedKeys = lPfxCrypter.changeKeys(changeTBMParams);

    AbstractCrypter lTechCrypter = CrypterFactory.getInstance().bornCrypter(KeyCrypterTypeEnum.CIPHER, "applet", null);

    HashMap<String, Object> genTBMParams = new HashMap<>();
    genTBMParams.put("keyspsw", keysPassword);
    AbstractKeysContainer rv = lTechCrypter.generateKeys(genTBMParams);

    // Appends a slash when the directory lacks a trailing separator. For example, "out" becomes
    // "out/", so the first file lands at "out/NAME.key" instead of "outNAME.key".
    if (!keysDir.endsWith("/") && !keysDir.endsWith(File.separator)) {
      keysDir = PrefixedStrings.concat(keysDir, "/");
    }
    IOHelper.bytesToFile(new File(PrefixedStrings.concat3(keysDir, fName, ".key")), lChangedKeys.getSecretKey().getKeyBytes(), true, null);
    IOHelper.bytesToFile(new File(PrefixedStrings.concat3(keysDir, fName, ".cer")), lChangedKeys.getCertKey().getKeyBytes(), true, null);
    // The second key set is written in its getKeyBytes64 form, unlike the bytes of the reissued
    // pair written above.
    IOHelper.bytesToFile(new File(PrefixedStrings.concat3(keysDir, fName, ".key2")), rv.getSecretKey().getKeyBytes64(), true, null);
    IOHelper.bytesToFile(new File(PrefixedStrings.concat3(keysDir, fName, ".cer2")), rv.getCertKey().getKeyBytes64(), true, null);


  }


}

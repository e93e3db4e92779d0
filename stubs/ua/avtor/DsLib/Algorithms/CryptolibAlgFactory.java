// Stand-in for DsLib's factory for the Ukrainian algorithms (GOST 34.311, DSTU 4145) through BouncyCastle.
package ua.avtor.DsLib.Algorithms;

public class CryptolibAlgFactory extends CryptoAlgorithmFactory {
}

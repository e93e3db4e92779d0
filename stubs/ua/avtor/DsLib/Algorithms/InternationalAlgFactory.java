// Stand-in for DsLib's default algorithm factory (RSA/SHA plus DSTU 4145/GOST 34.311, all through BouncyCastle).
package ua.avtor.DsLib.Algorithms;

public class InternationalAlgFactory extends CryptoAlgorithmFactory {
}

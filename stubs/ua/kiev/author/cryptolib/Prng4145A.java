// Stand-in for cryptolib's random generator for DSTU 4145 signatures: the platform SecureRandom.
package ua.kiev.author.cryptolib;

import java.security.SecureRandom;

public class Prng4145A extends SecureRandom {
}

// Stand-in for Goldfinger 1.x's implementation on the platform fingerprint API (Android 6.0+).
// A device part: this stand-in has no sensor behind it, so it behaves as LegacyGoldfinger.
package co.infinum.goldfinger;

import android.content.Context;

public class MarshmallowGoldfinger extends LegacyGoldfinger {
    public MarshmallowGoldfinger(Context context, AsyncCryptoFactory cryptoFactory, Crypto crypto) {
    }
}

// Stand-in for Goldfinger 1.x's cipher factory: only the default implementation's constructor,
// which this app calls.
package co.infinum.goldfinger;

import android.content.Context;

public interface CryptoFactory {

    class Default implements CryptoFactory {
        public Default(Context context) {
        }
    }
}

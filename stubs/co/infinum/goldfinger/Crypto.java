// Stand-in for Goldfinger 1.x's encrypt/decrypt helper: only the default implementation's
// constructor, which this app calls.
package co.infinum.goldfinger;

public interface Crypto {

    class Default implements Crypto {
    }
}

// Stand-in for Goldfinger 1.x's asynchronous cipher factory: only the constructor this app calls.
package co.infinum.goldfinger;

public class AsyncCryptoFactory {
    public AsyncCryptoFactory(CryptoFactory cryptoFactory) {
    }
}

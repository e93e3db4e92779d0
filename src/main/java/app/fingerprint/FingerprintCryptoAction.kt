/*
 * Adapts a fragment and a fixed string into a no-argument action that passes the string to the
 * fragment's cryptoCallable.
 */
package app.fingerprint

import ua.com.cs.ifobs.mobile.android.utils.fingerprint.FingerprintAuthenticationDialogFragment

internal class FingerprintCryptoAction(
    private val fragment: FingerprintAuthenticationDialogFragment,
    private val cryptoData: String
): () -> Unit {
    override fun invoke() {
        fragment.cryptoCallable.invoke(cryptoData)
    }
}

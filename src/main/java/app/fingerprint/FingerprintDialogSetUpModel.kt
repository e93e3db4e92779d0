/*
 * Bundles what a fingerprint dialog needs: its purpose, an optional certificate, two callbacks
 * that take the dialog and have preset defaults, and amount and currency strings that default to
 * empty.
 */
package app.fingerprint

import androidx.fragment.app.DialogFragment
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo
import unnamed.NoOpDialogAction

data class FingerprintDialogSetUpModel(
    val type: FingerprintPurpose,
    val cert: CertificateInfo? = null,
    @JvmField val additionalCallback: (DialogFragment) -> Unit = NoOpDialogAction.mutableFirstInstance,
    @JvmField val cancelCallback: (DialogFragment) -> Unit = NoOpDialogAction.mutableSecondInstance,
    val amount: String = "",
    val currency: String = ""
)

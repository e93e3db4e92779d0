package app.fingerprint

import androidx.fragment.app.DialogFragment
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo
import unnamed.NoOpDialogAction

/**
 * Only type is required; the callbacks default to NoOpDialogAction instances.
 */
internal data class FingerprintDialogSetUpModel(
    val type: FingerprintPurpose,
    val cert: CertificateInfo? = null,
    val additionalCallback: (DialogFragment) -> Unit = NoOpDialogAction.firstInstance,
    val cancelCallback: (DialogFragment) -> Unit = NoOpDialogAction.secondInstance,
    val amount: String = "",
    val currency: String = ""
)

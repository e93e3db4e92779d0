package app.session.dialog

import ua.com.cs.ifobs.mobile.android.application.common.dialog.ConnectCertificateFragmentDialog
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO

/**
 * Представляет контракт для обработки результата при выборе внешнего центра сертификации
 *
 * @see ExternalCertAuthorityDTO
 */
public class CertAuthoritySelectHandler(
    /**
     * Диалоговое окно подключения сертификата
     */
    public val dialog: ConnectCertificateFragmentDialog
) : (ExternalCertAuthorityDTO) -> Unit {

    /**
     * Lets this object serve as a plain (ExternalCertAuthorityDTO) -> Unit, such as
     * CertAuthorityAdapter's selectCallback, by forwarding to the dialog's static handler.
     */
    public override operator fun invoke(dto: ExternalCertAuthorityDTO) {
        ConnectCertificateFragmentDialog.selectCertAuthority(dialog, dto)
    }
}

package app.session.dialog

import app.core.PdfUtils
import app.session.ResultCallback as RemoteInvoker
import ua.com.cs.ifobs.mobile.android.application.common.dialog.GenerateCertificateFragmentDialog
import ua.com.cs.ifobs.mobile.android.application.mvp.AbstractGenerateCertificatePresenter

/**
 * Колбэк диалога создания сертификата, передающий данные презентера в утилиту работы с PDF
 */
public class GenerateCertCallback<T>(
    /**
     * Диалоговое окно для создания сертификата
     */
    public val dialog: GenerateCertificateFragmentDialog
) : RemoteInvoker<Any> {

    /**
     * The extra argument is ignored. Opens the presenter's pdfFile through the presenter's own
     * PdfUtils.
     */
    public override fun call(extra: Any?) {
        val presenter: AbstractGenerateCertificatePresenter = dialog.getGenerateCertificatePresenter()
        val pdfUtils: PdfUtils = presenter.pdfUtils
        pdfUtils.openBase64File(presenter.pdfFile!!)
    }
}

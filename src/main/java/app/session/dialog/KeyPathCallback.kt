package app.session.dialog

import app.core.FileMeta
import ua.com.cs.ifobs.mobile.android.application.common.dialog.ConnectCertificateFragmentDialog
import ua.com.cs.ifobs.mobile.android.application.mvp.ConnectCertificatePresenter
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

/**
 * Представляет контракт для обработки результата при выборе файла ключа
 */
public class KeyPathCallback(
    /**
     * Диалоговое окно подключения сертификата
     */
    public val dialog: ConnectCertificateFragmentDialog
) : Callback<Any> {

    /**
     * Успешное выполнение операции
     *
     * @param value объект с информацией о файле ключа
     */
    public override fun onSuccess(value: Any) {
        // Throws ClassCastException if the result is not a FileMeta.
        val file = value as FileMeta
        val presenter: ConnectCertificatePresenter = dialog.getConnectCertificatePresenter()
        val keyPath = file.uriPath
        // The path is stored before validateInput so validation sees the newly chosen key.
        presenter.keyPath = keyPath
        presenter.viewState.showKeyPath(keyPath)
        presenter.validateInput()
    }

    /**
     * Не удалось выполнить операцию
     *
     * @param caught объект ошибки
     */
    public override fun onFailure(caught: Throwable) {}
}

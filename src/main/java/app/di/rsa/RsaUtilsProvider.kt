/*
 * Supplies an RsaCertificateService by delegating to the wrapped provider. Dagger's
 * Preconditions.checkNotNull makes get() throw a NullPointerException with its message if that
 * provider yields null.
 */
package app.di.rsa

import app.security.cert.RsaCertificateService
import dagger.internal.Preconditions
import dagger.internal.Factory
import javax.inject.Provider

class RsaUtilsProvider(val TextTypeFactory: RsaFormatCardDTO,
                       val formatCardDTOProvider: Provider<RsaCertificateService>) : Factory<RsaCertificateService> {

    override fun get(): RsaCertificateService {
        val rsaUtils = formatCardDTOProvider.get()
        Preconditions.checkNotNull(rsaUtils, "Cannot return null from a non-@Nullable @Provides method")
        return rsaUtils
    }
}

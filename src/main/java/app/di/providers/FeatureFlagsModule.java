/*
 * Returns the base values: login confirmation off, adding an account to credit payment details on,
 * and the scheme "mobilebank".
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.annotation.AddAccountToPaymentDetailsCredit;
import ua.com.cs.ifobs.mobile.core.model.annotation.LoginWithConfirmation;
import ua.com.cs.ifobs.mobile.core.model.annotation.NotifyUrlScheme;

/**
 * Default feature flags and notification URL scheme; brand-specific subclasses override them.
 */
public class FeatureFlagsModule {

    /**
     * LoginWithConfirmationFlagFactory calls this on each get(), so an override takes effect
     * there.
     */
    @LoginWithConfirmation
    public boolean isLoginWithConfirmation() {
        return false;
    }

    @AddAccountToPaymentDetailsCredit
    public boolean isAddAccountToPaymentDetailsCredit() {
        return true;
    }

    @NotifyUrlScheme
    public String getNotifyUrlScheme() {
        return "mobilebank";
    }
}

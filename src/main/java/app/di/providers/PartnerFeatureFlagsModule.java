package app.di.providers;

// Feature flags and URL scheme overridden for a partner brand.
public class PartnerFeatureFlagsModule extends FeatureFlagsModule {

    /**
     * Turns confirmed login on, so LoginWithConfirmationFlagFactory yields true with this module.
     */
    @Override
    public boolean isLoginWithConfirmation() {
        return true;
    }

    @Override
    public boolean isAddAccountToPaymentDetailsCredit() {
        return false;
    }

    @Override
    public String getNotifyUrlScheme() {
        return "partnerbank";
    }
}

/*
 * Holds the bank-wide system parameters that the Simple XML framework reads from a Parameters
 * element, plus the bank's contact channels in a nested element. Simple fills the public fields
 * from the annotations, the @Convert fields go through BooleanConverter or IbanModeConverter, and
 * callers then read through the getters. Several getters turn a missing flag into a fixed default,
 * so code should read flags through them rather than through the fields.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.settings;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.convert.IbanModeConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.IbanMode;

/**
 * With strict = false, Simple skips XML elements that have no matching field instead of failing
 * the read.
 */
@Root(name = "Parameters", strict = false)
public class CommonSystemSettings implements CommonDTO {

    /**
     * Every contact element is optional, so any channel the server omits stays null and callers
     * must check for that before showing it.
     */
    public static class ContactsOfBank implements Serializable {
        @Element(name = "Email", required = false)
        public String email;
        @Element(name = "BankURL", required = false)
        public String bankUrl;
        @Element(name = "Phone", required = false)
        public String phone;
        @Element(name = "Phone1", required = false)
        public String phone1;
        @Element(name = "Phone2", required = false)
        public String phone2;
        @Element(name = "Skype", required = false)
        public String skype;
        @Element(name = "FacebookIM", required = false)
        public String facebook;
        @Element(name = "Viber", required = false)
        public String viber;
        @Element(name = "Telegram", required = false)
        public String telegram;
        @Element(name = "Whatsapp", required = false)
        public String whatsapp;

        public String getBankUrl() {
            return bankUrl;
        }

        public String getEmail() {
            return email;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhone1() {
            return phone1;
        }

        public String getPhone2() {
            return phone2;
        }

        public String getSkype() {
            return skype;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getViber() {
            return viber;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public void setBankUrl(final String bankUrl) {
            this.bankUrl = bankUrl;
        }

        public void setEmail(final String email) {
            this.email = email;
        }

        public void setFacebook(final String facebook) {
            this.facebook = facebook;
        }

        public void setPhone(final String phone) {
            this.phone = phone;
        }

        public void setPhone1(final String phone1) {
            this.phone1 = phone1;
        }

        public void setPhone2(final String phone2) {
            this.phone2 = phone2;
        }

        public void setSkype(final String skype) {
            this.skype = skype;
        }

        public void setTelegram(final String telegram) {
            this.telegram = telegram;
        }

        public void setViber(final String viber) {
            this.viber = viber;
        }

        public void setWhatsapp(final String whatsapp) {
            this.whatsapp = whatsapp;
        }
    }

    /**
     * Primitive boolean without BooleanConverter, so Simple's default boolean handling parses it
     * and a missing element leaves it false.
     */
    @Element(name = "XLSStatementEnabled", required = false)
    public boolean isXlsStatementEnabled;

    /** Scheduled maintenance is on: the app tells the user the bank's services are paused. */
    @Element(name = "ScheduledMaintenance", required = false)
    @Convert(BooleanConverter.class)
    public Boolean scheduledMaintenance;

    @Element(name = "ComplexPasswRules", required = false)
    @Convert(BooleanConverter.class)
    public Boolean complexPasswRules;

    /**
     * Kept as raw text from the server. The two levels are held separately, and nothing here
     * checks or parses their values.
     */
    @Element(name = "ComplexPasswRulesLevel", required = false)
    public String passwRulesLevel;
    @Element(name = "ComplexPasswRulesLevelFiz", required = false)
    public String passwRulesLevelFiz;

    /**
     * Host and port are both strings; the port is not parsed as a number here.
     */
    @Element(name = "IITCaHost", required = false)
    public String iitHost;
    @Element(name = "IITCaPort", required = false)
    public String iitPort;

    @Element(name = "IbanMode", required = false)
    @Convert(IbanModeConverter.class)
    public IbanMode ibanMode;

    @Element(name = "AddCardToMasterpassEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean addCardToMasterpassEnabled;
    @Element(name = "ShowHolds", required = false)
    @Convert(BooleanConverter.class)
    public Boolean showHolds;
    @Element(name = "CardCreditLimitEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean cardCreditLimitEnabled;
    @Element(name = "CanRAO", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canRAO;
    @Element(name = "AddSectionLink", required = false)
    public String addSectionLink;
    @Element(name = "CanOpenDepositWithCard", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canOpenDepositWithCard;
    @Element(name = "AutoRecoveryPasswordEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean autoRecoveryPasswordEnabled;
    /**
     * Period kept as text with no unit or parsing here; callers must parse it themselves.
     */
    @Element(name = "OTPRequestMinPeriod", required = false)
    public String otpRequestMinPeriod;
    @Element(name = "BankContact", required = false)
    public ContactsOfBank contacts;
    /**
     * The only element here without required = false. Simple's default is required, so a
     * Parameters document that lacks IsCallbackAvailable fails to deserialize.
     */
    @Element(name = "IsCallbackAvailable")
    @Convert(BooleanConverter.class)
    public Boolean isCallbackAvailable;
    /**
     * Initialized to FALSE, so it reads as false when the element is absent, because Simple leaves
     * unmatched fields at their constructed value. Calling the setter with null still clears it.
     */
    @Element(name = "TicketsEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean ticketsEnabled = Boolean.FALSE;
    @Element(name = "GenerateKep", required = false)
    @Convert(BooleanConverter.class)
    public Boolean iitKep = Boolean.FALSE;
    @Element(name = "UIBlockPaymentDueInsufficientCardFunds", required = false)
    @Convert(BooleanConverter.class)
    public Boolean uIBlockPaymentDueInsufficientCardFunds;
    @Element(name = "PrivateCurrencyExchangeEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean privateCurrencyExchangeEnabled;

    public Boolean getAddCardToMasterpassEnabled() {
        return addCardToMasterpassEnabled;
    }

    public String getAddSectionLink() {
        return addSectionLink;
    }

    /**
     * Returns a primitive and maps null to false, so callers never need a null check.
     */
    public boolean getAutoRecoveryPasswordEnabled() {
        return autoRecoveryPasswordEnabled != null && autoRecoveryPasswordEnabled;
    }

    public Boolean getCanOpenDepositWithCard() {
        // The only getter that defaults a missing value to true: null is reported as allowed.
        return canOpenDepositWithCard == null ? true : canOpenDepositWithCard.booleanValue();
    }

    /**
     * Returned without a default, so null comes back when CanRAO was absent.
     */
    public Boolean getCanRAO() {
        return canRAO;
    }

    public Boolean getCardCreditLimitEnabled() {
        // Null becomes false, and the result is boxed again, so it is never null even though the
        // return type is Boolean.
        return cardCreditLimitEnabled == null ? false : cardCreditLimitEnabled.booleanValue();
    }

    public Boolean getComplexPasswRules() {
        return complexPasswRules;
    }

    /**
     * Null when BankContact is absent from the XML.
     */
    public ContactsOfBank getContacts() {
        return contacts;
    }

    /**
     * Null when IbanMode is absent; otherwise it is whatever IbanModeConverter produced.
     */
    public IbanMode getIbanMode() {
        return ibanMode;
    }

    public String getIitHost() {
        return iitHost;
    }

    /**
     * Returns the field as is. It starts as FALSE but becomes null if setIitKep(null) is called.
     */
    public Boolean getIitKep() {
        return iitKep;
    }

    public String getIitPort() {
        return iitPort;
    }

    public Boolean getIsCallbackAvailable() {
        return isCallbackAvailable;
    }

    public String getOtpRequestMinPeriod() {
        return otpRequestMinPeriod;
    }

    public String getPasswRulesLevel() {
        return passwRulesLevel;
    }

    public String getPasswRulesLevelFiz() {
        return passwRulesLevelFiz;
    }

    /**
     * No default is applied here, so null is returned when the element was missing.
     */
    public Boolean getPrivateCurrencyExchangeEnabled() {
        return privateCurrencyExchangeEnabled;
    }

    public Boolean getShowHolds() {
        // Null becomes false, so the flag reads false unless the server sent a value that
        // BooleanConverter turns into true.
        return showHolds == null? false : showHolds;
    }

    public Boolean getTicketsEnabled() {
        return ticketsEnabled;
    }

    public Boolean getUIBlockPaymentDueInsufficientCardFunds() {
        // Applies the same null-to-false default as getShowHolds.
        return uIBlockPaymentDueInsufficientCardFunds == null? false : uIBlockPaymentDueInsufficientCardFunds;
    }

    /**
     * Named after the field; by JavaBeans rules this getter exposes the property
     * xlsStatementEnabled.
     */
    public boolean isXlsStatementEnabled() {
        return isXlsStatementEnabled;
    }

    public void setAddCardToMasterpassEnabled(final Boolean addCardToMasterpassEnabled) {
        this.addCardToMasterpassEnabled = addCardToMasterpassEnabled;
    }

    public void setAddSectionLink(final String addSectionLink) {
        this.addSectionLink = addSectionLink;
    }

    public void setAutoRecoveryPasswordEnabled(final Boolean autoRecoveryPasswordEnabled) {
        this.autoRecoveryPasswordEnabled = autoRecoveryPasswordEnabled;
    }

    public void setCanOpenDepositWithCard(final Boolean canOpenDepositWithCard) {
        this.canOpenDepositWithCard = canOpenDepositWithCard;
    }

    public void setCanRAO(final Boolean canRAO) {
        this.canRAO = canRAO;
    }

    public void setCardCreditLimitEnabled(final Boolean cardCreditLimitEnabled) {
        this.cardCreditLimitEnabled = cardCreditLimitEnabled;
    }

    public void setComplexPasswRules(final Boolean complexPasswRules) {
        this.complexPasswRules = complexPasswRules;
    }

    public void setContacts(final ContactsOfBank contacts) {
        this.contacts = contacts;
    }

    public void setIbanMode(final IbanMode ibanMode) {
        this.ibanMode = ibanMode;
    }

    public void setIitHost(final String iitHost) {
        this.iitHost = iitHost;
    }

    public void setIitKep(final Boolean iitKep) {
        this.iitKep = iitKep;
    }

    public void setIitPort(final String iitPort) {
        this.iitPort = iitPort;
    }

    public void setIsCallbackAvailable(final Boolean isCallbackAvailable) {
        this.isCallbackAvailable = isCallbackAvailable;
    }

    public void setOtpRequestMinPeriod(final String otpRequestMinPeriod) {
        this.otpRequestMinPeriod = otpRequestMinPeriod;
    }

    public void setPasswRulesLevel(final String passwRulesLevel) {
        this.passwRulesLevel = passwRulesLevel;
    }

    public void setPasswRulesLevelFiz(final String passwRulesLevelFiz) {
        this.passwRulesLevelFiz = passwRulesLevelFiz;
    }

    public void setPrivateCurrencyExchangeEnabled(final Boolean privateCurrencyExchangeEnabled) {
        this.privateCurrencyExchangeEnabled = privateCurrencyExchangeEnabled;
    }

    public void setShowHolds(final Boolean showHolds) {
        this.showHolds = showHolds;
    }

    public void setTicketsEnabled(final Boolean ticketsEnabled) {
        this.ticketsEnabled = ticketsEnabled;
    }

    public void setXlsStatementEnabled(final boolean isXlsStatementEnabled) {
        this.isXlsStatementEnabled = isXlsStatementEnabled;
    }
}

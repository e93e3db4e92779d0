/*
 * Holds shared literals, regex patterns and length limits used across the mobile core, plus a
 * lookup table from numeric currency codes held as strings to three-letter currency codes. The
 * table is filled once in the static initializer when the class is first initialized, before any
 * of its methods can run. getCurrencyByCode reads it from code to letters, and getCurrencyBySymbol
 * searches it the other way. getCurrencyMap hands out the same map instance, so every caller
 * shares one table.
 */
package ua.com.cs.ifobs.mobile.core.utils;

import java.util.HashMap;
import java.util.Map;

public final class Constants {
    public static final String OK = "OK";
    public static final String SPACE = " ";
    public static final String DECIMAL_NUMBER_SEPARATOR = ".";
    public static final String DOUBLE_DOT = ":";
    public static final String EQUAL = "=";
    public static final String EMAIL_EXP_PATTERN = "^[\\w-]+(\\.[\\w-]+)*@([a-z0-9-]+(\\.[a-z0-9-]+)*?\\.[a-z]{2,6}|(\\d{1,3}\\.){3}\\d{1,3})(:\\d{4})?$";
    public static final int DECIMAL_NUMBER_MAX_LENGTH = 30;
    public static final int NAME_LENGTH = 30;
    public static final String TAX_ID_EMPTY = "0000000000";
    public static final int AMOUNT_PRECISION = 2;
    public static final String EMPTY = "";
    public static final String UAH = "UAH";
    public static final String USD = "USD";
    public static final String EUR = "EUR";
    public static final String RUB = "RUB";
    public static final String UZS = "UZS";
    /**
     * One or more ASCII digits anchored at both ends, so "0042" matches while an empty string,
     * "-1" and "1.5" do not.
     */
    public static final String NUMBERS = "^(([0-9])+)$";
    public static final int PAGING_SIZE = 10;
    public static final int RESEND_SMS_TIME = 30;
    public static final String ELLIPSIS = "...";
    public static final String COUNTY_ID_UA = "804";
    public static final String CAN_SIGN_DEPOSIT_STATE = "1001";
    public static final String CARD_NO_MASK_ELEMENT = "*";
    public static final String HTTP_INNER = "http://inner/";
    public static final String HTTP_CONTACT_AVATAR = "http://contact_avatar/";
    public static final int MIN_CODE_LENGTH = 3;
    public static final int MAX_CODE_LENGTH = 10;
    public static final int VALID_PHONE_NUMBER_MIN_LENGTH = 9;
    public static final int VALID_PHONE_NUMBER_MAX_LENGTH = 12;
    /**
     * After Java unescaping this holds the 32 printable ASCII punctuation characters, including
     * the double quote and the backslash.
     */
    public static final String KEY_CHANGE_SPECIAL_SYMBOLS = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";
    /**
     * 26 lowercase, 26 uppercase, 10 digits and 32 punctuation characters give 94 symbols, which
     * is every printable ASCII character except space.
     */
    public static final String KEY_CHANGE_ALLOWABLE_SYMBOLS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789" + KEY_CHANGE_SPECIAL_SYMBOLS;
    public static final String LAST_EXTRACT_EMAIL = "last_extract_email";
    /**
     * Keys are numeric codes written without leading zeros, for example "4" and "20" rather than
     * "004" and "020", and values are three-letter codes.
     */
    public static final Map<String, String> CURRENCY_MAP;

    static {
        // Keys are unique, but some values repeat: TJS is stored under "991" and "972", GEL under
        // "981" and "381", and DEM under "280" and "276". Because of these repeats, a reverse
        // lookup by letters cannot always identify a single code. A HashMap keeps no insertion
        // order, so the grouping of puts here has no effect on iteration.
        CURRENCY_MAP = new HashMap<String, String>();
        CURRENCY_MAP.put("991", "TJS");
        CURRENCY_MAP.put("972", "TJS");

        CURRENCY_MAP.put("981", "GEL");
        CURRENCY_MAP.put("600", "PYG");
        CURRENCY_MAP.put("604", "PEN");
        CURRENCY_MAP.put("608", "PHP");
        CURRENCY_MAP.put("616", "PLZ");
        CURRENCY_MAP.put("620", "PTE");
        CURRENCY_MAP.put("624", "GWP");
        CURRENCY_MAP.put("626", "TPE");
        CURRENCY_MAP.put("634", "QAR");
        CURRENCY_MAP.put("642", "ROL");
        CURRENCY_MAP.put("646", "RWF");
        CURRENCY_MAP.put("654", "SHP");
        CURRENCY_MAP.put("678", "STD");
        CURRENCY_MAP.put("682", "SAR");
        CURRENCY_MAP.put("690", "SCR");
        CURRENCY_MAP.put("694", "SLL");
        CURRENCY_MAP.put("702", "SGD");
        CURRENCY_MAP.put("703", "SKK");
        CURRENCY_MAP.put("704", "VND");
        CURRENCY_MAP.put("705", "SIT");
        CURRENCY_MAP.put("706", "SOS");
        CURRENCY_MAP.put("710", "ZAR");
        CURRENCY_MAP.put("716", "ZWD");
        CURRENCY_MAP.put("724", "ESP");
        CURRENCY_MAP.put("736", "SDD");
        CURRENCY_MAP.put("740", "SRG");
        CURRENCY_MAP.put("752", "SEK");
        CURRENCY_MAP.put("756", "CHF");
        CURRENCY_MAP.put("760", "SYP");
        CURRENCY_MAP.put("764", "THB");
        CURRENCY_MAP.put("776", "TOP");
        CURRENCY_MAP.put("780", "TTD");
        CURRENCY_MAP.put("784", "AED");
        CURRENCY_MAP.put("788", "TND");
        CURRENCY_MAP.put("792", "TRL");
        CURRENCY_MAP.put("795", "TMM");
        CURRENCY_MAP.put("800", "UGX");
        CURRENCY_MAP.put("804", "UAK");
        CURRENCY_MAP.put("807", "MKD");
        CURRENCY_MAP.put("810", "RUR");
        CURRENCY_MAP.put("818", "EGP");
        CURRENCY_MAP.put("826", "GBP");
        CURRENCY_MAP.put("834", "TZS");
        CURRENCY_MAP.put("835", "KKR");
        CURRENCY_MAP.put("836", "UZR");
        CURRENCY_MAP.put("838", "TMR");
        CURRENCY_MAP.put("839", "KGR");
        CURRENCY_MAP.put("840", "USD");
        CURRENCY_MAP.put("843", "MDR");
        CURRENCY_MAP.put("844", "AMR");
        CURRENCY_MAP.put("848", "AZR");
        CURRENCY_MAP.put("849", "GER");
        CURRENCY_MAP.put("853", "LVR");
        CURRENCY_MAP.put("854", "LTT");
        CURRENCY_MAP.put("858", "UYU");
        CURRENCY_MAP.put("860", "UZS");
        CURRENCY_MAP.put("862", "VEB");
        CURRENCY_MAP.put("882", "WST");
        CURRENCY_MAP.put("886", "YER");
        CURRENCY_MAP.put("890", "YUN");
        CURRENCY_MAP.put("894", "ZMK");
        CURRENCY_MAP.put("901", "TWD");
        CURRENCY_MAP.put("950", "XAF");
        CURRENCY_MAP.put("951", "XCD");
        CURRENCY_MAP.put("952", "XOF");
        CURRENCY_MAP.put("953", "XPF");
        CURRENCY_MAP.put("954", "XEU");
        CURRENCY_MAP.put("959", "XAU");
        CURRENCY_MAP.put("960", "XDR");
        CURRENCY_MAP.put("961", "XAG");
        CURRENCY_MAP.put("962", "XPT");
        CURRENCY_MAP.put("964", "XPD");
        CURRENCY_MAP.put("978", "EUR");
        CURRENCY_MAP.put("985", "PLN");
        CURRENCY_MAP.put("999", "RUS");
        CURRENCY_MAP.put("986", "BRL");
        CURRENCY_MAP.put("381", "GEL");
        CURRENCY_MAP.put("762", "TJR");
        CURRENCY_MAP.put("974", "BYR");
        CURRENCY_MAP.put("990", "CLF");
        CURRENCY_MAP.put("980", "UAH");
        CURRENCY_MAP.put("400", "JOD");
        CURRENCY_MAP.put("748", "SZL");
        CURRENCY_MAP.put("20", "ADP");
        CURRENCY_MAP.put("643", "RUB");
        CURRENCY_MAP.put("4", "AFA");
        CURRENCY_MAP.put("8", "ALL");
        CURRENCY_MAP.put("12", "DZD");
        CURRENCY_MAP.put("24", "AON");
        CURRENCY_MAP.put("31", "AZM");
        CURRENCY_MAP.put("32", "ARS");
        CURRENCY_MAP.put("36", "AUD");
        CURRENCY_MAP.put("40", "ATS");
        CURRENCY_MAP.put("44", "BSD");
        CURRENCY_MAP.put("48", "BHD");
        CURRENCY_MAP.put("50", "BDT");
        CURRENCY_MAP.put("51", "AMD");
        CURRENCY_MAP.put("52", "BBD");
        CURRENCY_MAP.put("56", "BEF");
        CURRENCY_MAP.put("60", "BMD");
        CURRENCY_MAP.put("64", "BTN");
        CURRENCY_MAP.put("68", "BOB");
        CURRENCY_MAP.put("72", "BWP");
        CURRENCY_MAP.put("84", "BZD");
        CURRENCY_MAP.put("90", "SBD");
        CURRENCY_MAP.put("96", "BND");
        CURRENCY_MAP.put("100", "BGL");
        CURRENCY_MAP.put("104", "MMK");
        CURRENCY_MAP.put("108", "BIF");
        CURRENCY_MAP.put("112", "BYB");
        CURRENCY_MAP.put("116", "KHR");
        CURRENCY_MAP.put("124", "CAD");
        CURRENCY_MAP.put("132", "CVE");
        CURRENCY_MAP.put("136", "KYD");
        CURRENCY_MAP.put("144", "LKR");
        CURRENCY_MAP.put("152", "CLP");
        CURRENCY_MAP.put("156", "CNY");
        CURRENCY_MAP.put("170", "COP");
        CURRENCY_MAP.put("174", "KMF");
        CURRENCY_MAP.put("180", "ZRN");
        CURRENCY_MAP.put("188", "CRC");
        CURRENCY_MAP.put("191", "HRK");
        CURRENCY_MAP.put("192", "CUP");
        CURRENCY_MAP.put("196", "CYP");
        CURRENCY_MAP.put("203", "CZK");
        CURRENCY_MAP.put("208", "DKK");
        CURRENCY_MAP.put("214", "DOP");
        CURRENCY_MAP.put("218", "ECS");
        CURRENCY_MAP.put("222", "SVC");
        CURRENCY_MAP.put("230", "ETB");
        CURRENCY_MAP.put("233", "EEK");
        CURRENCY_MAP.put("238", "FKP");
        CURRENCY_MAP.put("242", "FJD");
        CURRENCY_MAP.put("246", "FIM");
        CURRENCY_MAP.put("250", "FRF");
        CURRENCY_MAP.put("255", "USI");
        CURRENCY_MAP.put("262", "DJF");
        CURRENCY_MAP.put("270", "GMD");
        CURRENCY_MAP.put("280", "DEM");
        CURRENCY_MAP.put("288", "GHC");
        CURRENCY_MAP.put("292", "GIP");
        CURRENCY_MAP.put("300", "GRD");
        CURRENCY_MAP.put("320", "GTQ");
        CURRENCY_MAP.put("324", "GNF");
        CURRENCY_MAP.put("328", "GYD");
        CURRENCY_MAP.put("332", "HTG");
        CURRENCY_MAP.put("340", "HNL");
        CURRENCY_MAP.put("344", "HKD");
        CURRENCY_MAP.put("348", "HUF");
        CURRENCY_MAP.put("352", "ISK");
        CURRENCY_MAP.put("356", "INR");
        CURRENCY_MAP.put("360", "IDR");
        CURRENCY_MAP.put("364", "IRR");
        CURRENCY_MAP.put("368", "IQD");
        CURRENCY_MAP.put("372", "IEP");
        CURRENCY_MAP.put("376", "ILS");
        CURRENCY_MAP.put("380", "ITL");
        CURRENCY_MAP.put("388", "JMD");
        CURRENCY_MAP.put("392", "JPY");
        CURRENCY_MAP.put("398", "KZT");
        CURRENCY_MAP.put("404", "KES");
        CURRENCY_MAP.put("408", "KPW");
        CURRENCY_MAP.put("410", "KRW");
        CURRENCY_MAP.put("414", "KWD");
        CURRENCY_MAP.put("417", "KGS");
        CURRENCY_MAP.put("418", "LAK");
        CURRENCY_MAP.put("422", "LBP");
        CURRENCY_MAP.put("426", "LSL");
        CURRENCY_MAP.put("428", "LVL");
        CURRENCY_MAP.put("430", "LRD");
        CURRENCY_MAP.put("434", "LYD");
        CURRENCY_MAP.put("440", "LTL");
        CURRENCY_MAP.put("442", "LUF");
        CURRENCY_MAP.put("446", "MOP");
        CURRENCY_MAP.put("450", "MGF");
        CURRENCY_MAP.put("454", "MWK");
        CURRENCY_MAP.put("458", "MYR");
        CURRENCY_MAP.put("462", "MVR");
        CURRENCY_MAP.put("470", "MTL");
        CURRENCY_MAP.put("478", "MRO");
        CURRENCY_MAP.put("480", "MUR");
        CURRENCY_MAP.put("484", "MXN");
        CURRENCY_MAP.put("496", "MNT");
        CURRENCY_MAP.put("498", "MDL");
        CURRENCY_MAP.put("504", "MAD");
        CURRENCY_MAP.put("508", "MZM");
        CURRENCY_MAP.put("512", "OMR");
        CURRENCY_MAP.put("516", "NAD");
        CURRENCY_MAP.put("524", "NPR");
        CURRENCY_MAP.put("528", "NLG");
        CURRENCY_MAP.put("532", "ANG");
        CURRENCY_MAP.put("533", "AWG");
        CURRENCY_MAP.put("548", "VUV");
        CURRENCY_MAP.put("554", "NZD");
        CURRENCY_MAP.put("558", "NIO");
        CURRENCY_MAP.put("566", "NGN");
        CURRENCY_MAP.put("578", "NOK");
        CURRENCY_MAP.put("586", "PKR");
        CURRENCY_MAP.put("590", "PAB");
        CURRENCY_MAP.put("598", "PGK");
        CURRENCY_MAP.put("944", "AZN");
        CURRENCY_MAP.put("949", "TRY");
        CURRENCY_MAP.put("941", "RSD");
        CURRENCY_MAP.put("934", "TMT");
        CURRENCY_MAP.put("891", "CSD");
        CURRENCY_MAP.put("276", "DEM");
        CURRENCY_MAP.put("975", "BGN");
        CURRENCY_MAP.put("946", "RON");
        CURRENCY_MAP.put("232", "ERN");
        CURRENCY_MAP.put("973", "AOA");
        CURRENCY_MAP.put("931", "CUC");
        CURRENCY_MAP.put("933", "BYN");
        CURRENCY_MAP.put("967", "ZMW");
        CURRENCY_MAP.put("976", "CDF");
        CURRENCY_MAP.put("977", "BAM");
        CURRENCY_MAP.put("728", "SSP");
        CURRENCY_MAP.put("932", "ZWL");
        CURRENCY_MAP.put("936", "GHS");
        CURRENCY_MAP.put("937", "VEF");
        CURRENCY_MAP.put("938", "SDG");
        CURRENCY_MAP.put("943", "MZN");
        CURRENCY_MAP.put("968", "SRD");
        CURRENCY_MAP.put("969", "MGA");
        CURRENCY_MAP.put("971", "AFN");
    }

    /**
     * Unlike the fields above, this one is not final, so any code can reassign it. It starts with
     * the same text as UAH.
     */
    public static String NATIONAL_CURRENCY = "UAH";

    /**
     * Exact string match against the keys, so "840" gives "USD", "020" gives null because the key
     * is "20", and a null code gives null.
     */
    public static String getCurrencyByCode(String code) {
        return CURRENCY_MAP.get(code);
    }

    /**
     * Returns the key of the first entry whose value equals the symbol, in HashMap iteration
     * order. For a value stored under two codes, such as "GEL", either "981" or "381" may come
     * back. An unmatched or null symbol returns null, because a stored value never equals null.
     */
    public static String getCurrencyBySymbol(String symbol) {
        for (Map.Entry<String, String> entry : CURRENCY_MAP.entrySet()) {
            if (entry.getValue().equals(symbol)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Returns the live shared map, not a copy, so a put or remove by the caller changes what both
     * lookup methods see afterwards.
     */
    public static Map<String, String> getCurrencyMap() {
        return CURRENCY_MAP;
    }

}

/*
 * Lists the supported token models, each with a server vendor code, a library path pattern and a
 * user-facing description. It looks them up by lowercase constant name or by vendor code.
 */
package com.cs.crypto.commons.passivetoken;

public enum TokenModel {

    /* Значение type - код вендора для сервера.
     * Значение libPath - часть библиотеки которое используется для загрузки соответствующей либы
     * Значение description - название вендора, тип токена необходимые юзверу при выборе
     */

    TOKEN_WRAPPER("-1", "wrapper/*/JUSBToken", "pkcs11 token lib wrapper"),

    /* vendor AUTHOR */
    AUTHOROLD("1", "authorOld/*/nkicnt",
            "\u0420\u0452\u0420\u0406\u0421\u201a\u0420\u0455\u0421\u0402 \u0421\u0403\u0421\u201a\u0420\u00b0\u0421\u0402\u0421\u2039\u0420\u2116 NKI"), // old token
    AUTHOR378("2", "author/*/Av337CryptokiD", "\u0420\u0452\u0420\u0406\u0421\u201a\u0420\u0455\u0421\u0402 378"),
    AUTHOR337("2", "author/*/Av337CryptokiD", "\u0420\u0452\u0420\u0406\u0421\u201a\u0420\u0455\u0421\u0402 337"),

    /* vendor ALADDIN */
    ALADDIN5100("3", "aladdin/*/eToken", "Aladdin 5100"),

    /* vendor GEMALTO */
    GEMALTO_SIMPLEOTP("4", "gemalto/*/aetpksse", "GeMalto Simple OTP Token"),
    GEMALTO_PINPAD("4", "gemalto/*/aetpksse", "GeMalto PIN Pad Token"),
    GEMALTO_UNCONNECTED_CARD_READER("4", "gemalto/*/aetpksse", "GeMalto Unconnected Card Reader"),
    GEMALTO_PKI_USB("4", "gemalto/*/aetpksse", "GeMalto PKI USB Token"),
    GEMALTO_CONNECTED_CARD_READER("4", "gemalto/*/aetpksse", "GeMalto Connectable Card Reader"),

    /* vendor IKEY */
    IKEY1032("", "ikey", "iKey 1032"),
    IKEY4000("", "ikey", "iKey 4000"),

    /* vendor JAKARTA */
    JAKARTA("5", "jakarta/*/jcPKCS11ua", "Jakarta Tokens"),

    /* vendor RSA */
    RSA("6", "rsa/*/PKCS11", "RSA Tokens");

    /**
     * Compares against the lowercased constant name exactly, so "author337" matches while
     * "AUTHOR337" or null returns false.
     */
    public static boolean exists(String findItem) {
        for (TokenModel model : TokenModel.values()) {
            if (model.name().toLowerCase().equals(findItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same lowercase-exact matching as exists and returns null when nothing matches.
     */
    public static TokenModel getByName(String name) {
        for (TokenModel model : TokenModel.values()) {
            if (model.name().toLowerCase().equals(name)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Returns the path of the first constant in declaration order with this code. Type "2" yields
     * AUTHOR378's path, type "" yields "ikey", and an unknown or null type yields null.
     */
    public static String getPathByType(String type) {
        for (TokenModel model : TokenModel.values()) {
            if (model.type.equals(type)) {
                return model.getLibPath();
            }
        }
        return null;
    }

    /**
     * Throws a plain Exception when exists rejects the name, so it also requires the lowercase
     * form.
     */
    public static void validate(String findItem) throws Exception {

        if (!exists(findItem)) {
            throw new Exception("Model doesn't existis. Name: " + findItem);
        }
    }

    /**
     * Vendor code sent to the server. Several constants share one code, and the wrapper constant
     * uses "-1".
     */
    public final String type;
    public final String libPath;
    public final String description;

    TokenModel(String type, String libPath, String description) {
        this.type = type;
        this.libPath = libPath;
        this.description = description;
    }

    public String getLibPath() {
        return libPath;
    }

    public String getLowerName() {
        return name().toLowerCase();
    }

    public String getType() {
        return type;
    }

    public String toString() {

        StringBuilder buffer = new StringBuilder();
        buffer.append("Name: ").append(name()).append(". Lib path: ").append(libPath).
                append(". Description: ").append(description);
        return buffer.toString();
    }
}

/*
 * Int constants for twelve ids, ascending by name from 2130903040 to 2130903051, one apart.
 */
package app.ui.resources;

public final class ListResourceIds {

    /**
     * Static final ints are inlined at compile time, so callers must be rebuilt after a change.
     */
    public static final int facebook_links = 2130903040;

    public static final int languageValues = 2130903041;

    public static final int listArray = 2130903042;

    public static final int listBankUrl = 2130903043;

    public static final int listEmails = 2130903044;

    public static final int listPhones = 2130903045;

    public static final int listPhonesViews = 2130903046;

    public static final int listSkypes = 2130903047;

    public static final int listTelegram = 2130903048;

    public static final int listValues = 2130903049;

    public static final int listViber = 2130903050;

    public static final int listWhatsapp = 2130903051;

}

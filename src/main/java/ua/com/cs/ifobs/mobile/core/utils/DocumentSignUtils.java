package ua.com.cs.ifobs.mobile.core.utils;

import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO;

/**
 * Builds the text that is signed for a document.
 */
public final class DocumentSignUtils {

    private DocumentSignUtils() {
    }

    /**
     * A message as signed: its date, topic, body and attachments hash, one per line (a missing
     * value gives an empty line).
     */
    public static String createDocumentString(NewMessageDTO message, String date) {
        return nullToEmpty(date) + "\n"
                + nullToEmpty(message.getTopic()) + "\n"
                + nullToEmpty(message.getBody()) + "\n"
                + nullToEmpty(message.getAttachmentsHash());
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}

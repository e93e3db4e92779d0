/*
 * Holds payment contacts in public static fields. savedContacts is a LinkedHashSet, so it keeps
 * insertion order and drops equal duplicates. contactList starts as an empty list. The instance
 * field is set to null.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.MobilePaymentContact;

public final class PaymentContacts {
    public static final PaymentContacts instance;

    public static Set<MobilePaymentContact> savedContacts;

    public static List<? extends MobilePaymentContact> contactList;

    static {
        instance = null;
        PaymentContacts.savedContacts = new LinkedHashSet<MobilePaymentContact>();
        PaymentContacts.contactList = CollectionsKt.emptyList();
    }
}

package ua.com.cs.ifobs.mobile.core.model.dto.payment;

/**
 * Which cards a user may transfer money to: none, only the user's own, or any card.
 */
public enum TransferToCardType {

    NONE,
    OWN,
    ALL
}

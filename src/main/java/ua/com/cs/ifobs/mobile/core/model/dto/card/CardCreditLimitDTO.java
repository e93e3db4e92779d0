package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The credit limit block of a card. Nothing on the device reads into it.
 */
@Root(name = "CreditLimit", strict = false)
public class CardCreditLimitDTO implements CommonDTO {

    public CardCreditLimitDTO() {
    }
}

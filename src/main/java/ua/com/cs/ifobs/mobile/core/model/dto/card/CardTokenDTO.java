package ua.com.cs.ifobs.mobile.core.model.dto.card;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A token (wallet) entry of a card. Nothing on the device reads into it.
 */
@Root(name = "CardToken", strict = false)
public class CardTokenDTO implements CommonDTO {

    public CardTokenDTO() {
    }
}

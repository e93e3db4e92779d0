package ua.com.cs.ifobs.mobile.core.model.dto.card.operation;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * One entry of a card history.
 */
@Root(name = "Operation", strict = false)
public class CardOperationDTO implements CommonDTO {

    @Element(name = "OperationDate", required = false)
    public String operationDate;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "Details", required = false)
    public String details;

    public CardOperationDTO() {
    }
}

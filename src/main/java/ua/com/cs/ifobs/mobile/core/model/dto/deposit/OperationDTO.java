package ua.com.cs.ifobs.mobile.core.model.dto.deposit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * An operation the bank allows on a deposit (see DepositDTO.getOperationDTOList).
 */
@Root(name = "Operation", strict = false)
public class OperationDTO implements CommonDTO {

    @Element(name = "OperationId", required = false)
    public String operationId;

    @Element(name = "Name", required = false)
    public String name;

    public OperationDTO() {
    }
}

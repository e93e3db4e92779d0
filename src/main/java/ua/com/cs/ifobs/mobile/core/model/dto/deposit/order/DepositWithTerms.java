package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import java.util.ArrayList;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A deposit type with all its terms.
 */
public class DepositWithTerms implements CommonDTO {

    public String depositTypeId;

    public String name;

    public String currency;

    public List<DepositTerm> terms = new ArrayList<DepositTerm>();

    public DepositWithTerms() {
    }

    public DepositWithTerms(DepositType depositType) {
        this.depositTypeId = depositType.getDepositTypeId();
        this.name = depositType.getName();
        this.currency = depositType.getCurrency();
    }

    public void addTerm(DepositTerm term) {
        terms.add(term);
    }
}

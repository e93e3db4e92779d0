package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Demo mode keys its deposit type lists by these requests, so equal currencies make equal
 * requests.
 */
@Root(name = "Parameters")
public class DepositTypeInfoListRequestImpl implements DepositTypeInfoListRequest {

    @Element(name = "Currency", required = false)
    public String currency;

    public DepositTypeInfoListRequestImpl() {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DepositTypeInfoListRequestImpl that = (DepositTypeInfoListRequestImpl) o;
        return currency != null ? currency.equals(that.currency) : that.currency == null;
    }

    @Override
    public int hashCode() {
        return currency != null ? currency.hashCode() : 0;
    }
}

/*
 * Describes a payment-data record (account fields, balances, branch and owner data) identified by
 * a composite key, PaymentDataKey. The key is a mutable value object: callers fill it through
 * setters or public fields, compare keys with equals and hashCode, and check completeness with
 * isEmpty before relying on one. It is marked for both Java serialization and GWT RPC, so it needs
 * a no-argument constructor and serializable field types.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.io.Serializable;
import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.EssenceType;
import ua.com.cs.ifobs.mobile.core.model.enums.OperationType;
import ua.com.cs.ifobs.mobile.core.model.enums.PaymentDataType;

public interface PaymentDataDTO extends CommonDTO {

    /**
     * Mutable composite key. Its fields are public and settable, so a key must not change while it
     * sits in a HashMap or HashSet, or lookups will miss it.
     */
    static class PaymentDataKey implements Serializable, IsSerializable {

        public String branchId;
        public String no;
        public String id;
        public String currency;
        public PaymentDataType type;
        public String iban;

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares exact classes rather than using instanceof, so an instance of a subclass is
            // never equal to a plain PaymentDataKey.
            if ((obj == null) || (PaymentDataKey.class != obj.getClass())) {
                return false;
            }
            final PaymentDataKey that = (PaymentDataKey) obj;

            if (branchId != null ? !branchId.equals(that.branchId) : that.branchId != null) {
                return false;
            }
            if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
                return false;
            }
            if (no != null ? !no.equals(that.no) : that.no != null) {
                return false;
            }
            if (id != null ? !id.equals(that.id) : that.id != null) {
                return false;
            }
            if (type != null ? !type.equals(that.type) : that.type != null) {
                return false;
            }
            // All six fields must match, with two nulls counting as equal. iban takes part here
            // although hashCode leaves it out; equal keys still get equal hashes.
            return iban != null ? iban.equals(that.iban) : that.iban == null;

        }

        public String getBranchId() {
            return branchId;
        }

        public String getCurrency() {
            return currency;
        }

        public String getIban() {
            return iban;
        }

        public String getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public PaymentDataType getType() {
            return type;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier hash over five fields, with null giving 0. Keys that
            // differ only in iban get the same hash and are then told apart by equals.
            int result = branchId != null ? branchId.hashCode() : 0;
            result = 31 * result + (no != null ? no.hashCode() : 0);
            result = 31 * result + (id != null ? id.hashCode() : 0);
            result = 31 * result + (currency != null ? currency.hashCode() : 0);
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }

        /**
         * True when branchId, no or currency is null or empty, or when type is null; id and iban
         * are not checked. Example: branchId "1", no "2600", currency "980", type set and id null
         * gives false.
         */
        public boolean isEmpty() {
            return (branchId == null || branchId.isEmpty()) || (no == null || no.isEmpty()) || (currency == null || currency
                    .isEmpty()) || (type == null);
        }

        public void setBranchId(final String branchId) {
            this.branchId = branchId;
        }

        public void setCurrency(final String currency) {
            this.currency = currency;
        }

        public void setIban(final String iban) {
            this.iban = iban;
        }

        public void setId(final String id) {
            this.id = id;
        }

        public void setNo(final String no) {
            this.no = no;
        }

        public void setType(final PaymentDataType type) {
            this.type = type;
        }
    }

    String getAccountId();

    String getAccountNo();

    BigDecimal getBalance();

    String getBranchDesc();

    String getBranchId();

    String getCurrencyId();

    String getCurrencySymbolCode();

    EssenceType getEssenceType();

    String getIban();

    PaymentDataKey getKey();

    String getName();

    OperationType getOperationType();

    String getOwnerName();

    String getOwnerTaxId();

    BigDecimal getPaymentDataBalance();

    String getUid();

    void setAccountId(String accountId);

    void setAccountNo(String accountNo);

    void setBranchDesc(String branchDesc);

    void setBranchId(String branchId);

    void setCurrencyId(String currencyId);

    void setCurrencySymbolCode(String currencySymbolCode);

    void setIban(String iban);

    void setKey(final PaymentDataKey key);

    void setOperationType(OperationType operationType);

    void setUid(String uid);
}

// Part of the bank server stand-in (see BankServer): the service methods of payments, transfers and top-up,
// and what they keep: the payment documents sent, payment and top-up templates, photo payment orders; and the card
// issuer's 3-D Secure (ACS) page, on which the payer confirms or declines a payment.
package bank;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.Check3DsStatusRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.Check3DsStatusResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.edit.EditDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.EditDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.Set3DSOutOfBandStatusRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferStandardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferTypeGroupDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferTypeGroupListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.BranchDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetTransferOperationFeeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetTransferOperationFeeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.details.PaymentTypeDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.details.SelectPaymentTypeListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.details.SelectPaymentTypeListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneFeeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneFeeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.CheckIsPhotoPaymentAvailableResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.PhotoPaymentOrderRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.PhotoPaymentOrderResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment.PhotoOrderDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment.PhotoOrderListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox.GetPhotoPaymentOrderDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox.GetPhotoPaymentOrderDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.DocumentTemplateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.DocumentTemplateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.TemplateDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.MobilePaymentContact;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplateDeleteRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplateTurnOffFavoriteRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplatesResponse;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;
import ua.com.cs.ifobs.mobile.core.model.enums.Check3DsStatus;

public final class Payments {

    /** A payment document: PREPARED (not yet sent), AWAITING_3DS, DECLINED, NEW (a saved standard document), EXECUTED or DELETED. */
    public static final class Document {
        public final String id;
        public final String no;
        public final Bank.Customer customer;
        public final String transferType;
        public final Bank.Account debit;
        /** The recipient's account when it is in this bank, else null. */
        public final Bank.Account credit;
        public final String creditAccountNo;
        public final String creditIban;
        public final String creditName;
        public final String creditTaxId;
        public final String creditBankId;
        public final BigDecimal amount;
        public final BigDecimal fee;
        public final String details;
        public final Date date = new Date();
        public String status;

        Document(String id, String no, Bank.Customer customer, String transferType, Bank.Account debit, Bank.Account credit,
                 String creditAccountNo, String creditIban, String creditName, String creditTaxId, String creditBankId,
                 BigDecimal amount, BigDecimal fee, String details, String status) {
            this.id = id;
            this.no = no;
            this.customer = customer;
            this.transferType = transferType;
            this.debit = debit;
            this.credit = credit;
            this.creditAccountNo = creditAccountNo;
            this.creditIban = creditIban;
            this.creditName = creditName;
            this.creditTaxId = creditTaxId;
            this.creditBankId = creditBankId;
            this.amount = amount;
            this.fee = fee;
            this.details = details;
            this.status = status;
        }
    }

    static final class PhotoOrder {
        final String id;
        final Bank.Customer customer;
        final String accountNo;
        final String comment;
        final byte[] photo;
        final Date date = new Date();

        PhotoOrder(String id, Bank.Customer customer, String accountNo, String comment, byte[] photo) {
            this.id = id;
            this.customer = customer;
            this.accountNo = accountNo;
            this.comment = comment;
            this.photo = photo;
        }
    }

    /** Transfers to another bank from this amount on wait for the payer's 3-D Secure confirmation. */
    static final BigDecimal SECURE_FROM = new BigDecimal("5000.00");
    /** The bank's own code (MFO), the third to eighth characters of its IBANs' bank part. */
    static final String OWN_BANK = "300335";
    private static final String[][] BANKS = {
            {OWN_BANK, "Our bank", "Kyiv"}, {"305299", "PrivatBank", "Dnipro"},
            {"300465", "Oschadbank", "Kyiv"}, {"322001", "Universal Bank", "Kyiv"}, {"300528", "OTP Bank", "Kyiv"}};
    private static final String[] HOLIDAYS = {"2026-01-01", "2026-01-07", "2026-03-08", "2026-04-12", "2026-05-01",
            "2026-05-09", "2026-05-31", "2026-06-28", "2026-08-24", "2026-10-14", "2026-12-25", "2027-01-01", "2027-01-07"};
    private static final Map<Bank, Payments> STATE = Collections.synchronizedMap(new WeakHashMap<>());

    final List<Document> documents = new CopyOnWriteArrayList<>();
    private final List<Document> prepared = new CopyOnWriteArrayList<>();
    final List<TemplateDTO> templates = new CopyOnWriteArrayList<>();
    final Map<String, List<MobilePaymentContact>> topUpTemplates = new java.util.concurrent.ConcurrentHashMap<>();
    final List<PhotoOrder> photoOrders = new CopyOnWriteArrayList<>();
    private final Map<String, Bank.Customer> templateOwners = new java.util.concurrent.ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(5000);
    private final AtomicInteger numbers = new AtomicInteger(100);
    private final Bank bank;

    private Payments(Bank bank) {
        this.bank = bank;
    }

    /** The payment documents of this bank, oldest first (for the document lists of other parts). */
    public static List<Document> documents(Bank bank) {
        return Collections.unmodifiableList(STATE.get(bank).documents);
    }

    static void install(Bank bank) {
        Payments p = new Payments(bank);
        STATE.put(bank, p);
        bank.serve("GetDocumentNo", p::documentNo);
        bank.serve("TransferUniversal", p::transferUniversal);
        bank.serve("GetTransferOperationFee", p::transferFee);
        bank.serve("GetPaymentTypeList", p::paymentTypes);
        bank.serve("TransferTypeGroupList", p::transferTypeGroups);
        bank.serve("GetBankHolidays", p::holidays);
        bank.serve("BankList", p::branches);
        bank.serve("TransferStandard", p::transferStandard);
        bank.serve("EditDocument", p::editDocument);
        bank.serve("TemplateList", p::templateList);
        bank.serve("DocumentTemplate", p::saveTemplate);
        bank.serve("TopUpPhoneFee", p::topUpFee);
        bank.serve("TopUpPhone", p::topUp);
        bank.serve("TopUpPhoneTemplates", p::topUpTemplates);
        bank.serve("TopUpPhoneTemplateDelete", p::deleteTopUpTemplate);
        bank.serve("TopUpPhoneTemplateTurnOffFavorite", p::turnOffFavorite);
        bank.serve("Check3DSStatus", p::secureStatus);
        bank.serve("Set3DSOutOfBandStatus", p::secureAnswer);
        bank.serve("CheckIsPhotoPaymentAvailable", p::photoAvailable);
        bank.serve("PhotoPaymentOrder", p::photoOrder);
        bank.serve("GetPhotoPaymentOrderList", p::photoOrders);
        bank.serve("GetPhotoPaymentOrderDetail", p::photoOrderDetail);
    }

    /** The customer's top-up templates: at first a favourite (a relative's phone) and the customer's own phone. */
    private List<MobilePaymentContact> phones(Bank.Customer customer) {
        return topUpTemplates.computeIfAbsent(customer.login, login -> new CopyOnWriteArrayList<>(List.of(
                contact("Mother", login.equals("IVANENKO") ? "380671110011" : "380991230000", true),
                contact("Own phone", customer.phone, false))));
    }

    private static MobilePaymentContact contact(String title, String phone, boolean favorite) {
        MobilePaymentContact contact = new MobilePaymentContact();
        contact.title = title;
        contact.phone = phone;
        contact.favorite = favorite;
        return contact;
    }

    // ---- transfers

    private CommonResponse documentNo(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        GetPaymentDocumentNoRequest request = call.request(GetPaymentDocumentNoRequest.class);
        if (request.accountId != null && !request.accountId.isEmpty()) {
            account(customer, request.accountId);
        }
        GetPaymentDocumentNoResponseImpl response = new GetPaymentDocumentNoResponseImpl();
        response.documentNo = String.valueOf(numbers.incrementAndGet());
        return response;
    }

    /** GET_TRANSFER checks a transfer and keeps it prepared; MAKE_TRANSFER sends it and moves the money. */
    private CommonResponse transferUniversal(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        TransferUniversalDTOImpl request = call.request(TransferUniversalDTOImpl.class);
        if (request.document == null || request.document.isEmpty()) {
            throw new Bank.Refusal("EMPTY_DOCUMENT", "The transfer has no document");
        }
        boolean make = "MAKE_TRANSFER".equals(request.queryKind);
        TransferUniversalDocumentDTO general = request.document.get(0);
        for (TransferUniversalDocumentDTO document : request.document) {
            if (document.getDocumentKind() == null || "GENERAL".equals(document.getDocumentKind())) {
                general = document;
            }
        }
        Document document = null;
        if (general.getDocumentId() != null) {
            document = own(customer, general.getDocumentId());
            if (!"PREPARED".equals(document.status)) {
                throw new Bank.Refusal("DOCUMENT_ALREADY_SENT", "The document " + document.id + " is " + document.status);
            }
        }
        if (document == null) {
            document = check(customer, request.transferType, general.getDebit(), general.getCredit(),
                    general.getAmount(), general.getDocumentNo(), general.getPaymentDetails(), "PREPARED");
        }
        boolean secure = make && document.credit == null && document.amount.compareTo(SECURE_FROM) >= 0;
        if (make && !secure) {
            send(document);
        } else if (!prepared.contains(document)) {
            prepared.add(document);
        }
        if (secure) {
            document.status = "AWAITING_3DS";
        }
        TransferUniversalDTOImpl answer = new TransferUniversalDTOImpl();
        answer.transferType = document.transferType;
        answer.queryKind = request.queryKind;
        answer.signType = request.signType;
        answer.acceptState = make ? (secure ? "AWAITING_3DS" : "ACCEPTED") : "NEW";
        if (secure) {
            answer.authType = AuthType.SECURE_3D;
            answer.acsURL = "https://127.0.0.1:" + BankServer.PORT + "/acs";
            answer.termUrl = answer.acsURL + "/term";
            answer.mD = document.id;
            answer.paReq = Base64.getEncoder().encodeToString((document.id + ":" + document.amount.toPlainString()).getBytes());
        }
        answer.document = new ArrayList<>();
        answer.document.add(universal(document, "GENERAL", document.amount, general));
        if (document.fee.signum() > 0) {
            answer.document.add(universal(document, "FEE", document.fee, general));
        }
        PaymentResponseImpl response = new PaymentResponseImpl();
        response.transferUniversalDTO = answer;
        return response;
    }

    private TransferUniversalDocumentDTO universal(Document document, String kind, BigDecimal amount, TransferUniversalDocumentDTO asked) {
        TransferUniversalDocumentDTOImpl dto = new TransferUniversalDocumentDTOImpl();
        dto.documentId = document.id;
        dto.documentNo = document.no;
        dto.documentKind = kind;
        dto.documentType = "PAYMENT";
        dto.amount = amount.toPlainString();
        dto.currencyCode = document.debit.currency;
        dto.paymentDetails = "FEE".equals(kind) ? "Fee for payment " + document.no : document.details;
        dto.orderDate = document.date;
        dto.debit = asked.getDebit() != null ? asked.getDebit() : new TransferUniversalDataDTOImpl();
        dto.debit.setAccountNo(document.debit.accountNo);
        dto.debit.setIban(document.debit.iban);
        dto.debit.setCurrencyCode(document.debit.currency);
        dto.debit.setLedger(document.debit.balance);
        TransferUniversalDataDTOImpl credit = new TransferUniversalDataDTOImpl();
        if ("FEE".equals(kind)) {
            credit.accountNo = "6510" + OWN_BANK;
            credit.ownerName = "Our bank";
            credit.branchId = OWN_BANK;
        } else {
            credit.accountNo = document.creditAccountNo;
            credit.iban = document.creditIban;
            credit.ownerName = document.creditName;
            credit.beneficiaryName = document.creditName;
            credit.taxId = document.creditTaxId;
            credit.branchId = document.creditBankId;
        }
        credit.currencyCode = document.debit.currency;
        dto.credit = credit;
        return dto;
    }

    /** Checks a transfer against the bank's state and returns it as a document of the given status. */
    private Document check(Bank.Customer customer, String transferType, TransferUniversalDataDTO debitData,
                           TransferUniversalDataDTO creditData, String amountText, String no, String details, String status) {
        if (debitData == null || creditData == null) {
            throw new Bank.Refusal("EMPTY_ACCOUNT", "The payer or the recipient is missing");
        }
        Bank.Account debit = account(customer, first(debitData.getAccountId(), debitData.getAccountNo(), debitData.getIban()));
        BigDecimal amount = amount(amountText);
        String creditKey = first(creditData.getAccountNo(), creditData.getIban(), creditData.getAccountId());
        Bank.Customer owner = null;
        Bank.Account credit = null;
        for (Bank.Customer candidate : bank.customers.values()) {
            for (Bank.Account account : candidate.accounts) {
                if (account.accountNo.equals(creditKey) || account.iban.equals(creditKey)
                        || account.iban.equals(creditData.getIban())) {
                    owner = candidate;
                    credit = account;
                }
            }
        }
        String iban = creditData.getIban();
        String bankId = OWN_BANK;
        if (credit == null) {
            if (iban == null || iban.isEmpty()) {
                throw new Bank.Refusal("UNKNOWN_RECIPIENT", "The bank has no account " + creditKey);
            }
            iban = iban.replace(" ", "").toUpperCase();
            if (!validIban(iban)) {
                throw new Bank.Refusal("BAD_IBAN", "The IBAN " + iban + " is not valid");
            }
            bankId = iban.startsWith("UA") ? iban.substring(4, 10) : iban.substring(4, Math.min(iban.length(), 8));
            if (bankId.equals(OWN_BANK)) {
                throw new Bank.Refusal("UNKNOWN_RECIPIENT", "The bank has no account " + iban);
            }
        } else if (credit == debit) {
            throw new Bank.Refusal("SAME_ACCOUNT", "The payer and the recipient are the same account");
        } else if (!credit.currency.equals(debit.currency)) {
            throw new Bank.Refusal("CURRENCY_MISMATCH", "The recipient's account is in " + credit.currency);
        }
        BigDecimal fee = fee(customer, owner, amount);
        if (amount.add(fee).compareTo(debit.balance) > 0) {
            throw new Bank.Refusal("INSUFFICIENT_FUNDS", "The amount " + amount.toPlainString() + " with the fee "
                    + fee.toPlainString() + " is over the balance " + debit.balance.toPlainString());
        }
        String type = transferType != null ? transferType : credit == null ? "A2OBA" : owner == customer ? "A2A" : "A2OA";
        String name = credit != null ? owner.lastName + " " + owner.firstName : first(creditData.getOwnerName(), creditData.getBeneficiaryName());
        String taxId = credit != null ? owner.taxId : first(creditData.getTaxId(), creditData.getOwnerIdentifyCode());
        return new Document(String.valueOf(ids.incrementAndGet()), no != null && !no.isEmpty() ? no : String.valueOf(numbers.incrementAndGet()),
                customer, type, debit, credit, credit != null ? credit.accountNo : creditData.getAccountNo(),
                credit != null ? credit.iban : iban, name, taxId, bankId, amount, fee, details, status);
    }

    /** Moves the money of a checked document and keeps it in the documents list. */
    private synchronized void send(Document document) {
        BigDecimal total = document.amount.add(document.fee);
        if (total.compareTo(document.debit.balance) > 0) {
            throw new Bank.Refusal("INSUFFICIENT_FUNDS", "The amount " + document.amount.toPlainString() + " with the fee "
                    + document.fee.toPlainString() + " is over the balance " + document.debit.balance.toPlainString());
        }
        document.debit.balance = document.debit.balance.subtract(total);
        document.debit.operations.add(new Bank.Operation(document.id, document.date, total.negate(),
                document.details, document.creditName));
        if (document.credit != null) {
            document.credit.balance = document.credit.balance.add(document.amount);
            document.credit.operations.add(new Bank.Operation(document.id, document.date, document.amount,
                    document.details, document.customer.lastName + " " + document.customer.firstName));
        }
        document.status = "EXECUTED";
        prepared.remove(document);
        if (!documents.contains(document)) {
            documents.add(document);
        }
    }

    /** Own accounts: no fee; another client of the bank: 0.5%; another bank: 1%, at least 5.00. */
    private static BigDecimal fee(Bank.Customer customer, Bank.Customer owner, BigDecimal amount) {
        if (owner == customer) {
            return BigDecimal.ZERO.setScale(2);
        }
        if (owner != null) {
            return amount.multiply(new BigDecimal("0.005")).setScale(2, RoundingMode.HALF_UP);
        }
        return amount.multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP).max(new BigDecimal("5.00"));
    }

    private CommonResponse transferFee(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        GetTransferOperationFeeRequest request = call.request(GetTransferOperationFeeRequest.class);
        Bank.Account debit = account(customer, request.debitAccountNo);
        if (request.amount == null || request.amount.signum() <= 0) {
            throw new Bank.Refusal("WRONG_AMOUNT", "The amount must be above zero");
        }
        Bank.Customer owner = null;
        for (Bank.Customer candidate : bank.customers.values()) {
            for (Bank.Account account : candidate.accounts) {
                if (account.accountNo.equals(request.creditAccountNo) || account.iban.equals(request.creditAccountNo)) {
                    owner = candidate;
                }
            }
        }
        GetTransferOperationFeeResponse response = new GetTransferOperationFeeResponse();
        response.feeAmount = fee(customer, owner, request.amount);
        response.feeCurrency = debit.currency;
        return response;
    }

    private CommonResponse paymentTypes(Bank.Call call) {
        bank.customer(call);
        String type = String.valueOf(call.request(SelectPaymentTypeListRequest.class).transferType);
        SelectPaymentTypeListResponse response = new SelectPaymentTypeListResponse();
        response.list = new ArrayList<>();
        response.list.add(paymentType("REGULAR", "Regular payment"));
        if (type.endsWith("OBA") || type.endsWith("2B") || type.endsWith("2T")) {
            response.list.add(paymentType("URGENT", "Urgent payment (SEP real time)"));
        }
        if (type.endsWith("2B") || type.endsWith("2T")) {
            response.list.add(paymentType("BUDGET", "Payment to the budget"));
        }
        return response;
    }

    private static PaymentTypeDTO paymentType(String code, String name) {
        PaymentTypeDTO dto = new PaymentTypeDTO();
        dto.code = code;
        dto.name = name;
        return dto;
    }

    private CommonResponse transferTypeGroups(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        TransferTypeGroupListResponse response = new TransferTypeGroupListResponse();
        response.list = new ArrayList<>();
        if (customer.accounts.size() > 1) {
            response.list.add(group("Between own accounts", "A2A,A2C,C2A,C2C"));
        }
        response.list.add(group("To another client of the bank", "A2OA,C2OA,A2OCC,C2OCC"));
        response.list.add(group("To another bank", "A2OBA,C2OBA,C2OBC"));
        response.list.add(group("Budget and taxes", "A2B,A2T,C2B,C2T"));
        return response;
    }

    private static TransferTypeGroupDTO group(String name, String types) {
        TransferTypeGroupDTO dto = new TransferTypeGroupDTO();
        dto.name = name;
        dto.transferTypes = types;
        return dto;
    }

    private CommonResponse holidays(Bank.Call call) {
        SelectBankHolidaysRequest request = call.request(SelectBankHolidaysRequest.class);
        String from = isoDate(request == null ? null : request.dateFrom, "0000-00-00");
        String to = isoDate(request == null ? null : request.dateTo, "9999-99-99");
        SelectBankHolidaysResponseImpl response = new SelectBankHolidaysResponseImpl();
        response.list = new ArrayList<>();
        for (String day : HOLIDAYS) {
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                response.list.add(day);
            }
        }
        return response;
    }

    /** A date as yyyy-MM-dd, from yyyy-MM-dd or dd.MM.yyyy. */
    private static String isoDate(String text, String otherwise) {
        if (text == null || text.isEmpty()) {
            return otherwise;
        }
        if (text.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) {
            return text.substring(6) + "-" + text.substring(3, 5) + "-" + text.substring(0, 2);
        }
        if (!text.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            throw new Bank.Refusal("WRONG_DATE", "The date " + text + " is not yyyy-MM-dd or dd.MM.yyyy");
        }
        return text.substring(0, 10);
    }

    private CommonResponse branches(Bank.Call call) {
        bank.customer(call);
        SelectBranchListRequest request = call.request(SelectBranchListRequest.class);
        String pattern = request == null || request.pattern == null ? "" : request.pattern.toLowerCase();
        SelectBranchListResponseImpl response = new SelectBranchListResponseImpl();
        response.list = new ArrayList<>();
        for (String[] known : BANKS) {
            if ((known[0] + " " + known[1] + " " + known[2]).toLowerCase().contains(pattern)) {
                BranchDTO dto = new BranchDTO();
                dto.branchId = known[0];
                dto.bic = known[0];
                dto.name = known[1];
                dto.city = known[2];
                response.list.add(dto);
            }
        }
        return response;
    }

    /** A standard transfer document, saved as NEW; EditDocument with the action SEND sends it. */
    private CommonResponse transferStandard(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        DocumentDTO request = call.request(DocumentDTO.class);
        TransferUniversalDataDTOImpl debit = new TransferUniversalDataDTOImpl();
        debit.accountId = request.accountId;
        debit.accountNo = request.accountNo;
        debit.iban = request.iban;
        TransferUniversalDataDTOImpl credit = new TransferUniversalDataDTOImpl();
        credit.accountNo = request.corrAccountNo;
        credit.iban = request.corrIban;
        credit.ownerName = request.corrSName;
        credit.taxId = request.corrIdentifyCode;
        Document document = check(customer, request.transferType == null ? null : request.transferType.name(), debit, credit,
                request.amount == null ? null : request.amount.toPlainString(), request.documentNo, request.detailsOfPayment, "NEW");
        documents.add(document);
        TransferStandardResponse response = new TransferStandardResponse();
        response.documentId = document.id;
        response.documentType = "PAYMENT";
        return response;
    }

    private CommonResponse editDocument(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        EditDocumentRequest request = call.request(EditDocumentRequest.class);
        Document document = own(customer, request.documentId);
        if (!"NEW".equals(document.status)) {
            throw new Bank.Refusal("DOCUMENT_NOT_EDITABLE", "The document " + document.id + " is " + document.status);
        }
        if ("SEND".equalsIgnoreCase(request.action)) {
            send(document);
        } else if ("DELETE".equalsIgnoreCase(request.action)) {
            document.status = "DELETED";
        } else {
            throw new Bank.Refusal("UNKNOWN_ACTION", "The document can be sent (SEND) or deleted (DELETE), not " + request.action);
        }
        EditDocumentResponse response = new EditDocumentResponse();
        response.documentId = document.id;
        response.documentType = "PAYMENT";
        return response;
    }

    // ---- 3-D Secure

    private CommonResponse secureStatus(Bank.Call call) {
        Document document = own(bank.customer(call), call.request(Check3DsStatusRequest.class).documentId);
        Check3DsStatusResponse response = new Check3DsStatusResponse();
        response.status = "AWAITING_3DS".equals(document.status) ? Check3DsStatus.AWAITING
                : "EXECUTED".equals(document.status) ? Check3DsStatus.SUCCESS : Check3DsStatus.FAILED;
        return response;
    }

    /** The payer's answer on the confirmation screen. */
    private CommonResponse secureAnswer(Bank.Call call) {
        Set3DSOutOfBandStatusRequest request = call.request(Set3DSOutOfBandStatusRequest.class);
        secure(own(bank.customer(call), request.docId), request.confirm);
        return new EmptyResponse();
    }

    /** The payer's 3-D Secure answer: confirmed sends the payment, declined drops it. */
    private void secure(Document document, boolean confirm) {
        if (!"AWAITING_3DS".equals(document.status)) {
            throw new Bank.Refusal("NOT_AWAITING_3DS", "The document " + document.id + " is " + document.status);
        }
        if (confirm) {
            send(document);
        } else {
            document.status = "DECLINED";
            prepared.remove(document);
            documents.add(document);
        }
    }

    /**
     * The issuer's ACS page at the acsURL a transfer gives: the form of the app's 3-D Secure page posts PaReq, MD
     * and TermUrl to it, and it shows the payment with Confirm and Decline; either posts MD and its PaRes to
     * TermUrl (acsURL + "/term"), which sets the document's 3-D Secure status.
     */
    static void acs(Bank bank, HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), field.length < 2 ? "" : URLDecoder.decode(field[1], StandardCharsets.UTF_8));
        }
        String page;
        int status = 200;
        try {
            page = exchange.getRequestURI().getPath().endsWith("/term") ? STATE.get(bank).term(form) : STATE.get(bank).acsPage(form);
        } catch (RuntimeException e) {
            status = 400;
            page = "<p>" + e.getMessage() + "</p>";
        }
        byte[] body = ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** PaReq is Base64 of "document id:amount", as the transfer gave it. */
    private String acsPage(Map<String, String> form) {
        String[] paReq = new String(Base64.getDecoder().decode(form.getOrDefault("PaReq", "")), StandardCharsets.UTF_8).split(":");
        Document document = awaiting(paReq[0]);
        if (paReq.length != 2 || !document.id.equals(form.get("MD")) || document.amount.compareTo(new BigDecimal(paReq[1])) != 0) {
            throw new Bank.Refusal("BAD_PAREQ", "The request does not match payment " + document.no);
        }
        String button = "<button type='submit' name='PaRes' value='%s'>%s</button>";
        return "<h1>3-D Secure</h1><p>Payment " + document.no + ": " + document.amount.toPlainString() + " " + document.debit.currency
                + " to " + document.creditName + "</p><form method='post' action='" + form.get("TermUrl") + "'>"
                + "<input type='hidden' name='MD' value='" + document.id + "'>"
                + String.format(button, paRes(document, "Y"), "Confirm") + String.format(button, paRes(document, "N"), "Decline") + "</form>";
    }

    private static String paRes(Document document, String answer) {
        return Base64.getEncoder().encodeToString((document.id + ":" + answer).getBytes(StandardCharsets.UTF_8));
    }

    /** TermUrl: the answer (PaRes, Base64 of "document id:Y|N") for the document MD names. */
    private String term(Map<String, String> form) {
        Document document = awaiting(form.get("MD"));
        boolean confirm = paRes(document, "Y").equals(form.get("PaRes"));
        if (!confirm && !paRes(document, "N").equals(form.get("PaRes"))) {
            throw new Bank.Refusal("BAD_PARES", "The answer is not for payment " + document.no);
        }
        secure(document, confirm);
        return "<p>Payment " + document.no + ": " + document.status + "</p>";
    }

    private Document awaiting(String id) {
        for (Document document : prepared) {
            if (document.id.equals(id) && "AWAITING_3DS".equals(document.status)) {
                return document;
            }
        }
        throw new Bank.Refusal("NOT_AWAITING_3DS", "No payment " + id + " waits for 3-D Secure");
    }

    // ---- templates

    private CommonResponse templateList(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        SelectTemplateListResponseImpl response = new SelectTemplateListResponseImpl();
        response.list = new ArrayList<>();
        for (TemplateDTO template : templates) {
            if (templateOwners.get(template.templateId) == customer) {
                response.list.add(template);
            }
        }
        return response;
    }

    private CommonResponse saveTemplate(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        DocumentTemplateRequest request = call.request(DocumentTemplateRequest.class);
        Document document = own(customer, request.documentId);
        if (request.templateName == null || request.templateName.trim().isEmpty()) {
            throw new Bank.Refusal("EMPTY_TEMPLATE_NAME", "The template needs a name");
        }
        TemplateDTO template = new TemplateDTO();
        template.templateId = "T" + ids.incrementAndGet();
        template.name = request.templateName.trim();
        template.transferType = document.transferType;
        template.documentType = request.documentType;
        template.amount = document.amount;
        template.currency = document.debit.currency;
        template.paymentDetails = document.details;
        template.debitAccountNo = document.debit.accountNo;
        template.creditAccountNo = document.creditIban != null ? document.creditIban : document.creditAccountNo;
        template.creditName = document.creditName;
        template.creditTaxId = document.creditTaxId;
        template.creditBankId = document.creditBankId;
        templates.add(template);
        templateOwners.put(template.templateId, customer);
        DocumentTemplateResponse response = new DocumentTemplateResponse();
        response.templateId = template.templateId;
        return response;
    }

    // ---- phone top-up

    /** 1% of the amount, at least 1.00; the operator is read from the number. */
    private static BigDecimal topUpFee(BigDecimal amount, String phone) {
        if (amount == null || amount.signum() <= 0) {
            throw new Bank.Refusal("WRONG_AMOUNT", "The amount must be above zero");
        }
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() < 9) {
            throw new Bank.Refusal("WRONG_PHONE", "The phone number " + phone + " is too short");
        }
        return amount.multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP).max(new BigDecimal("1.00"));
    }

    private CommonResponse topUpFee(Bank.Call call) {
        bank.customer(call);
        TopUpPhoneFeeRequest request = call.request(TopUpPhoneFeeRequest.class);
        TopUpPhoneFeeResponse response = new TopUpPhoneFeeResponse();
        response.feeAmount = topUpFee(request.amount, request.phone);
        return response;
    }

    private CommonResponse topUp(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        TopUpPhoneRequest request = call.request(TopUpPhoneRequest.class);
        BigDecimal fee = topUpFee(request.amount, request.phone);
        Bank.Account debit = account(customer, request.accountNo);
        String phone = request.phone.replaceAll("\\D", "");
        Document document = new Document(String.valueOf(ids.incrementAndGet()), String.valueOf(numbers.incrementAndGet()),
                customer, "TOP_UP_PHONE", debit, null, phone, null, "Mobile top-up " + phone, null, OWN_BANK,
                request.amount, fee, "Top-up of " + phone + (request.title == null || request.title.isEmpty() ? "" : " (" + request.title + ")"),
                "PREPARED");
        send(document);
        if (Boolean.TRUE.equals(request.saveTemplate)) {
            List<MobilePaymentContact> phones = phones(customer);
            phones.removeIf(c -> c.phone.replaceAll("\\D", "").equals(phone));
            phones.add(contact(request.title == null || request.title.isEmpty() ? phone : request.title, phone, false));
        }
        TopUpPhoneResponse response = new TopUpPhoneResponse();
        response.documentId = document.id;
        response.status = document.status;
        response.feeAmount = fee;
        return response;
    }

    private CommonResponse topUpTemplates(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        TopUpPhoneTemplatesResponse response = new TopUpPhoneTemplatesResponse();
        response.list = new ArrayList<>(phones(customer));
        return response;
    }

    private MobilePaymentContact topUpTemplate(Bank.Customer customer, String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        for (MobilePaymentContact contact : phones(customer)) {
            if (!digits.isEmpty() && contact.phone.replaceAll("\\D", "").endsWith(digits)) {
                return contact;
            }
        }
        throw new Bank.Refusal("UNKNOWN_TEMPLATE", "There is no top-up template for " + phone);
    }

    private CommonResponse deleteTopUpTemplate(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        MobilePaymentContact contact = topUpTemplate(customer, call.request(TopUpPhoneTemplateDeleteRequest.class).phone);
        phones(customer).remove(contact);
        return new EmptyResponse();
    }

    private CommonResponse turnOffFavorite(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        topUpTemplate(customer, call.request(TopUpPhoneTemplateTurnOffFavoriteRequest.class).phone).favorite = false;
        return new EmptyResponse();
    }

    // ---- photo payment

    /** A photo payment is open to customers with an account in hryvnia. */
    private CommonResponse photoAvailable(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        CheckIsPhotoPaymentAvailableResponse response = new CheckIsPhotoPaymentAvailableResponse();
        response.available = customer.accounts.stream().anyMatch(a -> a.currency.equals("UAH"));
        return response;
    }

    private CommonResponse photoOrder(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        PhotoPaymentOrderRequest request = call.request(PhotoPaymentOrderRequest.class);
        if (request.photoBody == null || request.photoBody.isEmpty()) {
            throw new Bank.Refusal("EMPTY_PHOTO", "The order has no photo");
        }
        byte[] photo = Base64.getDecoder().decode(request.photoBody);
        String md5;
        try {
            md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(photo)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        if (!md5.equalsIgnoreCase(String.valueOf(request.md5))) {
            throw new Bank.Refusal("PHOTO_DAMAGED", "The photo's MD5 does not match");
        }
        if (request.accountNo != null && !request.accountNo.isEmpty()) {
            account(customer, request.accountNo);
        }
        PhotoOrder order = new PhotoOrder("P" + ids.incrementAndGet(), customer, request.accountNo, request.comment, photo);
        photoOrders.add(order);
        PhotoPaymentOrderResponse response = new PhotoPaymentOrderResponse();
        response.orderId = order.id;
        response.status = "NEW";
        return response;
    }

    private CommonResponse photoOrders(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        PhotoOrderListResponse response = new PhotoOrderListResponse();
        response.list = new ArrayList<>();
        for (PhotoOrder order : photoOrders) {
            if (order.customer == customer) {
                PhotoOrderDTO dto = new PhotoOrderDTO();
                dto.orderId = order.id;
                dto.orderDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(order.date);
                dto.status = "NEW";
                dto.comment = order.comment;
                response.list.add(dto);
            }
        }
        return response;
    }

    private CommonResponse photoOrderDetail(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        String id = call.request(GetPhotoPaymentOrderDetailRequest.class).orderId;
        for (PhotoOrder order : photoOrders) {
            if (order.customer == customer && order.id.equals(id)) {
                GetPhotoPaymentOrderDetailResponse response = new GetPhotoPaymentOrderDetailResponse();
                response.orderId = order.id;
                response.status = "NEW";
                response.comment = order.comment;
                response.fileName = order.id + ".jpg";
                response.photo = Base64.getEncoder().encodeToString(order.photo);
                return response;
            }
        }
        throw new Bank.Refusal("UNKNOWN_ORDER", "There is no photo payment order " + id);
    }

    // ---- helpers

    /** The customer's account by its number, id or IBAN. */
    static Bank.Account account(Bank.Customer customer, String key) {
        for (Bank.Account account : customer.accounts) {
            if (account.accountNo.equals(key) || account.iban.equals(key)) {
                return account;
            }
        }
        throw new Bank.Refusal("UNKNOWN_ACCOUNT", "The customer has no account " + key);
    }

    private Document own(Bank.Customer customer, String id) {
        for (Document document : documents) {
            if (document.id.equals(id) && document.customer == customer) {
                return document;
            }
        }
        for (Document document : prepared) {
            if (document.id.equals(id) && document.customer == customer) {
                return document;
            }
        }
        throw new Bank.Refusal("UNKNOWN_DOCUMENT", "There is no document " + id);
    }

    private static BigDecimal amount(String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new Bank.Refusal("WRONG_AMOUNT", "The amount is empty");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(text.trim().replace(',', '.'));
        } catch (RuntimeException e) {
            throw new Bank.Refusal("WRONG_AMOUNT", "The amount '" + text + "' is not a number");
        }
        if (amount.signum() <= 0) {
            throw new Bank.Refusal("WRONG_AMOUNT", "The amount must be above zero");
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    private static String first(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    /** ISO 13616: letters to numbers, the first four characters moved to the end, mod 97 is 1. */
    static boolean validIban(String iban) {
        if (!iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{11,30}")) {
            return false;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            digits.append(Character.digit(c, 36));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }
}

// Part of the bank server stand-in (see BankServer): the service methods of documents, confirmation and catalogs -
// each user's national-currency and SWIFT documents (and archived ones), the confirmation codes it sends for them (SMS/OTP,
// look-up table, card CVV), and the reference catalogs (contract purposes, correspondents, authorized persons, countries,
// domestic and SWIFT banks, SWIFT correspondents).
package bank;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.CatalogItemDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.DeleteCatalogCorrespondentSwiftResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list.CatalogSwiftBankListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.DeleteCatalogCorrespondentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.CatalogCorrespondentListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.CountryDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list.CatalogCountryListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.DeleteCatalogAuthorizedPersonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose.CatalogContractPurposeListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank.CatalogRcBankListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.swift.list.CatalogSwiftListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.OtpConfirmResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.UserDocActionConfirmResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.info.GetUserAlarmedObjectsCountResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.SharePdfDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;
import ua.com.cs.ifobs.mobile.core.model.dto.document.archive.detail.ArchiveDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.archive.list.ArchiveDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.IndividualDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.DeleteIndividualDocumentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.detail.IndividualDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.list.IndividualDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.national.detail.NationalDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.national.list.NationalDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.EditSwiftDocumentDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.SwiftDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.SwiftDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.detail.SwiftDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.list.SwiftDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.ResendSmsCodeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.swift.SwiftDocumentResponse;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;

final class Documents {

    /** The document types this area keeps, as the documents service's DocumentType. */
    static final String NATIONAL = "1";
    static final String SWIFT = "2";
    static final String ARCHIVE = "7";
    /** Document states, as the bits of DocumentFilterState. */
    static final int ATTENTION = 256;
    static final int IN_PROCESS = 512;
    static final int SUCCESS = 1024;
    static final int ERROR = 2048;
    /** Wrong codes allowed for one sent code; the next wrong one voids it. */
    static final int ATTEMPTS = 3;

    private static final String[][] COUNTRIES = {{"804", "Україна"}, {"616", "Польща"}, {"276", "Німеччина"}, {"840", "США"}, {"826", "Велика Британія"}};
    private static final String[][] RC_BANKS = {{"300335", "АТ \"Райффайзен Банк\""}, {"305299", "АТ КБ \"ПриватБанк\""}, {"300465", "АТ \"Ощадбанк\""}};
    private static final String[][] SWIFT_BANKS = {{"CHASUS33", "JPMorgan Chase Bank, New York"}, {"DEUTDEFF", "Deutsche Bank AG, Frankfurt"}, {"PKOPPLPW", "PKO Bank Polski, Warszawa"}};
    private static final String[][] PURPOSES = {{"1", "Оплата товарів за імпортним контрактом"}, {"2", "Оплата послуг"}, {"3", "Повернення позики"}};

    /** One document of a user: what it pays, from which account, and where it stands. */
    private static final class Doc {
        final String id;
        final String type;
        final Bank.Customer owner;
        final Bank.Account account;
        final BigDecimal amount;
        final String corrName;
        final String corrAccount;
        final String corrBank;
        final String corrCountry;
        final String details;
        Date date = new Date();
        int state;
        boolean archived;
        /** The transfer type and (SWIFT) fee type the document was sent with. */
        String transferType = "A2A";
        String feeType = "SHA";
        /** The payment document this one shows, if it is one. */
        Payments.Document payment;

        Doc(String id, String type, Bank.Customer owner, Bank.Account account, BigDecimal amount, String corrName, String corrAccount,
                String corrBank, String corrCountry, String details, int state) {
            this.id = id;
            this.type = type;
            this.owner = owner;
            this.account = account;
            this.amount = amount;
            this.corrName = corrName;
            this.corrAccount = corrAccount;
            this.corrBank = corrBank;
            this.corrCountry = corrCountry;
            this.details = details;
            this.state = state;
        }
    }

    private final Bank bank;
    private final Map<String, Doc> documents = new LinkedHashMap<>();
    private final Set<String> seeded = ConcurrentHashMap.newKeySet();
    private final AtomicInteger numbers = new AtomicInteger(700);
    /** Per login: correspondents, SWIFT correspondents and authorized persons, by code. */
    private final Map<String, Map<String, String>> correspondents = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> swiftCorrespondents = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> persons = new ConcurrentHashMap<>();
    /** Per login: the look-up table printed for the user, the CVV on the user's card, and the wrong codes given for the code sent. */
    private final Map<String, List<String>> lookUpTables = new ConcurrentHashMap<>();
    private final Map<String, String> cvvs = new ConcurrentHashMap<>();
    private final Map<String, Integer> wrongCodes = new ConcurrentHashMap<>();

    private Documents(Bank bank) {
        this.bank = bank;
    }

    static void install(Bank bank) {
        Documents d = new Documents(bank);
        bank.documentKinds.put(NATIONAL, call -> d.national(call));
        bank.documentKinds.put(SWIFT, call -> d.swift(call));
        bank.documentKinds.put(ARCHIVE, call -> d.archive(call));
        bank.serve("DocumentsInProcess", d::individual);
        bank.serve("DeleteDocument", d::delete);
        bank.serve("SwiftDocument", d::createSwift);
        bank.serve("GetUserAlarmedObjectsCount", d::counts);
        bank.serve("GetPaymentDocumentPrintForm", d::pdf);
        bank.serve("OTPConfirmAction", call -> d.confirm(call, call.element("Otp"), new OtpConfirmResponseImpl()));
        bank.serve("SMSAttempt", call -> d.confirm(call, call.element("CodeHash"), new SmsAttemptResponseImpl()));
        bank.serve("UserDocActionConfirm", call -> d.mine(call.element("DocumentType")),
                call -> d.confirm(call, call.element("CodeHash"), new UserDocActionConfirmResponse()));
        bank.serve("SMSCodeQuery", d::resendSms);
        bank.serve("LookUpAttempt", call -> d.confirm(call, call.element("CodeHash"), new EmptyResponse()));
        bank.serve("LookUpCodeQuery", d::resendLookUp);
        bank.serve("CvvAttempt", d::cvv);
        bank.serve("ContractPurpose", call -> d.catalog(call, new CatalogContractPurposeListResponseImpl(), PURPOSES));
        bank.serve("RcBankList", call -> d.catalog(call, new CatalogRcBankListResponseImpl(), RC_BANKS));
        bank.serve("SwiftBankList", call -> d.catalog(call, new CatalogSwiftBankListResponseImpl(), SWIFT_BANKS));
        bank.serve("CountriesList", d::countries);
        bank.serve("CorrespondentList", call -> d.owned(call, d.correspondents, new CatalogCorrespondentListResponseImpl()));
        bank.serve("SwiftCorrespondentList", call -> d.owned(call, d.swiftCorrespondents, new CatalogSwiftListResponseImpl()));
        bank.serve("DeleteCorrespondent", call -> d.remove(call, d.correspondents, new DeleteCatalogCorrespondentResponse()));
        bank.serve("DeleteSwiftCorrespondent", call -> d.remove(call, d.swiftCorrespondents, new DeleteCatalogCorrespondentSwiftResponse()));
        bank.serve("DeleteAuthorizedPerson", call -> d.remove(call, d.persons, new DeleteCatalogAuthorizedPersonResponse()));
    }

    private boolean mine(String documentType) {
        return NATIONAL.equals(documentType) || SWIFT.equals(documentType);
    }

    /** The logged-in customer, with the documents and catalogs a starting customer has. */
    private synchronized Bank.Customer customer(Bank.Call call) {
        Bank.Customer c = bank.customer(call);
        if (seeded.add(c.login)) {
            Bank.Account uah = c.accounts.get(0);
            add(new Doc(next(), NATIONAL, c, uah, new BigDecimal("1250.00"), "ТОВ \"Київенерго\"", "UA903052990000026007005012345", "305299", "804", "Оплата за електроенергію", SUCCESS));
            add(new Doc(next(), NATIONAL, c, uah, new BigDecimal("480.00"), "ПрАТ \"Київстар\"", "UA213003350000026004000112233", "300335", "804", "Оплата зв'язку", IN_PROCESS));
            add(new Doc(next(), NATIONAL, c, uah, new BigDecimal("300.00"), "Петренко Олена", "UA213003350000026202002001", "300335", "804", "Повернення боргу", ATTENTION));
            for (String[] old : new String[][] {{"900.00", "Оплата навчання"}, {"150.00", "Благодійний внесок"}}) {
                add(new Doc(next(), NATIONAL, c, uah, new BigDecimal(old[0]), "КНУ ім. Т. Шевченка", "UA833000010000032000000000001", "300465", "804", old[1], SUCCESS)).archived = true;
            }
            for (Bank.Account account : c.accounts) {
                if (!"UAH".equals(account.currency)) {
                    add(new Doc(next(), SWIFT, c, account, new BigDecimal("200.00"), "John Smith, 5 Main St, New York", "US64SVBKUS6S3300958879", "CHASUS33", "840", "Gift", SUCCESS));
                }
            }
            correspondents.put(c.login, items("1", "ТОВ \"Київенерго\"", "2", "ПрАТ \"Київстар\"", "3", "КНУ ім. Т. Шевченка"));
            swiftCorrespondents.put(c.login, items("S1", "John Smith (CHASUS33)", "S2", "Jan Kowalski (PKOPPLPW)"));
            persons.put(c.login, items("P1", c.lastName + " Марія", "P2", c.lastName + " Петро"));
            List<String> table = new ArrayList<>();
            java.util.Random random = new java.util.Random();
            for (int i = 0; i < 20; i++) {
                table.add(String.format("%06d", random.nextInt(1_000_000)));
            }
            lookUpTables.put(c.login, table);
            cvvs.put(c.login, c.userId.substring(1));
        }
        return c;
    }

    private static Map<String, String> items(String... codesAndNames) {
        Map<String, String> items = new LinkedHashMap<>();
        for (int i = 0; i < codesAndNames.length; i += 2) {
            items.put(codesAndNames[i], codesAndNames[i + 1]);
        }
        return items;
    }

    private String next() {
        return String.valueOf(numbers.incrementAndGet());
    }

    private Doc add(Doc doc) {
        documents.put(doc.id, doc);
        return doc;
    }

    /** The customer's document of this id (and type, where given); an unknown one is refused. */
    private synchronized Doc doc(Bank.Customer c, String id, String type) {
        Doc doc = documents.get(String.valueOf(id));
        for (Doc payment : type == null || NATIONAL.equals(type) ? payments(c) : List.<Doc>of()) {
            doc = payment.id.equals(id) ? payment : doc;
        }
        if (doc == null || doc.owner != c || (type != null && !type.equals(ARCHIVE) && !type.equals(doc.type)) || (ARCHIVE.equals(type) && !doc.archived)) {
            throw new Bank.Refusal("DOCUMENT_NOT_FOUND", "There is no document " + id + (type == null ? "" : " of type " + type));
        }
        return doc;
    }

    /** The customer's payment documents as national-currency documents, but the deleted ones. */
    private List<Doc> payments(Bank.Customer c) {
        List<Doc> list = new ArrayList<>();
        for (Payments.Document p : Payments.documents(bank)) {
            if (p.customer == c && !"DELETED".equals(p.status)) {
                Doc doc = new Doc(p.id, NATIONAL, c, p.debit, p.amount, p.creditName, p.creditIban != null ? p.creditIban : p.creditAccountNo,
                        p.creditBankId, "804", p.details, "EXECUTED".equals(p.status) ? SUCCESS : "DECLINED".equals(p.status) ? ERROR : IN_PROCESS);
                doc.date = p.date;
                doc.payment = p;
                doc.transferType = p.transferType;
                list.add(doc);
            }
        }
        return list;
    }

    /** The customer's documents of a type (archived or not) in the request's states (StateFilter bits, 0 or none for all). */
    private synchronized List<Doc> list(Bank.Customer c, String type, boolean archived, DocumentListRequest request) {
        int states = request == null || request.stateFilter == null ? 0 : request.stateFilter;
        String currency = request == null ? null : request.byCurrency;
        List<Doc> list = new ArrayList<>();
        List<Doc> all = new ArrayList<>(documents.values());
        all.addAll(payments(c));
        for (Doc doc : all) {
            if (doc.owner == c && doc.archived == archived && (type == null || type.equals(doc.type))
                    && (states == 0 || (states & doc.state) != 0) && (currency == null || currency.equals(doc.account.currency))) {
                list.add(doc);
            }
        }
        return list;
    }

    private CommonResponse national(Bank.Call call) {
        Bank.Customer c = customer(call);
        if (call.element("DocumentId") != null) {
            NationalDocumentDetailResponse response = new NationalDocumentDetailResponse();
            response.model = fill(new DocumentDTO(), doc(c, call.element("DocumentId"), NATIONAL));
            return response;
        }
        NationalDocumentListResponse response = new NationalDocumentListResponse();
        response.list = new ArrayList<>();
        for (Doc doc : list(c, NATIONAL, false, call.request(DocumentListRequest.class))) {
            response.list.add(fill(new DocumentDTO(), doc));
        }
        return response;
    }

    private CommonResponse archive(Bank.Call call) {
        Bank.Customer c = customer(call);
        if (call.element("DocumentId") != null) {
            ArchiveDocumentDetailResponse response = new ArchiveDocumentDetailResponse();
            response.model = fill(new DocumentDTO(), doc(c, call.element("DocumentId"), ARCHIVE));
            return response;
        }
        ArchiveDocumentListResponse response = new ArchiveDocumentListResponse();
        response.list = new ArrayList<>();
        for (Doc doc : list(c, null, true, call.request(DocumentListRequest.class))) {
            response.list.add(fill(new DocumentDTO(), doc));
        }
        return response;
    }

    private CommonResponse swift(Bank.Call call) {
        Bank.Customer c = customer(call);
        if (call.element("DocumentId") != null) {
            SwiftDocumentDetailResponse response = new SwiftDocumentDetailResponse();
            response.model = swiftDto(doc(c, call.element("DocumentId"), SWIFT));
            return response;
        }
        SwiftDocumentListResponse response = new SwiftDocumentListResponse();
        response.list = new ArrayList<>();
        for (Doc doc : list(c, SWIFT, false, call.request(DocumentListRequest.class))) {
            response.list.add(swiftDto(doc));
        }
        return response;
    }

    private static <T extends DocumentDTO> T fill(T dto, Doc doc) {
        dto.documentId = doc.id;
        dto.documentNo = doc.id;
        dto.documentType = doc.type;
        dto.version = String.valueOf(doc.state);
        dto.transferType = TransferType.findByValue(doc.transferType);
        dto.accountId = doc.account.accountNo;
        dto.accountNo = doc.account.accountNo;
        dto.iban = doc.account.iban;
        dto.ownerName = doc.owner.lastName + " " + doc.owner.firstName;
        dto.ownerBankId = Bank.BRANCH_ID;
        dto.currencySymbolCode = doc.account.currency;
        dto.amount = doc.amount;
        dto.detailsOfPayment = doc.details;
        dto.orderDate = doc.date;
        dto.transactionDate = doc.state == SUCCESS ? doc.date : null;
        dto.corrAccountNo = doc.corrAccount;
        dto.corrIban = doc.corrAccount;
        dto.corrBankId = doc.corrBank;
        dto.corrSName = doc.corrName;
        dto.corrCountryId = doc.corrCountry;
        return dto;
    }

    private static SwiftDocumentDTO swiftDto(Doc doc) {
        SwiftDocumentDTO dto = fill(new SwiftDocumentDTO(), doc);
        dto.accWinstBic = doc.corrBank;
        dto.benCountryId = doc.corrCountry;
        dto.nameAddress = doc.corrName;
        dto.fxAccountId = doc.account.accountNo;
        dto.fxAccountNo = doc.account.accountNo;
        dto.fxSymbolCode = doc.account.currency;
        dto.payerNameAddr = doc.owner.lastName + " " + doc.owner.firstName;
        dto.feeType = doc.feeType;
        return dto;
    }

    /** DocumentsInProcess: the customer's documents not yet archived (list), or one of them (with a DocumentId). */
    private CommonResponse individual(Bank.Call call) {
        Bank.Customer c = customer(call);
        if (call.element("DocumentId") != null) {
            IndividualDocumentDetailResponse response = new IndividualDocumentDetailResponse();
            response.model = individualDto(doc(c, call.element("DocumentId"), null));
            return response;
        }
        DocumentListRequest request = call.request(DocumentListRequest.class);
        IndividualDocumentListResponse response = new IndividualDocumentListResponse();
        response.list = new ArrayList<>();
        for (Doc doc : list(c, request == null ? null : request.documentType, false, request)) {
            response.list.add(individualDto(doc));
        }
        return response;
    }

    private static IndividualDocumentDTO individualDto(Doc doc) {
        IndividualDocumentDTO dto = new IndividualDocumentDTO();
        dto.documentId = doc.id;
        dto.documentNo = doc.id;
        dto.documentType = doc.type;
        dto.version = String.valueOf(doc.state);
        dto.transferType = TransferType.findByValue(doc.transferType);
        dto.amount = doc.amount;
        dto.currency = doc.account.currency;
        dto.paymentDetails = doc.details;
        dto.orderDate = doc.date;
        dto.transactionDate = doc.state == SUCCESS ? doc.date : null;
        dto.corrCountryId = doc.corrCountry;
        dto.debitAccountId = doc.account.accountNo;
        dto.debitAccountNo = doc.account.accountNo;
        dto.debitIban = doc.account.iban;
        dto.debitOwnerName = doc.owner.lastName + " " + doc.owner.firstName;
        dto.debitTaxId = doc.owner.taxId;
        dto.debitBranchId = Bank.BRANCH_ID;
        dto.debitCurrency = doc.account.currency;
        dto.creditAccountNo = doc.corrAccount;
        dto.creditIban = doc.corrAccount;
        dto.creditBeneficiaryName = doc.corrName;
        dto.creditBranchId = doc.corrBank;
        dto.creditCurrency = doc.account.currency;
        return dto;
    }

    /** A document not yet carried out is deleted; one the bank has taken is refused. */
    private CommonResponse delete(Bank.Call call) {
        Bank.Customer c = customer(call);
        Doc doc = doc(c, call.element("DocumentId"), null);
        if (doc.state == SUCCESS || doc.archived) {
            throw new Bank.Refusal("DOCUMENT_PROCESSED", "Document " + doc.id + " is carried out and can't be deleted");
        }
        synchronized (this) {
            if (doc.payment != null) {
                doc.payment.status = "DELETED";
            }
            documents.remove(doc.id);
        }
        return new DeleteIndividualDocumentResponse();
    }

    /** A new SWIFT payment from a currency account: it waits for the code the bank sends now. */
    private CommonResponse createSwift(Bank.Call call) {
        Bank.Customer c = customer(call);
        SwiftDocumentRequest request = call.request(SwiftDocumentRequest.class);
        EditSwiftDocumentDTOImpl d = request == null ? null : (EditSwiftDocumentDTOImpl) request.document;
        if (d == null || d.amount == null || d.amount.signum() <= 0) {
            throw new Bank.Refusal("EMPTY_AMOUNT", "The amount must be above zero");
        }
        if (d.swiftBeneficiaryCustomerAccountNo == null || d.swiftBeneficiaryCustomerAccountNo.isEmpty()) {
            throw new Bank.Refusal("EMPTY_BENEFICIARY_ACCOUNT", "The beneficiary's account is missing");
        }
        Bank.Account account = null;
        for (Bank.Account a : c.accounts) {
            if (a.accountNo.equals(d.fxAccountId) || a.accountNo.equals(d.swiftOrderingCustomerAccountNo)) {
                account = a;
            }
        }
        if (account == null || "UAH".equals(account.currency) || (d.currency != null && !d.currency.equals(account.currency))) {
            throw new Bank.Refusal("UNKNOWN_ACCOUNT", "No currency account " + d.fxAccountId + (d.currency == null ? "" : " in " + d.currency));
        }
        if (d.amount.compareTo(account.balance) > 0) {
            throw new Bank.Refusal("INSUFFICIENT_FUNDS", "The amount is over the balance of " + account.accountNo);
        }
        Doc doc;
        synchronized (this) {
            doc = add(new Doc(next(), SWIFT, c, account, d.amount, d.swiftBeneficiaryCustomerNameAddress, d.swiftBeneficiaryCustomerAccountNo,
                    d.accWinstBic, d.benCountryId, d.detailsOfPayment, ATTENTION));
            doc.feeType = d.swiftFeeType;
        }
        send(c);
        SwiftDocumentResponse response = new SwiftDocumentResponse();
        response.documentId = doc.id;
        response.documentType = SWIFT;
        return response;
    }

    private void send(Bank.Customer c) {
        bank.sendCode(c);
        wrongCodes.remove(c.login);
    }

    private CommonResponse counts(Bank.Call call) {
        Bank.Customer c = customer(call);
        GetUserAlarmedObjectsCountResponseImpl response = new GetUserAlarmedObjectsCountResponseImpl();
        response.documentsCount = list(c, null, false, null).stream().mapToInt(doc -> doc.state == ATTENTION ? 1 : 0).sum();
        response.messagesCount = Messages.of(bank).unread(c);
        return response;
    }

    /**
     * Confirms a document waiting for a code with the code sent (or its hash): the payment is carried out. A wrong code is
     * refused and counted; after ATTEMPTS wrong ones the code is void and a new one must be asked for.
     */
    private CommonResponse confirm(Bank.Call call, String given, CommonResponse answer) {
        return confirm(call, given, bank.sentCodes.get(customer(call).login), answer);
    }

    private CommonResponse confirm(Bank.Call call, String given, String expected, CommonResponse answer) {
        Doc doc = awaiting(call);
        check(doc.owner, given, expected);
        synchronized (this) {
            if (doc.amount.compareTo(doc.account.balance) > 0) {
                throw new Bank.Refusal("INSUFFICIENT_FUNDS", "The amount is over the balance of " + doc.account.accountNo);
            }
            doc.account.balance = doc.account.balance.subtract(doc.amount);
            doc.account.operations.add(new Bank.Operation(doc.id, new Date(), doc.amount.negate(), doc.details, doc.corrName));
            doc.state = SUCCESS;
        }
        return answer;
    }

    private void check(Bank.Customer c, String given, String expected) {
        if (expected == null) {
            throw new Bank.Refusal("CONFIRMATION_CODE_NOT_SENT", "No code is waiting; ask for a new one");
        }
        if (expected.equals(given) || IfobsSecurity.ifobshash(expected).equals(given)) {
            bank.sentCodes.remove(c.login, expected);
            wrongCodes.remove(c.login);
            return;
        }
        int wrong = wrongCodes.merge(c.login, 1, Integer::sum);
        if (wrong >= ATTEMPTS) {
            bank.sentCodes.remove(c.login, expected);
            wrongCodes.remove(c.login);
            throw new Bank.Refusal("CONFIRMATION_CODE_VOID", "The code was wrong " + wrong + " times and is void; ask for a new one");
        }
        throw new Bank.Refusal("WRONG_CONFIRMATION_CODE", "The confirmation code is wrong; " + (ATTEMPTS - wrong) + " attempts left");
    }

    private Doc awaiting(Bank.Call call) {
        Doc doc = doc(customer(call), call.element("DocumentId"), call.element("DocumentType"));
        if (doc.state != ATTENTION) {
            throw new Bank.Refusal("DOCUMENT_NOT_AWAITING_CONFIRMATION", "Document " + doc.id + " waits for no confirmation");
        }
        return doc;
    }

    private CommonResponse resendSms(Bank.Call call) {
        Doc doc = awaiting(call);
        send(doc.owner);
        ResendSmsCodeResponseImpl response = new ResendSmsCodeResponseImpl();
        response.phone = doc.owner.phone.substring(0, 5) + "*****" + doc.owner.phone.substring(doc.owner.phone.length() - 2);
        response.timeout = 60;
        return response;
    }

    /** Asks for another cell of the user's look-up table: its code is the one the next attempt must give. */
    private CommonResponse resendLookUp(Bank.Call call) {
        Doc doc = awaiting(call);
        List<String> table = lookUpTables.get(doc.owner.login);
        bank.sentCodes.put(doc.owner.login, table.get(new java.util.Random().nextInt(table.size())));
        wrongCodes.remove(doc.owner.login);
        return new EmptyResponse();
    }

    /** The CVV printed on the user's card confirms the document. */
    private CommonResponse cvv(Bank.Call call) {
        return confirm(call, call.element("CodeHash"), cvvs.get(customer(call).login), new EmptyResponse());
    }

    /** A small PDF of the document: its number, date, payer, payee, amount and purpose. */
    private CommonResponse pdf(Bank.Call call) {
        Doc doc = doc(customer(call), call.element("DocumentId"), null);
        String date = new SimpleDateFormat("dd.MM.yyyy").format(doc.date);
        List<String> lines = List.of("Payment order No " + doc.id + " of " + date,
                "Payer: " + doc.owner.lastName + " " + doc.owner.firstName + ", " + doc.account.iban,
                "Payee: " + doc.corrAccount + " (bank " + doc.corrBank + ")",
                "Amount: " + doc.amount.toPlainString() + " " + doc.account.currency,
                "State: " + (doc.state == SUCCESS ? "carried out" : doc.state == ATTENTION ? "waits for confirmation" : "in process"));
        SharePdfDocumentResponse response = new SharePdfDocumentResponse();
        response.encodedPdf = Base64.getEncoder().encodeToString(Cards.pdf(lines));
        return response;
    }

    /** A bank-wide catalog (the user must be logged in). */
    private <R extends ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse<CatalogItemDTO>> R catalog(Bank.Call call, R response, String[][] entries) {
        customer(call);
        List<CatalogItemDTO> list = new ArrayList<>();
        for (String[] entry : entries) {
            list.add(item(entry[0], entry[1]));
        }
        response.setList(list);
        return response;
    }

    private static CatalogItemDTO item(String code, String name) {
        CatalogItemDTO item = new CatalogItemDTO();
        item.code = code;
        item.name = name;
        return item;
    }

    private CommonResponse countries(Bank.Call call) {
        customer(call);
        CatalogCountryListResponseImpl response = new CatalogCountryListResponseImpl();
        response.list = new ArrayList<>();
        for (String[] entry : COUNTRIES) {
            CountryDTO country = new CountryDTO();
            country.code = entry[0];
            country.name = entry[1];
            response.list.add(country);
        }
        return response;
    }

    /** A catalog the user keeps: what is in it now. */
    private <R extends ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse<CatalogItemDTO>> R owned(Bank.Call call,
            Map<String, Map<String, String>> catalogs, R response) {
        Map<String, String> entries = catalogs.get(customer(call).login);
        List<CatalogItemDTO> list = new ArrayList<>();
        synchronized (entries) {
            entries.forEach((code, name) -> list.add(item(code, name)));
        }
        response.setList(list);
        return response;
    }

    /** Deletes an entry of a catalog the user keeps; an unknown code is refused. */
    private CommonResponse remove(Bank.Call call, Map<String, Map<String, String>> catalogs, CommonResponse answer) {
        Map<String, String> entries = catalogs.get(customer(call).login);
        String code = call.element("Code");
        synchronized (entries) {
            if (code == null || entries.remove(code) == null) {
                throw new Bank.Refusal("CATALOG_ENTRY_NOT_FOUND", "There is no entry " + code + " in the catalog");
            }
        }
        return answer;
    }
}

// Part of the bank server stand-in (see BankServer): the service methods of deposits and credits.
// Keeps the deposit types with their terms and rates, each customer's deposits (their own accounts,
// auto-prolongation, documents), deposit opening orders, the moneybox flag, and credits (a loan
// account whose balance is the debt). Money moves between Bank.Account balances.
package bank;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditAbsenceOfDebtRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditAbsenceOfDebtResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditHistoryDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditScheduleDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.GetDealOperationPaymentDetailsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.GetDealOperationPaymentDetailsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.TransferDealRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.TransferDealResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.history.CreditHistoryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.history.CreditHistoryResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.list.CreditListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule.CreditScheduleRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule.CreditScheduleResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositHistoryDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositScheduleDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.OperationDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTermInfo;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTermRateInfo;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfo;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderSendSmsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositType;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositTypeRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositTypeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.DepositOrderListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrder;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrderImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrderListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong.SwitchDepositAutoProlongEnabledRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong.SwitchDepositAutoProlongEnabledResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule.DepositScheduleRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule.DepositScheduleResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.list.DocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.deposit.detail.DepositDocumentDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.deposit.list.DepositDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.IndividualDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.list.IndividualDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.ChangeMoneyboxStatusRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.ChangeMoneyboxStatusResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.GetMoneyboxStatusResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;

final class Deposits {

    /** Document type of the deposit and credit documents this part keeps. */
    static final String DEPOSIT_DOCUMENT = "DEPOSIT";
    static final String CREDIT_DOCUMENT = "CREDIT_REPAYMENT";
    private static final Set<String> DEPOSIT_TRANSFERS = Set.of("A2D", "C2D", "D2A", "D2C");
    private static final Set<String> CREDIT_TRANSFERS = Set.of("A2L", "C2L");

    static final class Term {
        final String id;
        final int term;
        final MeasureType measure;
        final BigDecimal penaltyRate;
        /** Rate from an amount on, lowest amount first. */
        final Map<BigDecimal, BigDecimal> rates = new LinkedHashMap<>();

        Term(String id, int term, MeasureType measure, String penaltyRate) {
            this.id = id;
            this.term = term;
            this.measure = measure;
            this.penaltyRate = new BigDecimal(penaltyRate);
        }

        Term rate(String from, String rate) {
            rates.put(new BigDecimal(from), new BigDecimal(rate));
            return this;
        }

        BigDecimal rateFor(BigDecimal amount) {
            BigDecimal found = null;
            for (Map.Entry<BigDecimal, BigDecimal> rate : rates.entrySet()) {
                if (found == null || amount == null || amount.compareTo(rate.getKey()) >= 0) {
                    found = rate.getValue();
                }
            }
            return found;
        }

        Date end(Date from) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(from);
            calendar.add(measure == MeasureType.DAY ? Calendar.DAY_OF_MONTH : measure == MeasureType.YEAR ? Calendar.YEAR : Calendar.MONTH, term);
            return calendar.getTime();
        }
    }

    static final class Type {
        final String id;
        final String name;
        final String currency;
        final BigDecimal minAmount;
        final BigDecimal minTopUp;
        final boolean canReplenish;
        final boolean partWithdrawal;
        final boolean capitalization;
        final boolean autoProlong;
        final List<Term> terms = new ArrayList<>();

        Type(String id, String name, String currency, String minAmount, String minTopUp, boolean canReplenish,
             boolean partWithdrawal, boolean capitalization, boolean autoProlong, Term... terms) {
            this.id = id;
            this.name = name;
            this.currency = currency;
            this.minAmount = new BigDecimal(minAmount);
            this.minTopUp = new BigDecimal(minTopUp);
            this.canReplenish = canReplenish;
            this.partWithdrawal = partWithdrawal;
            this.capitalization = capitalization;
            this.autoProlong = autoProlong;
            this.terms.addAll(List.of(terms));
        }
    }

    static final class Deposit {
        final String dealId;
        final String agreementNo;
        final Type type;
        final Term term;
        final BigDecimal rate;
        final Bank.Account account;
        final Date open;
        final String agreementTypeId;
        final String principalAccountNo;
        boolean autoProlong;
        boolean closed;

        Deposit(String dealId, Type type, Term term, BigDecimal rate, Bank.Account account, Date open, String agreementTypeId, String principalAccountNo) {
            this.dealId = dealId;
            this.agreementNo = "DEP-" + dealId;
            this.type = type;
            this.term = term;
            this.rate = rate;
            this.account = account;
            this.open = open;
            this.agreementTypeId = agreementTypeId;
            this.principalAccountNo = principalAccountNo == null ? account.accountNo : principalAccountNo;
        }
    }

    static final class Credit {
        final String dealId;
        final String agreementNo;
        final String productName;
        final BigDecimal amount;
        final BigDecimal rate;
        /** The loan account: its balance is the debt. */
        final Bank.Account account;
        final Date open;
        final int months;
        final String corrAccountNo;
        Date certificate;

        Credit(String dealId, String productName, String amount, String rate, Bank.Account account, Date open, int months, String corrAccountNo) {
            this.dealId = dealId;
            this.agreementNo = "CR-" + dealId;
            this.productName = productName;
            this.amount = new BigDecimal(amount);
            this.rate = new BigDecimal(rate);
            this.account = account;
            this.open = open;
            this.months = months;
            this.corrAccountNo = corrAccountNo;
        }
    }

    static final class Order {
        final String id;
        final Type type;
        final Term term;
        final BigDecimal amount;
        final BigDecimal rate;
        final Bank.Account debit;
        final String interestAccountNo;
        final boolean autoProlong;
        final Date date = new Date();
        String state = "NEW";
        String dealId;

        Order(String id, Type type, Term term, BigDecimal amount, BigDecimal rate, Bank.Account debit, String interestAccountNo, boolean autoProlong) {
            this.id = id;
            this.type = type;
            this.term = term;
            this.amount = amount;
            this.rate = rate;
            this.debit = debit;
            this.interestAccountNo = interestAccountNo;
            this.autoProlong = autoProlong;
        }
    }

    /** A deposit or credit document: prepared, then done when the money has moved. */
    static final class Doc {
        final String id;
        final String no;
        final String documentType;
        final String transferType;
        final int operation;
        final Bank.Account debit;
        final Bank.Account credit;
        final BigDecimal amount;
        final String details;
        final Date date = new Date();
        boolean done;

        Doc(String id, String no, String documentType, String transferType, int operation, Bank.Account debit, Bank.Account credit, BigDecimal amount, String details) {
            this.id = id;
            this.no = no;
            this.documentType = documentType;
            this.transferType = transferType;
            this.operation = operation;
            this.debit = debit;
            this.credit = credit;
            this.amount = amount;
            this.details = details;
        }
    }

    /** One customer's deposits, credits, orders, documents and moneybox flag. */
    static final class Holder {
        final Bank.Customer customer;
        final Map<String, Deposit> deposits = new LinkedHashMap<>();
        final Map<String, Credit> credits = new LinkedHashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final Map<String, Doc> docs = new LinkedHashMap<>();
        boolean moneybox;

        Holder(Bank.Customer customer) {
            this.customer = customer;
        }
    }

    private final Bank bank;
    final List<Type> types = new ArrayList<>();
    final Map<String, Holder> holders = new HashMap<>();
    private int orderSeq = 100;
    private int dealSeq;
    private int docSeq;
    private int docNoSeq = 1000;

    private Deposits(Bank bank) {
        this.bank = bank;
    }

    static void install(Bank bank) {
        Deposits d = new Deposits(bank);
        d.startingData();
        bank.serve("DealList", d::dealList);
        bank.serve("DepositDealDocuments", d::depositHistory);
        bank.serve("DepositExpDocs", d::depositSchedule);
        bank.serve("DepositTypeList", d::depositTypes);
        bank.serve("DepositTypeFullInfo", d::depositTypeInfo);
        bank.serve("GetLoyalInterestRate", d::loyalRate);
        bank.serve("OpenDepositOrderUniversal", d::createOrder);
        bank.serve("OpenDepositOrder", d::openOrder);
        bank.serve("OpenDepositOrderSendSms", d::sendOrderSms);
        bank.serve("OpenDepositOrderList", call -> d.orderList(call, true));
        bank.serve("DepositOrderList", call -> d.orderList(call, false));
        bank.serve("SwitchDepositAutoProlongEnabled", d::switchAutoProlong);
        bank.serve("GetMoneyboxStatus", d::moneyboxStatus);
        bank.serve("ChangeMoneyboxStatus", d::changeMoneybox);
        bank.serve("CreditArcPayments", d::creditHistory);
        bank.serve("CreditPaymentShedule", d::creditSchedule);
        bank.serve("GetDealOperationPaymentDetails", d::dealOperationDetails);
        bank.serve("LoanDebtAbsenceCertificate", d::absenceOfDebt);
        bank.serve("TransferDeal", d::transferDeal);
        bank.serve("GetDocumentNo", call -> claims(call, GetPaymentDocumentNoRequest.class, r -> transferTypeIn(r.transferType)), d::documentNo);
        bank.serve("TransferUniversal", call -> claims(call, TransferUniversalDTOImpl.class, r -> transferTypeIn(r.transferType)), d::transfer);
        bank.serve("DocumentsInProcessCommon", call -> claims(call, DocumentListRequest.class, r -> DEPOSIT_DOCUMENT.equals(r.documentType)),
                d::depositDocuments);
        bank.serve("DocumentsInProcess", call -> claims(call, DocumentListRequest.class, r -> CREDIT_DOCUMENT.equals(r.documentType)),
                d::creditDocument);
        // The operation check lists the cards too; until the cards' part answers CardList, no cards.
        bank.serve("CardList", call -> !bank.serves("CardList"), call -> {
            bank.customer(call);
            CardListResponseImpl response = new CardListResponseImpl();
            response.list = new ArrayList<CardDTO>();
            return response;
        });
    }

    /** Whether a call of a shared service name is this part's: its request, read as the class, passes the test. */
    private static <T> boolean claims(Bank.Call call, Class<T> requestClass, java.util.function.Predicate<T> test) {
        try {
            T request = call.request(requestClass);
            return request != null && test.test(request);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean transferTypeIn(String transferType) {
        return DEPOSIT_TRANSFERS.contains(transferType) || CREDIT_TRANSFERS.contains(transferType);
    }

    private void startingData() {
        Type classic = new Type("11", "Classic", "UAH", "1000", "100", true, true, false, true,
                new Term("111", 6, MeasureType.MONTH, "1").rate("1000", "12.5").rate("50000", "13.0"),
                new Term("112", 12, MeasureType.MONTH, "1").rate("1000", "14.0").rate("50000", "14.5"));
        Type fixed = new Type("12", "Fixed income", "UAH", "5000", "0", false, false, true, false,
                new Term("121", 3, MeasureType.MONTH, "2").rate("5000", "11.0"));
        Type currency = new Type("13", "Currency savings", "USD", "100", "10", true, false, false, true,
                new Term("131", 1, MeasureType.YEAR, "0.5").rate("100", "3.0").rate("10000", "3.5"));
        types.addAll(List.of(classic, fixed, currency));
    }

    /** The deposits and credits a starting customer has (customers join the bank after its parts). */
    private void startingData(Holder holder) {
        Type classic = types.get(0);
        Type currency = types.get(2);
        if ("IVANENKO".equals(holder.customer.login)) {
            startingIvanenko(holder, classic, currency);
        } else if ("PETRENKO".equals(holder.customer.login)) {
            Deposit line = deposit(holder, "5101", classic, classic.terms.get(0), "26302002001", "UA213003350000026302002001", "3000.00", date(2026, 10, 1), "1", null);
            deposit(holder, "5102", classic, classic.terms.get(0), "26302002002", "UA213003350000026302002002", "2000.00", date(2026, 11, 1), "2", line.account.accountNo);
            credit(holder, "7101", "Card credit line", "10000.00", "24.0", "22032002001", "UA213003350000022032002001", "2500.00", date(2026, 5, 5), 12, "26202002001");
        }
    }

    private void startingIvanenko(Holder ivan, Type classic, Type currency) {
        Date open = date(2026, 6, 1);
        deposit(ivan, "5001", classic, classic.terms.get(1), "26301001001", "UA213003350000026301001001", "20000.00", open, null, null).autoProlong = true;
        deposit(ivan, "5002", currency, currency.terms.get(0), "26301001002", "UA213003350000026301001002", "500.00", date(2026, 9, 15), null, null);
        credit(ivan, "7001", "Consumer credit", "60000.00", "18.0", "22031001001", "UA213003350000022031001001", "42000.00", date(2026, 1, 20), 24, "26201001001");
        credit(ivan, "7002", "Household goods", "12000.00", "0.01", "22031001002", "UA213003350000022031001002", "0.00", date(2025, 3, 10), 12, "26201001001");
    }

    private Holder holder(Bank.Customer customer) {
        Holder holder = holders.get(customer.login);
        if (holder == null) {
            holder = new Holder(customer);
            holders.put(customer.login, holder);
            startingData(holder);
        }
        return holder;
    }

    private Deposit deposit(Holder holder, String dealId, Type type, Term term, String accountNo, String iban, String balance, Date open,
                            String agreementTypeId, String principalAccountNo) {
        Bank.Account account = new Bank.Account(accountNo, iban, type.currency, "UAH".equals(type.currency) ? "980" : "840", "DEPOSIT", type.name, new BigDecimal(balance));
        account.operations.add(new Bank.Operation("OP" + dealId, open, account.balance, "Deposit " + type.name + " opened", holder.customer.lastName + " " + holder.customer.firstName));
        Deposit deposit = new Deposit(dealId, type, term, term.rateFor(account.balance), account, open, agreementTypeId, principalAccountNo);
        holder.deposits.put(dealId, deposit);
        return deposit;
    }

    private void credit(Holder holder, String dealId, String product, String amount, String rate, String accountNo, String iban, String debt, Date open, int months, String corrAccountNo) {
        Bank.Account account = new Bank.Account(accountNo, iban, "UAH", "980", "CREDIT", product, new BigDecimal(debt));
        account.operations.add(new Bank.Operation("OP" + dealId, open, new BigDecimal(amount), "Credit " + product + " granted", holder.customer.lastName + " " + holder.customer.firstName));
        BigDecimal repaid = new BigDecimal(amount).subtract(account.balance);
        if (repaid.signum() > 0) {
            account.operations.add(new Bank.Operation("OP" + dealId + "R", addMonths(open, 1), repaid.negate(), "Repayment of credit " + product, corrAccountNo));
        }
        holder.credits.put(dealId, new Credit(dealId, product, amount, rate, account, open, months, corrAccountNo));
    }

    // ---- lists, history and schedules

    private CommonResponse dealList(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        DepositListRequestImpl request = call.request(DepositListRequestImpl.class);
        if (request != null && "CREDIT".equals(request.dealType)) {
            CreditListResponseImpl response = new CreditListResponseImpl();
            response.list = new ArrayList<CreditDTO>();
            for (Credit credit : holder.credits.values()) {
                response.list.add(creditDto(holder, credit));
            }
            return response;
        }
        if (request != null && request.dealType != null && !"DEPOSIT".equals(request.dealType)) {
            throw new Bank.Refusal("UNKNOWN_DEAL_TYPE", "The bank lists deals of type DEPOSIT or CREDIT, not " + (request == null ? null : request.dealType));
        }
        DepositListResponseImpl response = new DepositListResponseImpl();
        response.list = new ArrayList<DepositDTO>();
        for (Deposit deposit : holder.deposits.values()) {
            if (!deposit.closed) {
                response.list.add(depositDto(holder, deposit));
            }
        }
        return response;
    }

    private DepositDTOImpl depositDto(Holder holder, Deposit deposit) {
        DepositDTOImpl dto = new DepositDTOImpl();
        dto.dealId = deposit.dealId;
        dto.dealName = holder.customer.dealNames.computeIfAbsent(deposit.dealId, id -> deposit.type.name);
        dto.productName = deposit.type.name;
        dto.agreementNo = deposit.agreementNo;
        dto.agreementDate = deposit.open;
        dto.agreementTypeId = deposit.agreementTypeId;
        dto.branchId = Bank.BRANCH_ID;
        dto.currency = deposit.type.currency;
        dto.openDate = deposit.open;
        dto.contractStartDate = deposit.open;
        dto.endDate = deposit.term.end(deposit.open);
        dto.contractFinishDate = dto.endDate;
        dto.interestRate = deposit.rate.toPlainString();
        dto.penaltyInterestRate = deposit.term.penaltyRate.toPlainString();
        dto.principalAccountNo = deposit.principalAccountNo;
        dto.principalIban = deposit.account.iban;
        dto.depositIban = deposit.account.iban;
        dto.interestAccountNo = deposit.account.accountNo;
        dto.ledger = deposit.account.balance.toPlainString();
        dto.restAmount = deposit.account.balance.toPlainString();
        dto.ownerName = holder.customer.lastName + " " + holder.customer.firstName;
        dto.ownerTaxId = holder.customer.taxId;
        dto.state = deposit.closed ? "CLOSED" : "OPEN";
        dto.type = "DEPOSIT";
        dto.dealAutoProlongEnabled = deposit.autoProlong;
        dto.autoProlongForDepositTypeCanBeSet = deposit.type.autoProlong;
        dto.canCashIn = deposit.type.canReplenish;
        dto.canCredit = deposit.type.canReplenish;
        dto.canCashOutPartial = deposit.type.partWithdrawal;
        dto.canDebit = Boolean.TRUE;
        dto.canRenew = deposit.type.autoProlong;
        dto.operationDTOList = new ArrayList<>();
        if (deposit.type.canReplenish) {
            dto.operationDTOList.add(operation("50", "Top up"));
        }
        if (deposit.type.partWithdrawal) {
            dto.operationDTOList.add(operation("9", "Partial withdrawal"));
        }
        dto.operationDTOList.add(operation("2", "Full withdrawal"));
        return dto;
    }

    private static OperationDTO operation(String id, String name) {
        OperationDTO operation = new OperationDTO();
        operation.operationId = id;
        operation.name = name;
        return operation;
    }

    private CreditDTOImpl creditDto(Holder holder, Credit credit) {
        CreditDTOImpl dto = new CreditDTOImpl();
        dto.dealId = credit.dealId;
        dto.dealName = holder.customer.dealNames.computeIfAbsent(credit.dealId, id -> credit.productName);
        dto.productName = credit.productName;
        dto.agreementNo = credit.agreementNo;
        dto.agreementDate = format(credit.open);
        dto.agreementType = "CREDIT";
        dto.branchId = Bank.BRANCH_ID;
        dto.currency = credit.account.currency;
        dto.creditAmount = credit.amount.toPlainString();
        dto.loanAmount = credit.amount.toPlainString();
        dto.overallCreditAmount = credit.account.balance.toPlainString();
        dto.ledger = credit.account.balance.toPlainString();
        dto.interestRate = credit.rate.toPlainString();
        dto.openDate = credit.open;
        dto.endDate = addMonths(credit.open, credit.months);
        dto.corrAccountNo = credit.corrAccountNo;
        dto.principalAccountNo = credit.account.accountNo;
        dto.principalIban = credit.account.iban;
        dto.creditIban = credit.account.iban;
        dto.ownerName = holder.customer.lastName + " " + holder.customer.firstName;
        dto.ownerTaxId = holder.customer.taxId;
        dto.state = credit.account.balance.signum() == 0 ? "REPAID" : "OPEN";
        dto.type = "CREDIT";
        List<CreditScheduleDTO> schedule = creditSchedule(credit);
        if (!schedule.isEmpty()) {
            dto.nextPaymentDate = schedule.get(0).paymentDate;
            dto.nextPaymentAmount = schedule.get(0).amount.toPlainString();
            dto.nextPaymentPrincipalAmount = schedule.get(0).principalAmount.toPlainString();
            dto.nextPaymentInterestAmount = schedule.get(0).interestAmount.toPlainString();
        }
        return dto;
    }

    private CommonResponse depositHistory(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        DepositHistoryRequest request = call.request(DepositHistoryRequest.class);
        Deposit deposit = deposit(holder, request.dealId);
        Date from = parse(request.dateFrom);
        Date to = parse(request.dateTo);
        DepositHistoryResponseImpl response = new DepositHistoryResponseImpl();
        response.list = new ArrayList<>();
        for (Bank.Operation operation : deposit.account.operations) {
            if ((from == null || !operation.date.before(from)) && (to == null || !operation.date.after(addDays(to, 1)))) {
                DepositHistoryDTO dto = new DepositHistoryDTO();
                dto.documentId = operation.id;
                dto.documentDate = format(operation.date);
                dto.amount = operation.amount;
                dto.paymentDetails = operation.description;
                response.list.add(dto);
            }
        }
        return response;
    }

    private CommonResponse depositSchedule(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        Deposit deposit = deposit(holder, call.request(DepositScheduleRequest.class).dealId);
        DepositScheduleResponseImpl response = new DepositScheduleResponseImpl();
        response.list = new ArrayList<>();
        Date end = deposit.term.end(deposit.open);
        BigDecimal monthly = deposit.account.balance.multiply(deposit.rate).divide(new BigDecimal("1200"), 2, RoundingMode.HALF_UP);
        for (Date date = addMonths(deposit.open, 1); !date.after(end); date = addMonths(date, 1)) {
            if (date.after(new Date())) {
                DepositScheduleDTO dto = new DepositScheduleDTO();
                dto.paymentDate = format(date);
                dto.amount = date.equals(end) ? monthly.add(deposit.account.balance) : monthly;
                response.list.add(dto);
            }
        }
        return response;
    }

    private CommonResponse creditHistory(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        CreditHistoryRequest request = call.request(CreditHistoryRequest.class);
        Credit credit = credit(holder, request.dealId);
        Date from = parse(request.dateFrom);
        Date to = parse(request.dateTo);
        CreditHistoryResponseImpl response = new CreditHistoryResponseImpl();
        response.list = new ArrayList<>();
        for (Bank.Operation operation : credit.account.operations) {
            if (operation.amount.signum() < 0 && (from == null || !operation.date.before(from)) && (to == null || !operation.date.after(addDays(to, 1)))) {
                CreditHistoryDTO dto = new CreditHistoryDTO();
                dto.paymentDate = format(operation.date);
                dto.amount = operation.amount.negate();
                dto.principalAmount = operation.amount.negate();
                dto.interestAmount = BigDecimal.ZERO;
                response.list.add(dto);
            }
        }
        return response;
    }

    private CommonResponse creditSchedule(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        Credit credit = credit(holder, call.request(CreditScheduleRequest.class).dealId);
        CreditScheduleResponseImpl response = new CreditScheduleResponseImpl();
        response.list = creditSchedule(credit);
        return response;
    }

    /** The months left until the end, the debt repaid in equal parts, interest on what is left. */
    private static List<CreditScheduleDTO> creditSchedule(Credit credit) {
        List<CreditScheduleDTO> list = new ArrayList<>();
        List<Date> dates = new ArrayList<>();
        for (int month = 1; month <= credit.months; month++) {
            Date date = addMonths(credit.open, month);
            if (date.after(new Date())) {
                dates.add(date);
            }
        }
        BigDecimal debt = credit.account.balance;
        for (int i = 0; i < dates.size() && debt.signum() > 0; i++) {
            BigDecimal principal = i == dates.size() - 1 ? debt
                    : credit.account.balance.divide(new BigDecimal(dates.size()), 2, RoundingMode.HALF_UP).min(debt);
            BigDecimal interest = debt.multiply(credit.rate).divide(new BigDecimal("1200"), 2, RoundingMode.HALF_UP);
            CreditScheduleDTO dto = new CreditScheduleDTO();
            dto.paymentDate = format(dates.get(i));
            dto.principalAmount = principal;
            dto.interestAmount = interest;
            dto.amount = principal.add(interest);
            list.add(dto);
            debt = debt.subtract(principal);
        }
        return list;
    }

    private CommonResponse dealOperationDetails(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        GetDealOperationPaymentDetailsRequest request = call.request(GetDealOperationPaymentDetailsRequest.class);
        Credit credit = credit(holder, request.dealId);
        String from;
        if ("1".equals(request.operationId)) {
            from = "from the borrower's account";
        } else if ("2".equals(request.operationId)) {
            from = "from the credit's correspondent account " + credit.corrAccountNo;
        } else if ("3".equals(request.operationId)) {
            from = "from another account";
        } else {
            throw new Bank.Refusal("UNKNOWN_OPERATION", "The credit has no operation " + request.operationId);
        }
        GetDealOperationPaymentDetailsResponseImpl response = new GetDealOperationPaymentDetailsResponseImpl();
        response.paymentDetails = "Repayment of credit under agreement " + credit.agreementNo + " of " + format(credit.open) + " "
                + from + ", " + holder.customer.lastName + " " + holder.customer.firstName + ", tax id " + holder.customer.taxId;
        return response;
    }

    private CommonResponse absenceOfDebt(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        CreditAbsenceOfDebtRequest request = call.request(CreditAbsenceOfDebtRequest.class);
        Credit credit = credit(holder, request.dealId);
        if (credit.account.balance.signum() != 0) {
            throw new Bank.Refusal("CREDIT_HAS_DEBT", "Credit " + credit.agreementNo + " still has a debt of " + credit.account.balance.toPlainString() + " " + credit.account.currency);
        }
        credit.certificate = new Date();
        if (!request.pDFView) {
            return new CreditAbsenceOfDebtResponse();
        }
        Cards.ExtractResponse response = new Cards.ExtractResponse();
        response.pdfView = Cards.pdfView(List.of("Certificate of no debt of " + format(credit.certificate),
                "Borrower: " + holder.customer.lastName + " " + holder.customer.firstName + ", tax id " + holder.customer.taxId,
                "Credit " + credit.productName + " under agreement " + credit.agreementNo + " of " + format(credit.open) + ", "
                        + credit.amount.toPlainString() + " " + credit.account.currency + ": repaid in full, no debt"));
        return response;
    }

    // ---- opening a deposit

    private CommonResponse depositTypes(Bank.Call call) {
        bank.customer(call);
        DepositTypeRequestImpl request = call.request(DepositTypeRequestImpl.class);
        if (request != null && request.branchId != null && !Bank.BRANCH_ID.equals(request.branchId)) {
            throw new Bank.Refusal("UNKNOWN_BRANCH", "The bank has no branch " + request.branchId);
        }
        DepositTypeResponseImpl response = new DepositTypeResponseImpl();
        response.list = new ArrayList<>();
        for (Type type : types) {
            for (Term term : type.terms) {
                DepositType row = new DepositType();
                row.depositTypeId = type.id;
                row.name = type.name;
                row.currency = type.currency;
                row.termId = term.id;
                row.term = term.term;
                row.termMeasure = term.measure.getValue();
                row.rate = term.rateFor(null);
                row.minAmount = type.minAmount;
                row.minReplenishmentAmount = type.minTopUp;
                response.list.add(row);
            }
        }
        return response;
    }

    private CommonResponse depositTypeInfo(Bank.Call call) {
        bank.customer(call);
        DepositTypeInfoListRequestImpl request = call.request(DepositTypeInfoListRequestImpl.class);
        DepositTypeInfoListResponseImpl response = new DepositTypeInfoListResponseImpl();
        response.list = new ArrayList<>();
        for (Type type : types) {
            if (request == null || request.currency == null || request.currency.equals(type.currency)) {
                DepositTypeInfo info = new DepositTypeInfo();
                info.depositTypeId = type.id;
                info.description = type.name;
                info.currency = type.currency;
                info.branchId = Bank.BRANCH_ID;
                info.minAmount = type.minAmount;
                info.minReplenishmentAmount = type.minTopUp;
                info.canReplenish = type.canReplenish;
                info.enablePartRepayment = type.partWithdrawal;
                info.capitalization = type.capitalization;
                info.autoProlong = type.autoProlong;
                info.saving = Boolean.FALSE;
                info.depositTermInfoList = new ArrayList<>();
                for (Term term : type.terms) {
                    DepositTermInfo termInfo = new DepositTermInfo();
                    termInfo.term = term.term;
                    termInfo.termMeasure = term.measure;
                    termInfo.penaltyRate = term.penaltyRate;
                    termInfo.depositTermRateInfoList = new ArrayList<>();
                    for (Map.Entry<BigDecimal, BigDecimal> rate : term.rates.entrySet()) {
                        DepositTermRateInfo rateInfo = new DepositTermRateInfo();
                        rateInfo.amount = rate.getKey();
                        rateInfo.rate = rate.getValue();
                        termInfo.depositTermRateInfoList.add(rateInfo);
                    }
                    info.depositTermInfoList.add(termInfo);
                }
                response.list.add(info);
            }
        }
        return response;
    }

    /** The rate the bank quotes for opening a deposit of the type for the amount and term. */
    private CommonResponse loyalRate(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        LoyalInterestRateRequest request = call.request(LoyalInterestRateRequest.class);
        Type type = type(request.depositTypeId);
        if (request.currency != null && !request.currency.equals(type.currency)) {
            throw new Bank.Refusal("WRONG_CURRENCY", "Deposit type " + type.name + " is kept in " + type.currency);
        }
        Term term = null;
        for (Term candidate : type.terms) {
            if (request.term != null && candidate.term == request.term) {
                term = candidate;
            }
        }
        if (term == null) {
            throw new Bank.Refusal("UNKNOWN_TERM", "Deposit type " + type.name + " has no term " + request.term);
        }
        LoyalInterestRateResponseImpl response = new LoyalInterestRateResponseImpl();
        response.rate = rate(holder, term, request.amount);
        return response;
    }

    /** The rate a deposit opens at: the term's for the amount, plus 0.5 for a customer who already keeps a deposit here. */
    private static BigDecimal rate(Holder holder, Term term, BigDecimal amount) {
        boolean loyal = holder.deposits.values().stream().anyMatch(deposit -> !deposit.closed);
        return loyal ? term.rateFor(amount).add(new BigDecimal("0.5")) : term.rateFor(amount);
    }

    private CommonResponse createOrder(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        OpenDepositOrderRequest request = call.request(OpenDepositOrderRequest.class);
        Type type = type(request.depositTypeId);
        Term term = null;
        for (Term candidate : type.terms) {
            if (request.term != null && candidate.term == request.term && (request.termMeasure == null || candidate.measure == request.termMeasure)) {
                term = candidate;
            }
        }
        if (term == null) {
            throw new Bank.Refusal("UNKNOWN_TERM", "Deposit type " + type.name + " has no term " + request.term + " " + request.termMeasure);
        }
        Order order = order(holder, type, term, request.amount, request.currency, request.debitAccountNo, request.creditAccountNo,
                Boolean.TRUE.equals(request.autoProlongation));
        OpenDepositOrderResponseImpl response = new OpenDepositOrderResponseImpl();
        response.orderId = order.id;
        return response;
    }

    private CommonResponse openOrder(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        DepositOpenRequest request = call.request(DepositOpenRequest.class);
        if (!"OPEN".equals(request.operationKind)) {
            throw new Bank.Refusal("UNKNOWN_OPERATION", "A deposit order can't be " + request.operationKind);
        }
        Type type = type(request.depositTypeId);
        Term term = type.terms.stream().filter(t -> t.id.equals(request.termId)).findFirst()
                .orElseThrow(() -> new Bank.Refusal("UNKNOWN_TERM", "Deposit type " + type.name + " has no term " + request.termId));
        Order order = order(holder, type, term, request.amount, request.currency, request.corrAccountNo, request.cr_AccountNo, type.autoProlong);
        DepositOpenResponseImpl response = new DepositOpenResponseImpl();
        response.orderId = order.id;
        return response;
    }

    private Order order(Holder holder, Type type, Term term, BigDecimal amount, String currency, String debitAccountNo, String interestAccountNo, boolean autoProlong) {
        if (currency != null && !currency.equals(type.currency)) {
            throw new Bank.Refusal("WRONG_CURRENCY", "Deposit type " + type.name + " is kept in " + type.currency);
        }
        if (amount == null || amount.compareTo(type.minAmount) < 0) {
            throw new Bank.Refusal("12010", "The least amount for deposit type " + type.name + " is " + type.minAmount.toPlainString() + " " + type.currency);
        }
        Bank.Account debit = account(holder, debitAccountNo);
        if (!debit.currency.equals(type.currency)) {
            throw new Bank.Refusal("WRONG_CURRENCY", "Account " + debit.accountNo + " is kept in " + debit.currency + ", the deposit in " + type.currency);
        }
        overBalance(debit, amount);
        Order order = new Order(String.valueOf(++orderSeq), type, term, amount, rate(holder, term, amount), debit, interestAccountNo, autoProlong);
        holder.orders.put(order.id, order);
        return order;
    }

    /** The SMS signs the order: the bank then opens the deposit and debits the paying account. */
    private CommonResponse sendOrderSms(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        String orderId = call.request(OpenDepositOrderSendSmsRequest.class).orderId;
        Order order = holder.orders.get(orderId);
        if (order == null) {
            throw new Bank.Refusal("UNKNOWN_ORDER", "There is no deposit order " + orderId);
        }
        if (!"NEW".equals(order.state)) {
            throw new Bank.Refusal("ORDER_DONE", "Deposit order " + orderId + " is already " + order.state);
        }
        overBalance(order.debit, order.amount);
        String dealId = String.valueOf(5200 + ++dealSeq);
        String accountNo = "263" + holder.customer.userId + String.format("%04d", dealSeq);
        Bank.Account account = new Bank.Account(accountNo, "UA2130033500000" + accountNo, order.type.currency, order.debit.symbolCode,
                "DEPOSIT", order.type.name, BigDecimal.ZERO);
        Deposit deposit = new Deposit(dealId, order.type, order.term, order.rate, account, new Date(), null, null);
        deposit.autoProlong = order.autoProlong && order.type.autoProlong;
        holder.deposits.put(dealId, deposit);
        Doc doc = new Doc("D" + ++docSeq, String.valueOf(++docNoSeq), DEPOSIT_DOCUMENT, "A2D", 50, order.debit, account, order.amount,
                "Deposit " + order.type.name + " opened under order " + order.id);
        holder.docs.put(doc.id, doc);
        move(doc);
        order.state = "EXECUTED";
        order.dealId = dealId;
        return new EmptyResponse();
    }

    private CommonResponse orderList(Bank.Call call, boolean openOnly) {
        Holder holder = holder(bank.customer(call));
        List<OpenDepositOrder> list = new ArrayList<>();
        for (Order order : holder.orders.values()) {
            if (!openOnly || "NEW".equals(order.state)) {
                OpenDepositOrderImpl dto = new OpenDepositOrderImpl();
                dto.id = order.id;
                dto.amount = order.amount;
                dto.currency = order.type.currency;
                dto.depositTypeName = order.type.name;
                dto.rate = order.rate;
                dto.term = order.term.term;
                dto.termMeasure = order.term.measure;
                dto.stateId = order.state;
                dto.valueDate = order.date;
                dto.documentType = "OPEN_DEPOSIT_ORDER";
                dto.corrAccountNo = order.debit.accountNo;
                dto.corrIBAN = order.debit.iban;
                dto.corrBankId = Bank.BRANCH_ID;
                dto.corrName = holder.customer.lastName + " " + holder.customer.firstName;
                dto.corrIdentifyCode = holder.customer.taxId;
                dto.cr_AccountNo = order.interestAccountNo;
                list.add(dto);
            }
        }
        if (openOnly) {
            OpenDepositOrderListResponseImpl response = new OpenDepositOrderListResponseImpl();
            response.list = list;
            return response;
        }
        DepositOrderListResponseImpl response = new DepositOrderListResponseImpl();
        response.list = list;
        return response;
    }

    // ---- deposit settings

    private CommonResponse switchAutoProlong(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        SwitchDepositAutoProlongEnabledRequest request = call.request(SwitchDepositAutoProlongEnabledRequest.class);
        Deposit deposit = deposit(holder, request.dealId);
        if (!deposit.type.autoProlong) {
            throw new Bank.Refusal("AUTO_PROLONG_NOT_ALLOWED", "Deposit type " + deposit.type.name + " can't be prolonged");
        }
        deposit.autoProlong = Boolean.TRUE.equals(request.enabled);
        return new SwitchDepositAutoProlongEnabledResponseImpl();
    }

    private CommonResponse moneyboxStatus(Bank.Call call) {
        GetMoneyboxStatusResponse response = new GetMoneyboxStatusResponse();
        response.enabled = holder(bank.customer(call)).moneybox;
        return response;
    }

    private CommonResponse changeMoneybox(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        ChangeMoneyboxStatusRequest request = call.request(ChangeMoneyboxStatusRequest.class);
        if (request == null || request.enabled == null) {
            throw new Bank.Refusal("NO_STATUS", "The moneybox status to set is missing");
        }
        holder.moneybox = request.enabled;
        return new ChangeMoneyboxStatusResponse();
    }

    // ---- top-up, withdrawal and repayment

    private CommonResponse documentNo(Bank.Call call) {
        bank.customer(call);
        GetPaymentDocumentNoResponseImpl response = new GetPaymentDocumentNoResponseImpl();
        response.documentNo = String.valueOf(++docNoSeq);
        return response;
    }

    /** Deposit (A2D, C2D, D2A, D2C) and credit (A2L, C2L) transfers: GET_TRANSFER prepares, MAKE_TRANSFER moves the money. */
    private CommonResponse transfer(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        TransferUniversalDTOImpl request = call.request(TransferUniversalDTOImpl.class);
        if (request.document == null || request.document.isEmpty()) {
            throw new Bank.Refusal("NO_DOCUMENT", "The transfer has no document");
        }
        boolean make = "MAKE_TRANSFER".equals(request.queryKind);
        for (TransferUniversalDocumentDTO document : request.document) {
            Doc doc = make && document.getDocumentId() != null ? holder.docs.get(document.getDocumentId()) : null;
            if (make && (doc == null || doc.done)) {
                throw new Bank.Refusal("UNKNOWN_DOCUMENT", "There is no prepared document " + document.getDocumentId());
            }
            if (doc == null) {
                doc = prepare(holder, request.transferType, document);
                holder.docs.put(doc.id, doc);
            } else {
                check(holder, doc);
            }
            if (make) {
                move(doc);
                if (doc.operation == 2) {
                    depositOf(holder, doc.debit).closed = true;
                }
            }
            document.setDocumentId(doc.id);
            document.setDocumentNo(doc.no);
            document.setDocumentType(doc.documentType);
            document.setDocumentKind("GENERAL");
            document.setAmount(doc.amount.toPlainString());
            document.setCurrencyCode(doc.debit.currency);
            document.setDebit(side(document.getDebit(), doc.debit));
            document.setCredit(side(document.getCredit(), doc.credit));
        }
        request.acceptState = make ? "ACCEPTED" : "PREPARED";
        PaymentResponseImpl response = new PaymentResponseImpl();
        response.transferUniversalDTO = request;
        return response;
    }

    private static TransferUniversalDataDTO side(TransferUniversalDataDTO side, Bank.Account account) {
        TransferUniversalDataDTO result = side == null ? new ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTOImpl() : side;
        result.setAccountNo(account.accountNo);
        result.setIban(account.iban);
        result.setCurrencyCode(account.currency);
        result.setLedger(account.balance);
        return result;
    }

    private Doc prepare(Holder holder, String transferType, TransferUniversalDocumentDTO document) {
        BigDecimal amount = amount(document.getAmount());
        TransferUniversalDataDTO debit = document.getDebit();
        TransferUniversalDataDTO credit = document.getCredit();
        if (debit == null || credit == null) {
            throw new Bank.Refusal("NO_ACCOUNT", "The document needs a debit and a credit side");
        }
        int operation = document.getOperationId() == null ? 0 : Integer.parseInt(document.getOperationId());
        Doc doc;
        if (CREDIT_TRANSFERS.contains(transferType)) {
            Credit loan = creditOf(holder, credit);
            doc = new Doc("L" + ++docSeq, document.getDocumentNo(), CREDIT_DOCUMENT, transferType, 0, paying(holder, debit), loan.account, amount,
                    document.getPaymentDetails() == null ? "Repayment of credit " + loan.agreementNo : document.getPaymentDetails());
        } else if ("A2D".equals(transferType) || "C2D".equals(transferType)) {
            Deposit deposit = deposit(holder, credit.getDealId());
            doc = new Doc("D" + ++docSeq, document.getDocumentNo(), DEPOSIT_DOCUMENT, transferType, operation == 0 ? 50 : operation,
                    paying(holder, debit), deposit.account, amount, "Top-up of deposit " + deposit.agreementNo);
        } else {
            Deposit deposit = deposit(holder, debit.getDealId());
            doc = new Doc("D" + ++docSeq, document.getDocumentNo(), DEPOSIT_DOCUMENT, transferType, operation,
                    deposit.account, paying(holder, credit), amount,
                    (operation == 2 ? "Full withdrawal from deposit " : "Withdrawal from deposit ") + deposit.agreementNo);
        }
        checked(holder, doc);
        return doc;
    }

    /** Checks a new document; a refused one gives its number back. */
    private void checked(Holder holder, Doc doc) {
        try {
            check(holder, doc);
        } catch (Bank.Refusal refusal) {
            docSeq--;
            throw refusal;
        }
    }

    /** The deposit's terms and the balances, as the bank checks them before money moves. */
    private void check(Holder holder, Doc doc) {
        if (!doc.debit.currency.equals(doc.credit.currency)) {
            throw new Bank.Refusal("WRONG_CURRENCY", "Account " + doc.debit.accountNo + " is in " + doc.debit.currency + ", " + doc.credit.accountNo + " in " + doc.credit.currency);
        }
        if (CREDIT_DOCUMENT.equals(doc.documentType)) {
            if (doc.amount.compareTo(doc.credit.balance) > 0) {
                throw new Bank.Refusal("OVER_DEBT", "The debt of the credit is " + doc.credit.balance.toPlainString() + ", less than " + doc.amount.toPlainString());
            }
            overBalance(doc.debit, doc.amount);
            return;
        }
        if (doc.operation == 50) {
            Deposit deposit = depositOf(holder, doc.credit);
            if (!deposit.type.canReplenish || doc.amount.compareTo(deposit.type.minTopUp) < 0) {
                throw new Bank.Refusal("12010", deposit.type.canReplenish
                        ? "The least top-up of deposit " + deposit.agreementNo + " is " + deposit.type.minTopUp.toPlainString()
                        : "Deposit " + deposit.agreementNo + " can't be topped up");
            }
            overBalance(doc.debit, doc.amount);
        } else if (doc.operation == 9) {
            Deposit deposit = depositOf(holder, doc.debit);
            overBalance(doc.debit, doc.amount);
            if (!deposit.type.partWithdrawal || doc.debit.balance.subtract(doc.amount).compareTo(deposit.type.minAmount) < 0) {
                throw new Bank.Refusal("12010", deposit.type.partWithdrawal
                        ? "Deposit " + deposit.agreementNo + " must keep at least " + deposit.type.minAmount.toPlainString()
                        : "Deposit " + deposit.agreementNo + " allows no partial withdrawal");
            }
        } else if (doc.operation == 2) {
            Deposit deposit = depositOf(holder, doc.debit);
            if (doc.amount.compareTo(doc.debit.balance) != 0) {
                throw new Bank.Refusal("12010", "A full withdrawal from deposit " + deposit.agreementNo + " takes its whole balance " + doc.debit.balance.toPlainString());
            }
        } else {
            throw new Bank.Refusal("UNKNOWN_OPERATION", "The bank has no deposit operation " + doc.operation);
        }
    }

    /** Credit repayment from an account (operation 1, 2 or 3): the document is done at once. */
    private CommonResponse transferDeal(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        TransferDealRequest request = call.request(TransferDealRequest.class);
        Credit credit = holder.credits.values().stream().filter(c -> c.agreementNo.equals(request.agreementNo)).findFirst()
                .orElseThrow(() -> new Bank.Refusal("UNKNOWN_DEAL", "There is no credit under agreement " + request.agreementNo));
        if (request.correspondAccount == null) {
            throw new Bank.Refusal("NO_ACCOUNT", "The repayment names no paying account");
        }
        Doc doc = new Doc("L" + ++docSeq, String.valueOf(++docNoSeq), CREDIT_DOCUMENT, "A2L", 0, account(holder, ((ua.com.cs.ifobs.mobile.core.model.dto.credit.CorrespondAccountDTOImpl) request.correspondAccount).accountNo),
                credit.account, amount(request.amount), request.paymentDetails == null ? "Repayment of credit " + credit.agreementNo : request.paymentDetails);
        checked(holder, doc);
        holder.docs.put(doc.id, doc);
        move(doc);
        TransferDealResponseImpl response = new TransferDealResponseImpl();
        response.documentId = doc.id;
        response.documentType = doc.documentType;
        return response;
    }

    private CommonResponse creditDocument(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        Doc doc = doc(holder, call.request(DocumentListRequest.class).documentId);
        IndividualDocumentListResponse response = new IndividualDocumentListResponse();
        response.list = new ArrayList<>();
        IndividualDocumentDTO dto = new IndividualDocumentDTO();
        dto.documentId = doc.id;
        dto.documentNo = doc.no;
        dto.documentType = doc.documentType;
        dto.transferType = TransferType.valueOf(doc.transferType);
        dto.amount = doc.amount;
        dto.currency = doc.debit.currency;
        dto.paymentDetails = doc.details;
        dto.orderDate = doc.date;
        dto.transactionDate = doc.done ? doc.date : null;
        dto.debitAccountNo = doc.debit.accountNo;
        dto.debitIban = doc.debit.iban;
        dto.debitBranchId = Bank.BRANCH_ID;
        dto.debitOwnerName = holder.customer.lastName + " " + holder.customer.firstName;
        dto.creditAccountNo = doc.credit.accountNo;
        dto.creditIban = doc.credit.iban;
        dto.creditBranchId = Bank.BRANCH_ID;
        response.list.add(dto);
        return response;
    }

    /** The deposit documents: a list (by currency, days back), or one document by its id. */
    private CommonResponse depositDocuments(Bank.Call call) {
        Holder holder = holder(bank.customer(call));
        DocumentListRequest request = call.request(DocumentListRequest.class);
        if (request.documentId != null) {
            Doc doc = doc(holder, request.documentId);
            DepositDocumentDetailResponse response = new DepositDocumentDetailResponse();
            response.model = documentDto(holder, doc);
            return response;
        }
        Date since = request.daysBack == null ? null : addDays(new Date(), -request.daysBack);
        DepositDocumentListResponse response = new DepositDocumentListResponse();
        response.list = new ArrayList<>();
        for (Doc doc : holder.docs.values()) {
            if (DEPOSIT_DOCUMENT.equals(doc.documentType) && (request.byCurrency == null || request.byCurrency.equals(doc.debit.currency))
                    && (since == null || !doc.date.before(since))) {
                response.list.add(documentDto(holder, doc));
            }
        }
        return response;
    }

    private DocumentDTO documentDto(Holder holder, Doc doc) {
        DocumentDTO dto = new DocumentDTO();
        dto.documentId = doc.id;
        dto.documentNo = doc.no;
        dto.documentType = doc.documentType;
        dto.transferType = TransferType.valueOf(doc.transferType);
        dto.accountNo = doc.debit.accountNo;
        dto.iban = doc.debit.iban;
        dto.ownerName = holder.customer.lastName + " " + holder.customer.firstName;
        dto.ownerBankId = Bank.BRANCH_ID;
        dto.currencySymbolCode = doc.debit.currency;
        dto.amount = doc.amount;
        dto.detailsOfPayment = doc.details + (doc.done ? "" : " (not sent)");
        dto.orderDate = doc.date;
        dto.transactionDate = doc.done ? doc.date : null;
        dto.corrAccountNo = doc.credit.accountNo;
        dto.corrIban = doc.credit.iban;
        dto.corrBankId = Bank.BRANCH_ID;
        dto.corrSName = doc.credit.name;
        dto.corrIdentifyCode = holder.customer.taxId;
        return dto;
    }

    // ---- helpers

    private void move(Doc doc) {
        doc.debit.balance = doc.debit.balance.subtract(doc.amount);
        doc.credit.balance = CREDIT_DOCUMENT.equals(doc.documentType) ? doc.credit.balance.subtract(doc.amount) : doc.credit.balance.add(doc.amount);
        doc.debit.operations.add(new Bank.Operation(doc.id, doc.date, doc.amount.negate(), doc.details, doc.credit.accountNo));
        doc.credit.operations.add(new Bank.Operation(doc.id, doc.date, CREDIT_DOCUMENT.equals(doc.documentType) ? doc.amount.negate() : doc.amount,
                doc.details, doc.debit.accountNo));
        doc.done = true;
    }

    private static void overBalance(Bank.Account account, BigDecimal amount) {
        if (amount.compareTo(account.balance) > 0) {
            throw new Bank.Refusal("INSUFFICIENT_FUNDS", "Account " + account.accountNo + " holds " + account.balance.toPlainString() + " " + account.currency
                    + ", less than " + amount.toPlainString());
        }
    }

    private static BigDecimal amount(String text) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(String.valueOf(text).trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            throw new Bank.Refusal("WRONG_AMOUNT", "The amount " + text + " is not a number");
        }
        if (amount.signum() <= 0) {
            throw new Bank.Refusal("WRONG_AMOUNT", "The amount must be above zero");
        }
        return amount;
    }

    private Type type(String id) {
        return types.stream().filter(type -> type.id.equals(id)).findFirst()
                .orElseThrow(() -> new Bank.Refusal("UNKNOWN_DEPOSIT_TYPE", "The bank has no deposit type " + id));
    }

    private static Deposit deposit(Holder holder, String dealId) {
        Deposit deposit = dealId == null ? null : holder.deposits.get(dealId);
        if (deposit == null || deposit.closed) {
            throw new Bank.Refusal("UNKNOWN_DEAL", "There is no deposit " + dealId);
        }
        return deposit;
    }

    private static Deposit depositOf(Holder holder, Bank.Account account) {
        return holder.deposits.values().stream().filter(deposit -> deposit.account == account).findFirst()
                .orElseThrow(() -> new Bank.Refusal("UNKNOWN_DEAL", "Account " + account.accountNo + " is no deposit"));
    }

    private static Credit credit(Holder holder, String dealId) {
        Credit credit = dealId == null ? null : holder.credits.get(dealId);
        if (credit == null) {
            throw new Bank.Refusal("UNKNOWN_DEAL", "There is no credit " + dealId);
        }
        return credit;
    }

    /** The credit a transfer's credit side names, by deal id or by its loan account. */
    private static Credit creditOf(Holder holder, TransferUniversalDataDTO side) {
        for (Credit credit : holder.credits.values()) {
            if (credit.dealId.equals(side.getDealId()) || credit.dealId.equals(side.getAccountId()) || credit.account.accountNo.equals(side.getAccountNo())) {
                return credit;
            }
        }
        throw new Bank.Refusal("UNKNOWN_DEAL", "There is no credit " + (side.getDealId() != null ? side.getDealId() : side.getAccountNo()));
    }

    private static Bank.Account account(Holder holder, String accountNo) {
        return holder.customer.accounts.stream().filter(account -> account.accountNo.equals(accountNo)).findFirst()
                .orElseThrow(() -> new Bank.Refusal("UNKNOWN_ACCOUNT", "There is no account " + accountNo));
    }

    /** The customer's current account a transfer side names: its number, or the account a card is kept on. */
    private static Bank.Account paying(Holder holder, TransferUniversalDataDTO side) {
        return account(holder, side.getAccountNo() != null ? side.getAccountNo() : side.getCardAccount());
    }

    private static Doc doc(Holder holder, String documentId) {
        Doc doc = documentId == null ? null : holder.docs.get(documentId);
        if (doc == null) {
            throw new Bank.Refusal("UNKNOWN_DOCUMENT", "There is no document " + documentId);
        }
        return doc;
    }

    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }

    private static Date addMonths(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    private static String format(Date date) {
        return new SimpleDateFormat("dd.MM.yyyy").format(date);
    }

    /** A date of a request: dd.MM.yyyy, dd-MM-yyyy or yyyy-MM-dd; none gives null. */
    private static Date parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (String pattern : List.of("dd.MM.yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "yyyy.MM.dd")) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (java.text.ParseException e) {
                // the next pattern
            }
        }
        throw new Bank.Refusal("WRONG_DATE", "The date " + text + " is not dd.MM.yyyy");
    }
}

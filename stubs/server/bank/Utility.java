// Part of the bank server stand-in (see BankServer): the service methods of utility bills.
// Keeps the regions, the billers of each region with their details and dictionaries, each user's
// bills per biller, the bills made ready to pay, the payments and the templates they leave.
package bank;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.BillerDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.BillerListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.RegionDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPayBillRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPayBillResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsSingBillRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsSingBillResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.AttributeDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.AttributeDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.BillAccountDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.BillDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.BillDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillsBillerDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillsDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillsDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsCreateBillsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsCreateBillsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetSimpleDictionaryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetSimpleDictionaryResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsSetDefaultRegionIdRequest;

final class Utility {

    static final String PERSONAL_ACCOUNT = "PERSONAL_ACCOUNT";
    static final String AMOUNT = "AMOUNT";

    static final class Region {
        final String id;
        final String name;

        Region(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Biller {
        final String id;
        final String name;
        final String group;
        final Region region;
        final BigDecimal feePercent;
        final BigDecimal minFee;
        /** The fields a payer fills: name -> title. */
        final Map<String, String> fields = new LinkedHashMap<>();
        /** Dictionaries by name: code -> title. */
        final Map<String, Map<String, String>> dictionaries = new HashMap<>();

        Biller(String id, String name, String group, Region region, String feePercent, String minFee) {
            this.id = id;
            this.name = name;
            this.group = group;
            this.region = region;
            this.feePercent = new BigDecimal(feePercent);
            this.minFee = new BigDecimal(minFee);
            fields.put(PERSONAL_ACCOUNT, "Personal account");
            fields.put(AMOUNT, "Amount");
        }

        BigDecimal fee(BigDecimal amount) {
            return amount.signum() == 0 ? BigDecimal.ZERO
                    : amount.multiply(feePercent).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).max(minFee);
        }
    }

    /** What a customer owes a biller under one personal account. */
    static final class Bill {
        final Biller biller;
        final String personalAccount;
        final String period;
        BigDecimal debt;

        Bill(Biller biller, String personalAccount, String period, String debt) {
            this.biller = biller;
            this.personalAccount = personalAccount;
            this.period = period;
            this.debt = new BigDecimal(debt);
        }
    }

    /** Bills made ready to pay together from one account: CREATED, SIGNED, PAID. */
    static final class Bills {
        String id;
        final Bank.Customer customer;
        final Bank.Account account;
        final List<Bill> bills = new ArrayList<>();
        final List<BigDecimal> amounts = new ArrayList<>();
        final List<BigDecimal> fees = new ArrayList<>();
        String status = "CREATED";

        Bills(Bank.Customer customer, Bank.Account account) {
            this.customer = customer;
            this.account = account;
        }

        BigDecimal total() {
            return amounts.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        BigDecimal totalFee() {
            return fees.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        }
    }

    final Bank bank;
    final Map<String, Region> regions = new LinkedHashMap<>();
    final Map<String, Biller> billers = new LinkedHashMap<>();
    final Map<String, String> defaultRegions = new HashMap<>();
    final Map<String, List<Bill>> bills = new HashMap<>();
    final Map<String, Bills> prepared = new HashMap<>();
    final Map<String, List<UpbsPaymentDTO>> payments = new HashMap<>();
    final Map<String, Map<String, UpbsPaymentDTO>> templates = new HashMap<>();
    private int sequence = 1000;

    private Utility(Bank bank) {
        this.bank = bank;
        Region kyiv = region("80", "Kyiv");
        Region lviv = region("46", "Lviv region");
        Biller energy = biller(new Biller("K-101", "Kyivenergo", "Electricity", kyiv, "0.5", "1.00"));
        energy.fields.put("TARIFF", "Tariff");
        energy.dictionaries.put("TARIFF", Map.of("DAY", "Day tariff", "NIGHT", "Night tariff"));
        Biller water = biller(new Biller("K-102", "Kyivvodokanal", "Water", kyiv, "1", "2.00"));
        Biller gas = biller(new Biller("L-201", "Lvivgaz", "Gas", lviv, "0.5", "1.50"));
        gas.fields.put("SERVICE", "Service");
        gas.dictionaries.put("SERVICE", Map.of("GAS", "Gas supply", "DISTRIBUTION", "Gas distribution"));
        Biller heat = biller(new Biller("L-202", "Lvivteploenergo", "Heating", lviv, "1", "2.00"));
        bill("IVANENKO", new Bill(energy, "1234567", "2026-11", "412.30"));
        bill("IVANENKO", new Bill(water, "5550001", "2026-11", "180.00"));
        bill("IVANENKO", new Bill(gas, "98765432", "2026-11", "265.70"));
        bill("PETRENKO", new Bill(energy, "7654321", "2026-11", "300.00"));
        bill("PETRENKO", new Bill(heat, "11223344", "2026-11", "950.00"));
    }

    private Region region(String id, String name) {
        Region region = new Region(id, name);
        regions.put(id, region);
        return region;
    }

    private Biller biller(Biller biller) {
        billers.put(biller.id, biller);
        return biller;
    }

    private void bill(String login, Bill bill) {
        bills.computeIfAbsent(login, l -> new ArrayList<>()).add(bill);
    }

    static void install(Bank bank) {
        Utility u = new Utility(bank);
        bank.serve("UpbsRegionList", u::regionList);
        bank.serve("UpbsSetDefaultRegionId", u::setDefaultRegion);
        bank.serve("UpbsBillerSnapShotListByRegion", u::billersByRegion);
        bank.serve("UpbsBillerList", u::billerList);
        bank.serve("UpbsBillerDetails", u::billerDetails);
        bank.serve("UpbsGetSimpleDictionary", u::dictionary);
        bank.serve("UpbsGetBills", u::getBills);
        bank.serve("UpbsGetPaymentFee", u::fee);
        bank.serve("UpbsCreateBills", u::createBills);
        bank.serve("UpbsSignBill", u::sign);
        bank.serve("UpbsPayBill", u::pay);
        bank.serve("UpbsPaymentList", u::paymentList);
        bank.serve("UpbsDocTemplateList", u::templateList);
        if (!bank.serves("CardList")) {
            // The payment data also lists cards; until the cards part answers, this part keeps none.
            bank.serve("CardList", call -> {
                bank.customer(call);
                CardListResponseImpl response = new CardListResponseImpl();
                response.list = new ArrayList<CardDTO>();
                return response;
            });
        }
    }

    private String defaultRegion(Bank.Customer customer) {
        return defaultRegions.getOrDefault(customer.login, "80");
    }

    private Region knownRegion(String id) {
        Region region = id == null ? null : regions.get(id);
        if (region == null) {
            throw new Bank.Refusal("UNKNOWN_REGION", "No region " + id);
        }
        return region;
    }

    private Biller knownBiller(String id) {
        Biller biller = id == null ? null : billers.get(id);
        if (biller == null) {
            throw new Bank.Refusal("UNKNOWN_BILLER", "No biller " + id);
        }
        return biller;
    }

    private static BillerDTO dto(Biller biller) {
        BillerDTO dto = new BillerDTO();
        dto.billerId = biller.id;
        dto.name = biller.name;
        dto.groupName = biller.group;
        dto.regionId = biller.region.id;
        dto.regionName = biller.region.name;
        return dto;
    }

    private static AttributeDTO attribute(String name, String title, String value) {
        AttributeDTOImpl attribute = new AttributeDTOImpl();
        attribute.name = name;
        attribute.title = title;
        attribute.value = value;
        return attribute;
    }

    private CommonResponse regionList(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        UpbsRegionListResponseImpl response = new UpbsRegionListResponseImpl();
        response.list = new ArrayList<>();
        for (Region region : regions.values()) {
            RegionDTO dto = new RegionDTO();
            dto.regionId = region.id;
            dto.name = region.name;
            response.list.add(dto);
        }
        response.defaultRegionId = defaultRegion(customer);
        return response;
    }

    private CommonResponse setDefaultRegion(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        defaultRegions.put(customer.login, knownRegion(call.request(UpbsSetDefaultRegionIdRequest.class).regionId).id);
        return new EmptyResponse();
    }

    private CommonResponse billersByRegion(Bank.Call call) {
        bank.customer(call);
        Region region = knownRegion(call.request(UpbsBillerListByRegionRequest.class).regionId);
        UpbsBillerListByRegionResponseImpl response = new UpbsBillerListByRegionResponseImpl();
        response.list = new ArrayList<>();
        for (Biller biller : billers.values()) {
            if (biller.region == region) {
                response.list.add(dto(biller));
            }
        }
        return response;
    }

    private CommonResponse billerList(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        BillerListResponseImpl response = new BillerListResponseImpl();
        response.list = new ArrayList<>();
        for (Biller biller : billers.values()) {
            response.list.add(dto(biller));
        }
        response.defaultRegionId = defaultRegion(customer);
        return response;
    }

    private CommonResponse billerDetails(Bank.Call call) {
        bank.customer(call);
        Biller biller = knownBiller(call.request(UpbsBillerDetailsRequest.class).billerId);
        UpbsBillerDetailsResponseImpl response = new UpbsBillerDetailsResponseImpl();
        response.billerId = biller.id;
        response.name = biller.name;
        response.attributes = new ArrayList<>();
        biller.fields.forEach((name, title) -> response.attributes.add(attribute(name, title, null)));
        return response;
    }

    private CommonResponse dictionary(Bank.Call call) {
        bank.customer(call);
        UpbsGetSimpleDictionaryRequest request = call.request(UpbsGetSimpleDictionaryRequest.class);
        Map<String, String> dictionary = knownBiller(request.billerId).dictionaries.get(request.dictionaryName);
        if (dictionary == null) {
            throw new Bank.Refusal("UNKNOWN_DICTIONARY", "Biller " + request.billerId + " has no dictionary " + request.dictionaryName);
        }
        UpbsGetSimpleDictionaryResponse response = new UpbsGetSimpleDictionaryResponse();
        response.attributes = new ArrayList<>();
        new java.util.TreeMap<>(dictionary).forEach((code, title) -> response.attributes.add(attribute(code, title, code)));
        return response;
    }

    /** The personal account among the attributes: named so, or the one without a name. */
    private static String personalAccount(List<AttributeDTO> attributes) {
        if (attributes != null) {
            for (AttributeDTO attribute : attributes) {
                if (PERSONAL_ACCOUNT.equals(attribute.getName()) || attribute.getName() == null || attribute.getName().isEmpty()) {
                    return attribute.getValue();
                }
            }
        }
        return null;
    }

    private static String value(List<AttributeDTO> attributes, String name) {
        if (attributes != null) {
            for (AttributeDTO attribute : attributes) {
                if (name.equals(attribute.getName())) {
                    return attribute.getValue();
                }
            }
        }
        return null;
    }

    private Bill knownBill(Bank.Customer customer, Biller biller, String personalAccount) {
        if (personalAccount == null || personalAccount.trim().isEmpty()) {
            throw new Bank.Refusal("EMPTY_PERSONAL_ACCOUNT", "Enter the personal account for " + biller.name);
        }
        for (Bill bill : bills.getOrDefault(customer.login, List.of())) {
            if (bill.biller == biller && bill.personalAccount.equals(personalAccount.trim())) {
                return bill;
            }
        }
        throw new Bank.Refusal("BILL_NOT_FOUND", biller.name + " has no bill for personal account " + personalAccount);
    }

    private BillDTO dto(Bill bill, BigDecimal amount, BigDecimal fee) {
        BillDTOImpl dto = new BillDTOImpl();
        dto.payeeName = bill.biller.name;
        dto.feeAmount = fee.toPlainString();
        dto.attributes = new ArrayList<>();
        dto.attributes.add(attribute(PERSONAL_ACCOUNT, "Personal account", bill.personalAccount));
        dto.attributes.add(attribute("PERIOD", "Period", bill.period));
        dto.attributes.add(attribute("DEBT", "Debt", bill.debt.toPlainString()));
        dto.attributes.add(attribute(AMOUNT, "Amount", amount.toPlainString()));
        dto.attributes.add(attribute("STATUS", "Status", bill.debt.signum() > 0 ? "UNPAID" : "PAID"));
        dto.biller = new UpbsBillsBillerDTOImpl();
        dto.biller.name = bill.biller.name;
        dto.biller.groupName = bill.biller.group;
        return dto;
    }

    private CommonResponse getBills(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        UpbsGetBillsRequest request = call.request(UpbsGetBillsRequest.class);
        Bill bill = knownBill(customer, knownBiller(request.billerId), personalAccount(request.attributes));
        UpbsGetBillsResponseImpl response = new UpbsGetBillsResponseImpl();
        response.bills = new ArrayList<>();
        response.bills.add(dto(bill, bill.debt, bill.biller.fee(bill.debt)));
        return response;
    }

    private Bank.Account knownAccount(Bank.Customer customer, String accountNo) {
        for (Bank.Account account : customer.accounts) {
            if (account.accountNo.equals(accountNo) || account.iban.equals(accountNo)) {
                return account;
            }
        }
        throw new Bank.Refusal("UNKNOWN_ACCOUNT", "No account " + accountNo);
    }

    /** The UAH account that pays the bills: named by number or IBAN, or the account of the customer's card named by its number. */
    private Bank.Account paying(Bank.Customer customer, BillAccountDTOImpl source) {
        Bank.Account account = null;
        if (source.accountNo == null && source.iban == null && source.cardNo != null) {
            for (Cards.Card card : Cards.CARDS.getOrDefault(customer.userId, List.of())) {
                if (card.cardNo.equals(source.cardNo) || card.masked().equals(source.cardNo)) {
                    account = Cards.active(card).account;
                }
            }
            if (account == null) {
                throw new Bank.Refusal("UNKNOWN_CARD", "No card " + source.cardNo);
            }
        } else {
            account = knownAccount(customer, source.accountNo != null ? source.accountNo : source.iban);
        }
        if (!"UAH".equals(account.currency)) {
            throw new Bank.Refusal("WRONG_CURRENCY", "Bills are paid in UAH, account " + account.accountNo + " is in " + account.currency);
        }
        return account;
    }

    private static BigDecimal amount(String value) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            throw new Bank.Refusal("WRONG_AMOUNT", "The amount " + value + " is not a payable sum");
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    private static void checkBalance(Bank.Account account, BigDecimal total) {
        if (total.compareTo(account.balance) > 0) {
            throw new Bank.Refusal("INSUFFICIENT_FUNDS", "The sum " + total.toPlainString() + " with fee is over the balance "
                    + account.balance.toPlainString() + " of account " + account.accountNo);
        }
    }

    private CommonResponse fee(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        UpbsGetPaymentFeeRequest request = call.request(UpbsGetPaymentFeeRequest.class);
        UpbsGetPaymentFeeResponseImpl response = new UpbsGetPaymentFeeResponseImpl();
        if (request.billsId != null) {
            response.feeAmount = knownBills(customer, request.billsId).totalFee();
            return response;
        }
        if (request.accountNo != null) {
            knownAccount(customer, request.accountNo);
        }
        response.feeAmount = knownBiller(request.billerId).fee(amount(request.amount == null ? null : request.amount.toPlainString()));
        return response;
    }

    private CommonResponse createBills(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        UpbsBillsDTO requested = call.request(UpbsCreateBillsRequest.class).bills;
        if (requested == null || requested.getAccount() == null || requested.getBills() == null || requested.getBills().isEmpty()) {
            throw new Bank.Refusal("EMPTY_BILLS", "No account or no bills to pay");
        }
        Bank.Account account = paying(customer, requested.getAccount());
        Bills ready = new Bills(customer, account);
        for (BillDTO requestedBill : requested.getBills()) {
            String billerName = requestedBill.getBiller() != null ? requestedBill.getBiller().name : requestedBill.getPayeeName();
            Biller biller = billers.values().stream().filter(b -> b.name.equals(billerName)).findFirst()
                    .orElseThrow(() -> new Bank.Refusal("UNKNOWN_BILLER", "No biller " + billerName));
            Bill bill = knownBill(customer, biller, personalAccount(requestedBill.getAttributes()));
            BigDecimal amount = amount(value(requestedBill.getAttributes(), AMOUNT));
            ready.bills.add(bill);
            ready.amounts.add(amount);
            ready.fees.add(biller.fee(amount));
        }
        checkBalance(account, ready.total().add(ready.totalFee()));
        ready.id = "BL" + (prepared.size() + 1);
        prepared.put(ready.id, ready);
        UpbsCreateBillsResponseImpl response = new UpbsCreateBillsResponseImpl();
        response.bills = dto(ready);
        response.totalAmount = ready.total();
        response.totalFeeAmount = ready.totalFee();
        return response;
    }

    private UpbsBillsDTO dto(Bills ready) {
        UpbsBillsDTOImpl dto = new UpbsBillsDTOImpl();
        dto.billsId = ready.id;
        dto.account = new BillAccountDTOImpl();
        dto.account.accountNo = ready.account.accountNo;
        dto.account.iban = ready.account.iban;
        dto.account.branchId = Bank.BRANCH_ID;
        dto.account.currency = ready.account.symbolCode;
        dto.bills = new ArrayList<>();
        for (int i = 0; i < ready.bills.size(); i++) {
            dto.bills.add(dto(ready.bills.get(i), ready.amounts.get(i), ready.fees.get(i)));
        }
        return dto;
    }

    private Bills knownBills(Bank.Customer customer, String billsId) {
        Bills ready = billsId == null ? null : prepared.get(billsId);
        if (ready == null || ready.customer != customer) {
            throw new Bank.Refusal("UNKNOWN_BILLS", "No bills " + billsId);
        }
        return ready;
    }

    private CommonResponse sign(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        UpbsSingBillRequest request = call.request(UpbsSingBillRequest.class);
        Bills ready = knownBills(customer, request.billsId);
        if (!"CREATED".equals(ready.status)) {
            throw new Bank.Refusal("WRONG_STATUS", "Bills " + ready.id + " are " + ready.status);
        }
        ready.status = "SIGNED";
        bank.sendCode(customer);
        UpbsSingBillResponseImpl response = new UpbsSingBillResponseImpl();
        response.billsId = ready.id;
        response.status = ready.status;
        return response;
    }

    private CommonResponse pay(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        UpbsPayBillRequest request = call.request(UpbsPayBillRequest.class);
        Bills ready = knownBills(customer, request.billsId);
        if (!"SIGNED".equals(ready.status)) {
            throw new Bank.Refusal("WRONG_STATUS", "Bills " + ready.id + " are " + ready.status);
        }
        bank.checkCode(customer, request.smsCode);
        BigDecimal total = ready.total().add(ready.totalFee());
        checkBalance(ready.account, total);
        ready.account.balance = ready.account.balance.subtract(total);
        String documentId = "UP" + (++sequence);
        Date now = new Date();
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now);
        for (int i = 0; i < ready.bills.size(); i++) {
            Bill bill = ready.bills.get(i);
            bill.debt = bill.debt.subtract(ready.amounts.get(i)).max(BigDecimal.ZERO);
            UpbsPaymentDTO payment = new UpbsPaymentDTO();
            payment.paymentId = documentId + "-" + (i + 1);
            payment.templateName = bill.biller.group + ", " + bill.biller.name;
            payment.billerId = bill.biller.id;
            payment.billerName = bill.biller.name;
            payment.contractNo = bill.personalAccount;
            payment.amount = ready.amounts.get(i);
            payment.feeAmount = ready.fees.get(i);
            payment.currency = ready.account.currency;
            payment.paymentDate = date;
            payment.status = "PAID";
            payments.computeIfAbsent(customer.login, l -> new ArrayList<>()).add(0, payment);
            templates.computeIfAbsent(customer.login, l -> new LinkedHashMap<>()).put(bill.biller.id + "/" + bill.personalAccount, payment);
            ready.account.operations.add(new Bank.Operation(payment.paymentId, now,
                    payment.amount.add(payment.feeAmount).negate(),
                    "Utility bill " + bill.biller.name + ", personal account " + bill.personalAccount, bill.biller.name));
        }
        ready.status = "PAID";
        UpbsPayBillResponseImpl response = new UpbsPayBillResponseImpl();
        response.billsId = ready.id;
        response.documentId = documentId;
        response.status = ready.status;
        return response;
    }

    private static List<UpbsPaymentDTO> page(List<UpbsPaymentDTO> all, Integer offset, Integer maxSize) {
        int from = Math.min(all.size(), Math.max(0, (offset == null ? 1 : offset) - 1));
        int to = maxSize == null ? all.size() : (int) Math.min(all.size(), (long) from + maxSize);
        return new ArrayList<>(all.subList(from, to));
    }

    private CommonResponse paymentList(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        UpbsPaymentListRequest request = call.request(UpbsPaymentListRequest.class);
        UpbsPaymentListResponseImpl response = new UpbsPaymentListResponseImpl();
        response.list = page(payments.getOrDefault(customer.login, List.of()),
                request == null ? null : request.offset, request == null ? null : request.maxSize);
        return response;
    }

    private CommonResponse templateList(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        SelectUpbsTemplateListRequest request = call.request(SelectUpbsTemplateListRequest.class);
        SelectUpbsTemplateListResponseImpl response = new SelectUpbsTemplateListResponseImpl();
        response.list = page(new ArrayList<>(templates.getOrDefault(customer.login, Map.of()).values()),
                request == null ? null : request.offset, request == null ? null : request.maxSize);
        return response;
    }
}

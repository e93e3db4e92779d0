// Part of the bank server stand-in (see BankServer): the service methods of accounts -
// private list, history, names, available balances, IBAN and owner checks, counterparties, tax
// numbers and statements by e-mail - answered from the bank's customers and accounts.
package bank;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.CheckValidityIbanRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.CheckValidityIbanResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerResidencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerResidencyResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserSetAccountAndDealNameRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserSetAccountAndDealNameResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalanceDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalancesResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.GetContragentInnRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.GetContragentInnResponseImpl;

public final class Accounts {

    /** An account statement the bank was asked to send by e-mail. */
    public static final class Statement {
        public final String login;
        public final String accountNo;
        public final String email;
        public final String dateFrom;
        public final String dateTo;
        public final int operations;

        Statement(String login, String accountNo, String email, String dateFrom, String dateTo, int operations) {
            this.login = login;
            this.accountNo = accountNo;
            this.email = email;
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
            this.operations = operations;
        }

        @Override
        public String toString() {
            return "statement of " + accountNo + " (" + dateFrom + " - " + dateTo + ", " + operations
                    + " operations) for " + login + " to " + email;
        }
    }

    /** The bank's own code (MFO) in its IBANs. */
    static final String BANK_CODE = "300335";

    /** Accounts at other banks whose owners the bank knows: IBAN -> owner name, tax number. */
    static final Map<String, String[]> OTHER_BANKS = Map.of(
            "UA683052990000000026009012345", new String[] {"TOV Romashka", "31245678"},
            "UA843220010000000026004567890", new String[] {"PrAT Kyivstar", "21673832"});

    private static final Map<Bank, Accounts> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private final Bank bank;
    /** The statements the bank was asked to send, oldest first. */
    public final List<Statement> statements = new CopyOnWriteArrayList<>();

    private Accounts(Bank bank) {
        this.bank = bank;
    }

    /** The accounts part of a running bank (its sent statements). */
    public static Accounts of(Bank bank) {
        return STATES.get(bank);
    }

    static void install(Bank bank) {
        Accounts accounts = new Accounts(bank);
        STATES.put(bank, accounts);
        bank.serve("GetPrivateAccountList", accounts::privateList);
        bank.serve("AccountHistory", accounts::history);
        bank.serve("UserSetAccountAndDealName", accounts::rename);
        bank.serve("AvailableBalances", accounts::availableBalances);
        bank.serve("CheckValidityIban", accounts::checkIban);
        bank.serve("GetInBankAccountOwnerInfo", accounts::ownerInfo);
        bank.serve("GetInbankAccountOwnerResidency", accounts::ownerResidency);
        bank.serve("UserClientContragentList", accounts::contragents);
        bank.serve("GetContragentInn", accounts::contragentInn);
        bank.serve("AccountStatementToEmail", accounts::statementToEmail);
    }

    private Bank.Customer customer(Bank.Call call) {
        return bank.customer(call);
    }

    /** The starting accounts' earlier operations (customers join the bank after its parts). */
    static void seed(Bank bank) {
        Map<String, Bank.Account> byNo = new LinkedHashMap<>();
        bank.customers.values().forEach(c -> c.accounts.forEach(a -> byNo.put(a.accountNo, a)));
        seed(byNo.get("26201001001"), "20000.00", "Salary for November", "UA683052990000000026009012345",
                "-1500.00", "Transfer to Olena Petrenko", "UA213003350000026202002001");
        seed(byNo.get("26201001002"), "1400.00", "Incoming transfer", "UA683052990000000026009012345",
                "-200.00", "Currency sale", "UA213003350000026201001001");
        seed(byNo.get("26202002001"), "1500.00", "Transfer from Ivan Ivanenko", "UA213003350000026201001001",
                "-350.00", "Mobile services", "UA843220010000000026004567890");
    }

    private static void seed(Bank.Account account, String amount1, String text1, String party1,
                             String amount2, String text2, String party2) {
        if (account != null && account.operations.isEmpty()) {
            long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
            account.operations.add(new Bank.Operation(account.accountNo + "-1", new Date(now - 20 * day),
                    new BigDecimal(amount1), text1, party1));
            account.operations.add(new Bank.Operation(account.accountNo + "-2", new Date(now - 5 * day),
                    new BigDecimal(amount2), text2, party2));
        }
    }

    /** The customer's own account by number or IBAN (and currency, if named). */
    private static Bank.Account own(Bank.Customer customer, String accountNo, String currency) {
        for (Bank.Account account : customer.accounts) {
            if (matches(account, accountNo, currency)) {
                return account;
            }
        }
        throw new Bank.Refusal("ACCOUNT_NOT_FOUND", "The user has no account " + accountNo);
    }

    private static boolean matches(Bank.Account account, String accountNo, String currency) {
        return accountNo != null && (accountNo.equals(account.accountNo) || accountNo.replace(" ", "").equalsIgnoreCase(account.iban))
                && (currency == null || currency.isEmpty() || currency.equals(account.currency) || currency.equals(account.symbolCode));
    }

    /** The owner of an account of this bank by number or IBAN, or null. */
    private Bank.Customer ownerOf(String accountNo, String currency) {
        for (Bank.Customer customer : bank.customers.values()) {
            for (Bank.Account account : customer.accounts) {
                if (matches(account, accountNo, currency)) {
                    return customer;
                }
            }
        }
        return null;
    }

    private Bank.Customer inBankOwner(String accountNo, String currency) {
        Bank.Customer owner = ownerOf(accountNo, currency);
        if (owner == null) {
            throw new Bank.Refusal("ACCOUNT_NOT_FOUND", "The bank has no account " + accountNo);
        }
        return owner;
    }

    /** Private persons with a Ukrainian tax number (10 digits) are residents. */
    private static boolean resident(Bank.Customer customer) {
        return customer.taxId != null && customer.taxId.matches("\\d{10}");
    }

    private static String name(Bank.Customer customer) {
        return customer.lastName + " " + customer.firstName;
    }

    /** The accounts the customer owns in person: the full list, each of them the customer's own. */
    private CommonResponse privateList(Bank.Call call) {
        customer(call);
        return bank.answer(new Bank.Call("AccountListFull", null, null, call.login, call.phone, call.password, call.sessionId));
    }

    private CommonResponse history(Bank.Call call) {
        Bank.Customer customer = customer(call);
        AccountOperationRequest request = call.request(AccountOperationRequest.class);
        Bank.Account account = own(customer, request.accountNo, request.currency);
        Date from = date(request.dateFrom, false), to = date(request.dateTo, true);
        AccountOperationResponseImpl response = new AccountOperationResponseImpl();
        response.list = new ArrayList<>();
        for (Bank.Operation operation : account.operations) {
            if ((from == null || !operation.date.before(from)) && (to == null || !operation.date.after(to))) {
                AccountOperationDTO dto = new AccountOperationDTO();
                dto.operationDate = new SimpleDateFormat("dd.MM.yyyy HH:mm").format(operation.date);
                dto.amount = operation.amount;
                dto.currency = account.currency;
                dto.details = operation.description;
                dto.corrName = partyName(operation.counterparty);
                response.list.add(dto);
            }
        }
        return response;
    }

    /** A day given as dd.MM.yyyy or yyyy-MM-dd (its start, or its end); null if none. */
    private static Date date(String text, boolean endOfDay) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            Date day = new SimpleDateFormat(text.contains("-") ? "yyyy-MM-dd" : "dd.MM.yyyy").parse(text.trim());
            return endOfDay ? new Date(day.getTime() + 24L * 3600 * 1000 - 1) : day;
        } catch (ParseException e) {
            throw new Bank.Refusal("INVALID_DATE", "Not a date: " + text);
        }
    }

    /** The name of the owner of an account given by IBAN or number, or the text itself. */
    private String partyName(String party) {
        Bank.Customer owner = ownerOf(party, null);
        if (owner != null) {
            return name(owner);
        }
        String[] other = party == null ? null : OTHER_BANKS.get(party);
        return other != null ? other[0] : party;
    }

    private CommonResponse rename(Bank.Call call) {
        Bank.Customer customer = customer(call);
        UserSetAccountAndDealNameRequest request = call.request(UserSetAccountAndDealNameRequest.class);
        if (request.name == null || request.name.trim().isEmpty()) {
            throw new Bank.Refusal("EMPTY_NAME", "The name is empty");
        }
        if (request.dealNo != null && !request.dealNo.isEmpty()) {
            if (!customer.dealNames.containsKey(request.dealNo)) {
                throw new Bank.Refusal("DEAL_NOT_FOUND", "The user has no deal " + request.dealNo);
            }
            customer.dealNames.put(request.dealNo, request.name.trim());
        } else {
            own(customer, request.accountNo, null).name = request.name.trim();
        }
        return new UserSetAccountAndDealNameResponseImpl();
    }

    /** What the customer's accounts hold, summed per currency. */
    private CommonResponse availableBalances(Bank.Call call) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Bank.Account account : customer(call).accounts) {
            sums.merge(account.currency, account.balance, BigDecimal::add);
        }
        AvailableBalancesResponseImpl response = new AvailableBalancesResponseImpl();
        response.availableBalanceList = new ArrayList<>();
        sums.forEach((currency, amount) -> {
            AvailableBalanceDTO dto = new AvailableBalanceDTO();
            dto.currency = currency;
            dto.amount = amount;
            response.availableBalanceList.add(dto);
        });
        return response;
    }

    /** An IBAN of this bank is valid if the account exists; another bank's if its form and check digits are right. */
    private CommonResponse checkIban(Bank.Call call) {
        customer(call);
        String iban = String.valueOf(call.request(CheckValidityIbanRequest.class).iban).replace(" ", "").toUpperCase();
        if (iban.length() > 10 && iban.startsWith("UA") && iban.substring(4, 10).equals(BANK_CODE)) {
            inBankOwner(iban, null);
        } else if (!iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{11,30}") || (iban.startsWith("UA") && iban.length() != 29)
                || !checkDigitsRight(iban)) {
            throw new Bank.Refusal("INVALID_IBAN", "Not a valid IBAN: " + iban);
        }
        return new CheckValidityIbanResponse();
    }

    private static boolean checkDigitsRight(String iban) {
        int rest = 0;
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            int value = Character.digit(c, 36);
            rest = (value > 9 ? rest * 100 + value : rest * 10 + value) % 97;
        }
        return rest == 1;
    }

    private CommonResponse ownerInfo(Bank.Call call) {
        customer(call);
        GetInBankAccountOwnerInfoRequest request = call.request(GetInBankAccountOwnerInfoRequest.class);
        Bank.Customer owner = inBankOwner(request.accountNo, request.currencyCode);
        Bank.Account account = own(owner, request.accountNo, request.currencyCode);
        GetInBankAccountOwnerInfoResponseImpl response = new GetInBankAccountOwnerInfoResponseImpl(account.accountNo,
                account.currency, Bank.BRANCH_ID, name(owner), owner.taxId, resident(owner), "804", Boolean.FALSE);
        response.isSeparateAccess = Boolean.FALSE;
        return response;
    }

    private CommonResponse ownerResidency(Bank.Call call) {
        customer(call);
        GetInBankAccountOwnerResidencyRequest request = call.request(GetInBankAccountOwnerResidencyRequest.class);
        GetInBankAccountOwnerResidencyResponseImpl response = new GetInBankAccountOwnerResidencyResponseImpl();
        response.isResident = resident(inBankOwner(request.accountNo, request.currencyCode));
        return response;
    }

    /** The customer's counterparties: the other parties of the operations on the customer's accounts. */
    private CommonResponse contragents(Bank.Call call) {
        Bank.Customer customer = customer(call);
        Map<String, AccountDTO> parties = new LinkedHashMap<>();
        for (Bank.Account account : customer.accounts) {
            for (Bank.Operation operation : account.operations) {
                String party = operation.counterparty;
                Bank.Customer owner = ownerOf(party, null);
                if (party == null || owner == customer || parties.containsKey(party)
                        || (owner == null && !OTHER_BANKS.containsKey(party))) {
                    continue;
                }
                AccountDTOImpl dto = new AccountDTOImpl();
                if (owner != null) {
                    Bank.Account theirs = own(owner, party, null);
                    dto.accountNo = theirs.accountNo;
                    dto.iban = theirs.iban;
                    dto.branchId = Bank.BRANCH_ID;
                    dto.currency = theirs.currency;
                    dto.contragentName = name(owner);
                    dto.ownerTaxId = owner.taxId;
                } else {
                    dto.iban = party;
                    dto.accountNo = party.substring(10).replaceFirst("^0+", "");
                    dto.branchId = party.substring(4, 10);
                    dto.currency = account.currency;
                    dto.contragentName = OTHER_BANKS.get(party)[0];
                    dto.ownerTaxId = OTHER_BANKS.get(party)[1];
                }
                dto.countryId = "804";
                parties.put(party, dto);
            }
        }
        ContragentListResponseImpl response = new ContragentListResponseImpl();
        response.list = new ArrayList<>(parties.values());
        return response;
    }

    /** The tax number and name of an account's owner: a customer of this bank or a known account elsewhere. */
    private CommonResponse contragentInn(Bank.Call call) {
        customer(call);
        GetContragentInnRequest request = call.request(GetContragentInnRequest.class);
        String key = request.iban != null && !request.iban.isEmpty() ? request.iban.replace(" ", "").toUpperCase() : request.accountNo;
        GetContragentInnResponseImpl response = new GetContragentInnResponseImpl();
        Bank.Customer owner = ownerOf(key, null);
        if (owner != null) {
            response.inn = owner.taxId;
            response.name = name(owner);
            return response;
        }
        for (Map.Entry<String, String[]> other : OTHER_BANKS.entrySet()) {
            if (other.getKey().equals(key) || (key != null && other.getKey().endsWith(key)
                    && (request.branchId == null || other.getKey().substring(4, 10).equals(request.branchId)))) {
                response.inn = other.getValue()[1];
                response.name = other.getValue()[0];
                return response;
            }
        }
        throw new Bank.Refusal("ACCOUNT_NOT_FOUND", "The bank knows no owner of " + key);
    }

    private CommonResponse statementToEmail(Bank.Call call) {
        Bank.Customer customer = customer(call);
        AccountStatementToEmailRequest request = call.request(AccountStatementToEmailRequest.class);
        Bank.Account account = own(customer, request.accountNo, request.currency);
        if (request.email == null || !request.email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Bank.Refusal("INVALID_EMAIL", "Not an e-mail address: " + request.email);
        }
        Date from = date(request.dateFrom, false), to = date(request.dateTo, true);
        int count = 0;
        for (Bank.Operation operation : account.operations) {
            if ((from == null || !operation.date.before(from)) && (to == null || !operation.date.after(to))) {
                count++;
            }
        }
        Statement statement = new Statement(customer.login, account.accountNo, request.email.trim(),
                request.dateFrom, request.dateTo, count);
        statements.add(statement);
        System.out.println("bank stand-in: sends the " + statement);
        return new AccountStatementToEmailResponseImpl();
    }
}

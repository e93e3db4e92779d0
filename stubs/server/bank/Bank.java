// Part of the bank server stand-in (see BankServer): the bank's state in memory - users, their
// sessions and accounts - and the service methods that answer the app's requests from it.
package bank;

import org.simpleframework.xml.Root;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserInformation;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserInformationResponseDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import app.api.gateway.XmlUtils;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserGetAuthTypeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.CommonSystemSettings;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.GetCommonSystemSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.UserWebSettingsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;

public final class Bank {

    /** A refused call: the code and text go back in the status block. */
    public static final class Refusal extends RuntimeException {
        public final String code;

        public Refusal(String code, String text) {
            super(text);
            this.code = code;
        }
    }

    /** The answer carrying only a refusal's status block. */
    @Root(name = "Response", strict = false)
    public static final class Failure extends AbstractCommonResponse {
    }

    /** One request packet as the server reads it. */
    public static final class Call {
        public final String service;
        private final String parameters;
        private final XmlUtils xml;
        public final String login;
        public final String phone;
        public final String password;
        public final String sessionId;

        public Call(String service, String parameters, XmlUtils xml, String login, String phone, String password, String sessionId) {
            this.service = service;
            this.parameters = parameters;
            this.xml = xml;
            this.login = login;
            this.phone = phone;
            this.password = password;
            this.sessionId = sessionId;
        }

        /** The text of the request's first element of this name, or null. */
        public String element(String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("<" + name + ">([^<]*)</" + name + ">")
                    .matcher(parameters == null ? "" : parameters);
            return m.find() ? m.group(1) : null;
        }

        /** The request, read as this service's request class. */
        public <T> T request(Class<T> requestClass) {
            return parameters == null ? null : xml.fromXml(parameters, requestClass);
        }
    }

    public static final class Customer {
        public final String userId;
        public String login;
        public final String phone;
        /** The password as first set; logins are checked against passwordHash, which changes and resets keep. */
        public String password;
        public String passwordHash;
        /** Login settings: access locked by the user, phone accepted as login, simplified entry chosen (null: not yet). */
        public boolean locked;
        public boolean phoneAsLogin;
        public Boolean simplifiedEnter;
        /** Days until the password must be changed; null when no change is due. */
        public Integer passwordExpiresIn;
        public final String firstName;
        public final String lastName;
        public final String taxId;
        public final List<Account> accounts = new ArrayList<>();
        /** The customer's deals (deposits, credits) by deal number, with the name their lists show; renamed by Accounts. */
        public final Map<String, String> dealNames = new ConcurrentHashMap<>();

        Customer(String userId, String login, String phone, String password, String firstName, String lastName, String taxId) {
            this.userId = userId;
            this.login = login;
            this.phone = phone;
            this.password = password;
            this.passwordHash = IfobsSecurity.ifobshash(password);
            this.firstName = firstName;
            this.lastName = lastName;
            this.taxId = taxId;
        }
    }

    public static final class Account {
        public final String accountNo;
        public final String iban;
        public final String currency;
        public final String symbolCode;
        public final String type;
        public String name;
        public BigDecimal balance;
        /** The account's operations, newest last: what payments, exchanges and deposits moved. */
        public final List<Operation> operations = new ArrayList<>();

        Account(String accountNo, String iban, String currency, String symbolCode, String type, String name, BigDecimal balance) {
            this.accountNo = accountNo;
            this.type = type;
            this.iban = iban;
            this.currency = currency;
            this.symbolCode = symbolCode;
            this.name = name;
            this.balance = balance;
        }
    }

    /** One movement of money on an account: negative amounts left it. */
    public static final class Operation {
        public final String id;
        public final java.util.Date date;
        public final BigDecimal amount;
        public final String description;
        public final String counterparty;

        public Operation(String id, java.util.Date date, BigDecimal amount, String description, String counterparty) {
            this.id = id;
            this.date = date;
            this.amount = amount;
            this.description = description;
            this.counterparty = counterparty;
        }
    }

    public static final String BRANCH_ID = "300001";

    /** The last confirmation code the bank sent to each login, as the user reads it in the SMS. */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    /** Bank-wide settings the start's JSON sets ({"bank": {"name": "value"}}), e.g. scheduledMaintenance. */
    public final Map<String, String> settings = new ConcurrentHashMap<>();

    /** The error reports the app sent, "login: message", oldest first. */
    public final List<String> errorLog = new java.util.concurrent.CopyOnWriteArrayList<>();

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Customer> sessions = new ConcurrentHashMap<>();
    private final Map<String, Function<Call, CommonResponse>> methods = new HashMap<>();
    private final Map<String, List<Map.Entry<java.util.function.Predicate<Call>, Function<Call, CommonResponse>>>> claimed = new HashMap<>();

    private Bank() {
        methods.put("UserGetAuthType", this::authType);
        methods.put("GetCommonSystemSettings", call -> systemSettings());
        methods.put("UserWithCertificates", this::login);
        methods.put("UserWebSettings", this::webSettings);
        methods.put("AccountListFull", this::accountList);
        methods.put("CloseSession", this::closeSession);
        methods.put("DocumentsInProcessCommon", this::document);
        Session.install(this);
        Ui.install(this);
        Accounts.install(this);
        Cards.install(this);
        Deposits.install(this);
        Payments.install(this);
        Utility.install(this);
        Currency.install(this);
        Documents.install(this);
        Certificates.install(this);
        Messages.install(this);
        Settings.install(this);
    }

    /**
     * The documents service's kinds (DocumentsInProcessCommon), by the request's DocumentType: each area registers the types
     * it keeps; a request with a DocumentId asks for one document, one without for the list.
     */
    public final Map<String, Function<Call, CommonResponse>> documentKinds = new HashMap<>();

    private CommonResponse document(Call call) {
        Function<Call, CommonResponse> kind = documentKinds.get(String.valueOf(call.element("DocumentType")));
        if (kind == null) {
            throw new Refusal("UNKNOWN_DOCUMENT_TYPE", "The bank keeps no documents of type " + call.element("DocumentType"));
        }
        return kind.apply(call);
    }

    /** What areas add to the user information that a login answers with, from their state. */
    public final List<java.util.function.BiConsumer<Customer, UserInformation>> loginInformation = new ArrayList<>();

    /** Adds a service method, answered from the bank's state and the request. */
    public void serve(String service, Function<Call, CommonResponse> method) {
        methods.put(service, method);
    }

    /**
     * Adds a service method for a service name several areas share (TransferUniversal, DocumentsInProcessCommon...):
     * it answers the calls it claims, ahead of the method served plainly under that name.
     */
    public void serve(String service, java.util.function.Predicate<Call> claims, Function<Call, CommonResponse> method) {
        claimed.computeIfAbsent(service, name -> new ArrayList<>()).add(Map.entry(claims, method));
    }

    /** Whether a service method is answered already. */
    public boolean serves(String service) {
        return methods.containsKey(service);
    }

    /** The id of the user's open session, as the app holds it after login, or null. */
    public String sessionOf(String login) {
        return sessions.entrySet().stream().filter(e -> e.getValue().login.equals(login))
                .map(Map.Entry::getKey).reduce((first, last) -> last).orElse(null);
    }

    /** Makes, keeps and returns a new confirmation code for the customer. */
    public String sendCode(Customer customer) {
        String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        sentCodes.put(customer.login, code);
        return code;
    }

    /** Checks a confirmation code against the last one sent; a wrong one is refused. */
    public void checkCode(Customer customer, String code) {
        if (code == null || !code.equals(sentCodes.get(customer.login))) {
            throw new Refusal("WRONG_CONFIRMATION_CODE", "The confirmation code is wrong");
        }
        sentCodes.remove(customer.login);
    }

    /** Two customers with their own accounts. */
    public static Bank withStartingData() {
        Bank bank = new Bank();
        Customer ivan = bank.add(new Customer("1001", "IVANENKO", "380501112233", "Secret-1", "Ivan", "Ivanenko", "2233445566"));
        ivan.accounts.add(new Account("26201001001", "UA213003350000026201001001", "UAH", "980", "CARD", "Current account", new BigDecimal("15420.50")));
        ivan.accounts.add(new Account("26201001002", "UA213003350000026201001002", "USD", "840", "CARD", "Savings in USD", new BigDecimal("1200.00")));
        ivan.passwordExpiresIn = 3;
        Customer olena = bank.add(new Customer("1002", "PETRENKO", "380671234567", "Secret-2", "Olena", "Petrenko", "3344556677"));
        olena.accounts.add(new Account("26202002001", "UA213003350000026202002001", "UAH", "980", "CARD", "Salary account", new BigDecimal("8300.00")));
        Accounts.seed(bank);
        Cards.issue(bank);
        return bank;
    }

    private Customer add(Customer customer) {
        customers.put(customer.login, customer);
        return customer;
    }

    public CommonResponse answer(Call call) {
        Function<Call, CommonResponse> method = methods.get(call.service);
        for (Map.Entry<java.util.function.Predicate<Call>, Function<Call, CommonResponse>> claim : claimed.getOrDefault(call.service, List.of())) {
            if (claim.getKey().test(call)) {
                method = claim.getValue();
                break;
            }
        }
        if (method == null) {
            throw new Refusal("UNKNOWN_SERVICE", "The bank has no service " + call.service);
        }
        return method.apply(call);
    }

    public Customer customer(Call call) {
        Customer customer = call.sessionId == null ? null : sessions.get(call.sessionId);
        if (customer == null) {
            throw new Refusal("NOT_LOGGINED", "The session is not open");
        }
        return customer;
    }

    /** The customer whose login (or phone) and password hash the packet carries. */
    public Customer authenticated(Call call) {
        Customer customer = null;
        for (Customer candidate : customers.values()) {
            if (candidate.login.equalsIgnoreCase(String.valueOf(call.login))
                    || candidate.phoneAsLogin && candidate.phone.equals(call.phone)) {
                customer = candidate;
            }
        }
        if (customer == null || !customer.passwordHash.equals(call.password)) {
            throw new Refusal("INVALID_LOGIN_OR_PASSWORD", "Wrong login or password");
        }
        if (customer.locked) {
            throw new Refusal("USER_IS_LOCKED", "Access of " + customer.login + " is locked; call the bank to unlock it");
        }
        return customer;
    }

    /** The customer's second factor at login: the setting "authType.LOGIN" (SMS turns the SMS code on), else none. */
    private AuthType authTypeOf(Customer customer) {
        return AuthType.byValue(settings.getOrDefault("authType." + customer.login, AuthType.NONE.name()));
    }

    /** The customer's second factor; for SMS a code is sent, unless one is waiting and no resend is asked for. */
    private CommonResponse authType(Call call) {
        Customer customer = call.sessionId == null ? null : sessions.get(call.sessionId);
        customer = customer != null ? customer : authenticated(call);
        UserGetAuthTypeResponseImpl response = new UserGetAuthTypeResponseImpl();
        response.authType = authTypeOf(customer);
        if (response.authType == AuthType.SMS) {
            if ("true".equals(call.element("IsResendSms")) || !sentCodes.containsKey(customer.login)) {
                sendCode(customer);
            }
            response.smsRemainingTime = "60";
        }
        return response;
    }

    private CommonResponse systemSettings() {
        GetCommonSystemSettingsResponse response = new GetCommonSystemSettingsResponse();
        response.settings = new CommonSystemSettings();
        response.settings.isCallbackAvailable = Boolean.TRUE;
        response.settings.scheduledMaintenance = Boolean.valueOf(settings.get("scheduledMaintenance"));
        return response;
    }

    private CommonResponse webSettings(Call call) {
        Customer customer = customer(call);
        UserWebSettingsResponseImpl response = new UserWebSettingsResponseImpl();
        response.userWebSettings = new UserWebSettingsDTO();
        response.userWebSettings.accounts = new ArrayList<>();
        for (Account account : customer.accounts) {
            response.userWebSettings.accounts.add(account.accountNo);
        }
        return response;
    }

    private CommonResponse login(Call call) {
        Customer customer = authenticated(call);
        if (authTypeOf(customer) == AuthType.SMS) {
            if (call.element("AuthCode") == null) {
                throw new Refusal("AUTH_CODE_REQUIRED", "The login of " + customer.login + " needs the code sent by SMS");
            }
            checkCode(customer, call.element("AuthCode"));
        }
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, customer);

        UserInformationResponseDTO response = new UserInformationResponseDTO();
        response.senderInfo = new UserInformationResponseDTO.SenderInfo();
        response.senderInfo.id = sessionId;
        response.parameters = new UserInformationResponseDTO.Parameters();
        UserInformation information = new UserInformation();
        information.userId = customer.userId;
        information.branchId = BRANCH_ID;
        information.firstName = customer.firstName;
        information.lastName = customer.lastName;
        information.mobilePhone = customer.phone;
        information.taxId = customer.taxId;
        information.isResident = Boolean.TRUE;
        information.isLegal = "0";
        loginInformation.forEach(area -> area.accept(customer, information));
        information.passwordExpiresIn = customer.passwordExpiresIn;
        information.needShowSimplifiedAuthorizationAlert = customer.simplifiedEnter == null;
        response.parameters.userInformation = information;
        return response;
    }

    private CommonResponse accountList(Call call) {
        Customer customer = customer(call);
        AccountListResponseImpl response = new AccountListResponseImpl();
        response.list = new ArrayList<AccountDTO>();
        for (Account account : customer.accounts) {
            AccountDTOImpl dto = new AccountDTOImpl();
            dto.accountId = account.accountNo;
            dto.accountNo = account.accountNo;
            dto.iban = account.iban;
            dto.branchId = BRANCH_ID;
            dto.currency = account.currency;
            dto.symbolCode = account.symbolCode;
            dto.available = account.balance.toPlainString();
            dto.type = account.type;
            dto.access = "FULL";
            dto.ownerName = customer.lastName + " " + customer.firstName;
            dto.ownerTaxId = customer.taxId;
            dto.corrSName = account.name;
            response.list.add(dto);
        }
        return response;
    }

    private CommonResponse closeSession(Call call) {
        if (call.sessionId != null) {
            sessions.remove(call.sessionId);
        }
        return new EmptyResponse();
    }
}

// Part of the bank server stand-in (see BankServer): the service methods of certificates and signing (area J).
package bank;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.BankIdAuthorizationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestSendOtpResponse;

public final class Certificates {

    private static final Map<Bank, Certificates> STATES = new java.util.WeakHashMap<>();

    /** A BankID request answered by a customer: the page that asked, the token of the opening, and the answer. */
    public static final class BankIdAnswer {
        public final String url;
        public final String token;
        public final boolean confirmed;

        BankIdAnswer(String url, String token, boolean confirmed) {
            this.url = url;
            this.token = token;
            this.confirmed = confirmed;
        }
    }

    /** BankID answers by customer login, in the order given. */
    public final Map<String, List<BankIdAnswer>> bankIdAnswers = new ConcurrentHashMap<>();

    private final Bank bank;

    /** The BankID requests the customer answered. */
    public List<BankIdAnswer> bankIdAnswers(String login) {
        return bankIdAnswers.computeIfAbsent(login, k -> new CopyOnWriteArrayList<>());
    }

    private Certificates(Bank bank) {
        this.bank = bank;
    }

    /** The certificates part of a running bank. */
    public static Certificates of(Bank bank) {
        return STATES.get(bank);
    }

    static void install(Bank bank) {
        Certificates certificates = new Certificates(bank);
        STATES.put(bank, certificates);
        bank.serve("BankIdAuthorization", certificates::bankId);
        bank.serve("CertificateBankRequestSendOtp", certificates::sendOtp);
    }

    /** Sends the customer the one-time password that the certificate request is confirmed with. */
    private CertificateBankRequestSendOtpResponse sendOtp(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        bank.sendCode(customer);
        System.out.println("bank: SMS to " + customer.phone + ": the code for your certificate request");
        return new CertificateBankRequestSendOtpResponse();
    }

    /** A BankID request is answered once, with the token of the screen that answered it. */
    private EmptyResponse bankId(Bank.Call call) {
        Bank.Customer customer = bank.customer(call);
        BankIdAuthorizationRequest request = call.request(BankIdAuthorizationRequest.class);
        if (request == null || blank(request.url) || blank(request.clientHost)) {
            throw new Bank.Refusal("BANKID_NO_REQUEST", "No BankID request or no token to answer it with");
        }
        List<BankIdAnswer> answers = bankIdAnswers(customer.login);
        for (BankIdAnswer answer : answers) {
            if (answer.url.equals(request.url)) {
                throw new Bank.Refusal("BANKID_ANSWERED", "The BankID request " + request.url + " is answered already");
            }
        }
        answers.add(new BankIdAnswer(request.url, request.clientHost, request.confirm));
        System.out.println("bank: BankID " + request.url + (request.confirm ? " confirmed" : " authorized") + " by "
                + customer.login + " with token " + request.clientHost);
        return new EmptyResponse();
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}

// Part of the bank server stand-in (see BankServer): the service methods of app and native UI:
// the error log the app sends (the print form of a shared document is Documents').
package bank;

import ua.com.cs.ifobs.mobile.core.model.dto.common.log.ErrorLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;

final class Ui {

    private Ui() {
    }

    static void install(Bank bank) {
        bank.serve("UserErrorLog", call -> {
            Bank.Customer customer = bank.customer(call);
            ErrorLogRequest request = call.request(ErrorLogRequest.class);
            bank.errorLog.add(customer.login + ": " + request.message);
            return new EmptyResponse();
        });
    }
}

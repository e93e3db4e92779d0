// Part of the bank server stand-in (see BankServer): the service methods of payments, transfers and top-up (area F).
package bank;

final class Payments {

    private Payments() {
    }

    static void install(Bank bank) {
    }
}

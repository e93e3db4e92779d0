// Part of the bank server stand-in (see BankServer): the service methods of accounts (area C).
package bank;

final class Accounts {

    private Accounts() {
    }

    static void install(Bank bank) {
    }
}

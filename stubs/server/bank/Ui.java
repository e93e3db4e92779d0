// Part of the bank server stand-in (see BankServer): the service methods of app and native UI (area B).
package bank;

final class Ui {

    private Ui() {
    }

    static void install(Bank bank) {
    }
}

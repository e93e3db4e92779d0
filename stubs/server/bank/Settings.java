// Part of the bank server stand-in (see BankServer): the service methods of settings and profile (area L).
package bank;

final class Settings {

    private Settings() {
    }

    static void install(Bank bank) {
    }
}

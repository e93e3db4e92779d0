// Part of the bank server stand-in (see BankServer): the service methods of session (area A).
package bank;

final class Session {

    private Session() {
    }

    static void install(Bank bank) {
    }
}

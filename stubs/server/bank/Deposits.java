// Part of the bank server stand-in (see BankServer): the service methods of deposits and credits (area E).
package bank;

final class Deposits {

    private Deposits() {
    }

    static void install(Bank bank) {
    }
}

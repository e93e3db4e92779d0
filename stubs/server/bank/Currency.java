// Part of the bank server stand-in (see BankServer): the service methods of currency exchange and rates (area H).
package bank;

final class Currency {

    private Currency() {
    }

    static void install(Bank bank) {
    }
}

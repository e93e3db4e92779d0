// Part of the bank server stand-in (see BankServer): the service methods of cards (area D).
package bank;

final class Cards {

    private Cards() {
    }

    static void install(Bank bank) {
    }
}

// Part of the bank server stand-in (see BankServer): the service methods of utility bills (area G).
package bank;

final class Utility {

    private Utility() {
    }

    static void install(Bank bank) {
    }
}

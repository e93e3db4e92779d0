// Part of the bank server stand-in (see BankServer): the service methods of certificates and signing (area J).
package bank;

final class Certificates {

    private Certificates() {
    }

    static void install(Bank bank) {
    }
}

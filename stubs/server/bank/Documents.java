// Part of the bank server stand-in (see BankServer): the service methods of documents, confirmation and catalogs (area I).
package bank;

final class Documents {

    private Documents() {
    }

    static void install(Bank bank) {
    }
}

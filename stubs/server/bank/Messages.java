// Part of the bank server stand-in (see BankServer): the service methods of messages, news, push and the map (area K).
package bank;

final class Messages {

    private Messages() {
    }

    static void install(Bank bank) {
    }
}

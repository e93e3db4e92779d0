/*
 * Empty class with no members, fields or methods of its own.
 */
package app.di.providers;

public class PaymentModule {
}

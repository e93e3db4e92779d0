/*
 * Wraps a single card number string in a read-only property.
 */
package app.event

class CardNumberEvent(val cardNo: String)

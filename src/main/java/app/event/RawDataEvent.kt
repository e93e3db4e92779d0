/*
 * Wraps one raw data string in a read-only property.
 */
package app.event

class RawDataEvent(val data: String)

/*
 * Wraps one Exception in a read-only property for whoever receives it.
 */
package app.event

class ErrorEvent(val exception: Exception)

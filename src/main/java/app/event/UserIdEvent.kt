/*
 * Wraps one user id string in a read-only property.
 */
package app.event

class UserIdEvent(val userId: String)

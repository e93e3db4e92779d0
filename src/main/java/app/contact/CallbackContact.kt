/*
 * A callback contact whose stored value and displayed text are identical.
 */
package app.contact

class CallbackContact(contactView: String) : Contact(Contact.ContactType.CALLBACK, contactView, contactView, "")

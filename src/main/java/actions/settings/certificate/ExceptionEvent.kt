/*
 * Carries an exception over the event bus. GenerateAndSendKeyPairHandler.onException hands it to
 * its stored callback.
 */
package actions.settings.certificate

class ExceptionEvent(
	var exception: Exception
)

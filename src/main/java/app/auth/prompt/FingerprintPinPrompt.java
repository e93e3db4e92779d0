/*
 * Lists the fingerprint and PIN offer prompts that AuthPromptListener gates and answers.
 */
package app.auth.prompt;

public enum FingerprintPinPrompt {
    ADD_FINGERPRINT_ALREADY_ENABLED,
    ADD_FINGERPRINT_AFTER_LOGIN,
    ADD_HASNT_FINGERPRINTS_ALERT,
    ADD_PIN_AFTER_LOGIN,
    ADD_PIN_ALREADY_ENABLED
}

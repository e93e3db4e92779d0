/*
 * Callback pair for fingerprint and PIN prompts: first asked whether a prompt may be shown, then
 * told whether the user accepted it.
 */
package app.auth.listener;

import app.auth.prompt.FingerprintPinPrompt;

public interface AuthPromptListener {
    boolean canShowPrompt(FingerprintPinPrompt fingerprintPinPrompt);

    void onPromptResult(FingerprintPinPrompt fingerprintPinPrompt, boolean accepted);
}

/*
 * Wraps one Android Intent in a read-only property for its receiver.
 */
package app.event

import android.content.Intent

class IntentEvent(val intent: Intent)

/*
 * Contract for building the Intent that opens a screen from a given Context.
 */
package app.map.location;

import android.content.Context;
import android.content.Intent;

public interface IntentFactory {
    Intent createIntent(Context context);
}

package app.core;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes the TypeToken type argument to List<String>. Adds no fields or behaviour of its own.
 */
public class StringListProvider extends TypeToken<List<String>> {
    public StringListProvider(AppPreferences preferences) {
    }
}

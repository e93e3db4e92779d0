package app.core;

import java.util.List;

import l.h.c.e0.a_2;

/**
 * Fixes the a_2 type argument to List<String>. Adds no fields or behaviour of its own.
 */
public class StringListProvider extends a_2<List<String>> {
    public StringListProvider(AppPreferences preferences) {
    }
}

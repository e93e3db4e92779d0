package app.core;

import dagger.internal.Factory;

/**
 * Shared stateless factory. Every get() call builds a new PdfUtils, so callers never share an
 * instance through it.
 */
public final class FactoryProvider implements Factory {

    public static final FactoryProvider INSTANCE = new FactoryProvider();

    @Override
    public Object get() {
        return new PdfUtils();
    }

}

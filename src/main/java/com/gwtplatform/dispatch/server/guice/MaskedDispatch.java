package com.gwtplatform.dispatch.server.guice;

/**
 * The dispatch the DI component provides wherever AndroidDispatch is wanted. Masking of numbers is
 * done by the handlers themselves (the Masked and UnMasked handlers), so it adds nothing.
 */
public class MaskedDispatch extends AndroidDispatch {
}

package app.di.rsa;

/**
 * Dagger module of RsaUtilsProvider, which never reads it; it carries no state.
 */
public class RsaFormatCardDTO {
}

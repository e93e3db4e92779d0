package app.inject.factory;

/**
 * Dagger module of the handler bindings ReportBuilderProvider, ReportExporterProvider; they only
 * check it against null.
 */
public class ArchiveDocumentModule {
}

package app.dispatch.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.BankServer;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;

/** Documents: archived, in process, national-currency and SWIFT documents, counters, amount filter, PDF. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    static final String A = "ua.com.cs.ifobs.mobile.dispatch.action.";
    static final String DETAIL = "'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequestImpl'";
    static final String SWIFT = "{request: {document: {'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.document.swift.EditSwiftDocumentDTOImpl',"
            + " amount: %s, currency: 'USD', fxAccountId: '26201001002', swiftBeneficiaryCustomerAccountNo: 'US64SVBKUS6S3300958879',"
            + " swiftBeneficiaryCustomerNameAddress: 'John Smith', accWinstBic: 'CHASUS33', swiftFeeType: 'OUR'}}}";
    private BankServer bank;
    private StartedApp app;

    @Before
    public void start() throws Exception {
        bank = BankServer.start(BankServer.PORT);
        app = StartedApp.start();
        ok(app, "common.user.DoLoginAction", "{request: {login: 'IVANENKO', password: 'Secret-1'}}");
    }

    @After
    public void stop() {
        bank.stop();
    }

    static String ok(StartedApp app, String action, String fields) throws Exception {
        StartedApp.Answer answer = app.send(A + action, fields);
        assertTrue(String.valueOf(answer.value), answer.ok);
        return new Gson().toJson(answer.value);
    }

    static String refused(StartedApp app, String action, String fields) throws Exception {
        StartedApp.Answer answer = app.send(A + action, fields);
        assertFalse(answer.ok);
        return new Gson().toJson(answer.value);
    }

    static String detail(String type, String id) {
        return "{request: {" + DETAIL + ", documentType: " + (type == null ? "null" : "'" + type + "'") + ", documentId: '" + id + "'}}";
    }

    @Test
    public void archivedDocumentsListAndOpen() throws Exception {
        String list = ok(app, "document.archive.SelectArchiveDocumentListAction", "{request: {documentType: '7'}}");
        assertTrue(list, list.contains("\"documentId\":\"704\"") && list.contains("\"documentId\":\"705\"") && !list.contains("\"701\""));
        assertTrue(ok(app, "document.archive.SelectArchiveDocumentDetailAction", detail("7", "705")).contains("Благодійний внесок"));
    }

    @Test
    public void documentsInProcessListByStateOpenAndDelete() throws Exception {
        String all = ok(app, "document.individual.SelectIndividualDocumentListAction", "{request: {stateFilter: 0}}");
        assertTrue(all, all.contains("\"701\"") && all.contains("\"702\"") && all.contains("\"706\""));
        String waiting = ok(app, "document.individual.UncheckedSelectIndividualDocumentListAction", "{request: {stateFilter: 256}}");
        assertTrue(waiting, waiting.contains("\"703\"") && !waiting.contains("\"702\""));
        assertTrue(ok(app, "document.individual.SelectIndividualDocumentDetailAction", detail(null, "702")).contains("Київстар"));

        ok(app, "document.individual.DeleteIndividualDocumentAction", "{request: {documentId: '702'}}");
        assertFalse(ok(app, "document.individual.SelectIndividualDocumentListAction", "{request: {stateFilter: 0}}").contains("\"702\""));
        assertTrue(refused(app, "document.individual.DeleteIndividualDocumentAction", "{request: {documentId: '701'}}").contains("DOCUMENT_PROCESSED"));
    }

    @Test
    public void nationalDocumentsListWithThePaymentsAndOpenOnlyTheUsersOwn() throws Exception {
        ok(app, "document.CreateTransferStandardDocumentAction", "{documentDTO: {transferType: 'A2OA', accountNo: '26201001001',"
                + " amount: 75.5, corrAccountNo: '26202002001', corrSName: 'Petrenko Olena'}}");
        String list = ok(app, "document.national.SelectNationalDocumentListAction", "{request: {documentType: '1'}}");
        assertTrue(list, list.contains("\"701\"") && list.contains("\"703\"") && list.contains("\"5001\"") && !list.contains("\"706\""));
        assertTrue(list, list.contains("\"A2OA\""));
        assertTrue(ok(app, "document.national.SelectNationalDocumentDetailAction", detail("1", "703")).contains("Повернення боргу"));
        ok(app, "common.user.DoLoginAction", "{request: {login: 'PETRENKO', password: 'Secret-2'}}");
        assertTrue(refused(app, "document.national.SelectNationalDocumentDetailAction", detail("1", "701")).contains("DOCUMENT_NOT_FOUND"));
    }

    @Test
    public void aSwiftDocumentIsCreatedListedAndOpened() throws Exception {
        String created = ok(app, "document.swift.CreateSwiftDocumentAction", String.format(SWIFT, 100));
        assertTrue(created, created.contains("\"documentId\":\"707\""));
        assertTrue(ok(app, "document.swift.SelectSwiftDocumentListAction", "{request: {documentType: '2'}}").contains("\"707\""));
        String opened = ok(app, "document.swift.SelectSwiftDocumentDetailAction", detail("2", "707"));
        assertTrue(opened, opened.contains("CHASUS33") && opened.contains("\"feeType\":\"OUR\""));
        assertTrue(refused(app, "document.swift.CreateSwiftDocumentAction", String.format(SWIFT, 5000)).contains("INSUFFICIENT_FUNDS"));
    }

    @Test
    public void unprocessedDocumentsAreCounted() throws Exception {
        String counts = ok(app, "common.info.GetUnprocessedDocumentsCountsAction", "{}");
        assertTrue(counts, counts.contains("\"documentsCount\":1") && counts.contains("\"messagesCount\":1"));
        ok(app, "document.swift.CreateSwiftDocumentAction", String.format(SWIFT, 10));
        assertTrue(ok(app, "common.info.GetUnprocessedDocumentsCountsAction", "{}").contains("\"documentsCount\":2"));
    }

    @Test
    public void theAmountFilterDialogAnswersWithTheTypedAmount() throws Exception {
        StartedApp.Answer answer = app.send(A + "document.filter.amount.ShowAmountFilterDialogAction", "{request: {'@class':"
                + " 'ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount.ShowAmountFilterDialogDTOImpl'}}");
        app.answer("type", "250", 0);
        app.answer("press", "OK", 0);
        assertTrue(String.valueOf(answer.value), answer.ok);
        assertTrue(new Gson().toJson(answer.value), new Gson().toJson(answer.value).contains("\"amount\":250"));
    }

    @Test
    public void aDocumentOpensAsPdf() throws Exception {
        StartedApp.Answer opened = app.send(A + "document.OpenPdfDocumentAction", "{sharePdfDocumentRequest: {documentId: '701', documentType: '1'}}");
        assertTrue(String.valueOf(opened.value), opened.ok);
        // the viewer may start before the answer's own views are read
        String shown = String.valueOf(opened.views);
        for (int i = 0; i < 300 && !shown.contains("type=application/pdf"); i++) {
            Thread.sleep(100);
            app.later();
            shown += app.views();
        }
        assertTrue(shown, shown.contains("type=application/pdf"));
        File folder = new File(IfobsApplication.appContext.getFilesDir(), "tmp_documents_dir");
        String pdf = new String(Files.readAllBytes(folder.listFiles()[0].toPath()), "US-ASCII");
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Payment order No 701"));
        assertEquals("DOCUMENT_NOT_FOUND", refused(app, "document.OpenPdfDocumentAction",
                "{sharePdfDocumentRequest: {documentId: '999'}}").replaceAll(".*(DOCUMENT_NOT_FOUND).*", "$1"));
    }
}

package app.dispatch.document;

import static app.dispatch.document.DocumentsTest.ok;
import static app.dispatch.document.DocumentsTest.refused;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.BankServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reference catalogs: the bank's lists, and the user's correspondents and authorized persons. */
@RunWith(RobolectricTestRunner.class)
public class CatalogsTest {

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

    @Test
    public void theBanksCatalogsList() throws Exception {
        assertTrue(ok(app, "catalog.SelectCatalogContractPurposeListAction", "{request: {}}").contains("Оплата послуг"));
        String countries = ok(app, "catalog.SelectCatalogCountryListAction", "{request: {}}");
        assertTrue(countries, countries.indexOf("Велика Британія") < countries.indexOf("Україна"));
        assertTrue(ok(app, "catalog.SelectCatalogRcBankListAction", "{request: {}}").contains("300335"));
        assertTrue(ok(app, "catalog.SelectCatalogSwiftBankListAction", "{request: {}}").contains("DEUTDEFF"));
    }

    @Test
    public void aDeletedCorrespondentIsGone() throws Exception {
        assertTrue(ok(app, "catalog.SelectCatalogCorrespondentListAction", "{request: {}}").contains("Київстар"));
        ok(app, "catalog.DeleteCatalogCorrespondentAction", "{request: {code: '2'}}");
        assertFalse(ok(app, "catalog.SelectCatalogCorrespondentListAction", "{request: {}}").contains("Київстар"));
    }

    @Test
    public void aDeletedSwiftCorrespondentIsGone() throws Exception {
        assertTrue(ok(app, "catalog.SelectCatalogSwiftListAction", "{request: {}}").contains("S1"));
        ok(app, "catalog.DeleteCatalogCorrespondentSwiftAction", "{request: {code: 'S1'}}");
        assertFalse(ok(app, "catalog.SelectCatalogSwiftListAction", "{request: {}}").contains("S1"));
    }

    @Test
    public void aDeletedAuthorizedPersonIsGone() throws Exception {
        ok(app, "catalog.DeleteCatalogAuthorizedPersonAction", "{request: {code: 'P1'}}");
        assertTrue(refused(app, "catalog.DeleteCatalogAuthorizedPersonAction", "{request: {code: 'P1'}}").contains("CATALOG_ENTRY_NOT_FOUND"));
    }
}

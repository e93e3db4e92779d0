package applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cs.crypto.applet.base.CSAppletCmdEnum;
import com.cs.crypto.commons.helpers.IOHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import webbank.WebBank;

/** The applet's js* groups, called as its web page calls them (Page), with the web bank stand-in. Needs a display (xvfb-run); the pom runs it in a JVM of its own. */
public class AppletTest {

    static WebBank web;
    static Page page;

    @BeforeClass
    public static void start() throws Exception {
        web = WebBank.start();
        page = new Page(web.url);
        page.play(Arrays.asList("param crypto.enableCompression true", "param crypto.serverDate 01.12.2026",
                "param crypto.jsUserInfoFunc pageUserInfo", "param crypto.jsAlertFunc pageAlert",
                "param crypto.enablePKCS10Generation true", "param crypto.x509.applet.signmode pkcs7", "init",
                "relay pageUserInfo " + web.url + "/x509/userinfo", "relay jsTransmitFunc " + web.url + "/x509/transmit"));
    }

    @AfterClass
    public static void stop() {
        if (web != null) web.stop();
    }

    @Test
    public void datesCompressionAndBase64() throws Exception {
        long days = (new SimpleDateFormat("dd.MM.yyyy").parse(new SimpleDateFormat("dd.MM.yyyy").format(new Date())).getTime()
                - new SimpleDateFormat("dd.MM.yyyy").parse("01.12.2026").getTime()) / 86400000L;
        assertEquals(days == 0 ? null : String.valueOf(days), page.call("jsCheckClientDate"));
        assertEquals("01.12.2026", page.call("jsGetServerTime"));
        String zipped = page.call("jsCompressData", "Відомість 12/2026");
        assertEquals("Відомість 12/2026", page.call("jsDeCompressData", "compression-enabled" + zipped));
        assertEquals("Зарплата", page.call("jsIOUnBase64", page.call("jsIOBase64", "Зарплата", "cp1251"), "cp1251"));
    }

    @Test
    public void fileHelpersChooseSaveAndUploadSalaryFiles() throws Exception {
        String dir = page.dir + "/salary";
        page.file(dir + "/Amounts.dbf", "IVANENKO 1500.00");
        page.file(dir + "/ScheduleInfo.dbf", "2026-12-25");
        assertEquals("{\"result\":\"false\"}", page.call("jsIOIsDirEmpty", dir));
        assertEquals("{\"result\":\"false\"}", page.call("jsIOIsFileExists", dir + "/missing.dbf"));
        page.play(Arrays.asList("choose " + dir + "/Amounts.dbf"));
        assertEquals("{\"result\":\"" + dir + "/Amounts.dbf\"}", page.call("jsIOSelectFilePath", "salary", "dbf", "Salary files"));
        assertEquals("{\"result\":\"" + dir + "\"}", page.call("jsIOGetLastPath", "salary", "true"));
        page.call("jsIOSaveHTMLStrToFile", page.dir + "/s.html", page.call("jsIOBase64", "<b>12/2026</b>", "utf-8"), "utf-8");
        assertEquals("<b>12/2026</b>", Files.readString(Paths.get(page.dir + "/s.html")));
        String answer = page.call("jsIOUploadSalaryFiles", web.url + "/salary/upload", dir + "/Amounts.dbf", dir + "/ScheduleInfo.dbf",
                "import", "77", "true", "1", "S1", "utf-8");
        assertTrue(answer, answer.contains("impfile=ScheduleInfo.dbf (10 bytes), impfile_a=Amounts.dbf (16 bytes)"));
        assertEquals(1, web.uploads.size());
    }

    @Test
    public void ifobsKeyFilesAreGeneratedCertifiedCheckedAndSign() throws Exception {
        String dir = page.dir + "/ifobs";
        page.play(Arrays.asList("mkdir " + dir, "gen = jsIfobsGen_file ivanenko | " + dir + " | Secret-key-1",
                "post cert " + web.url + "/ejbca/certreq {gen.hCertRequest}", "post ca " + web.url + "/ejbca/ca.b64 -",
                "post tr " + web.url + "/ejbca/transport.b64 -",
                "saved = jsIfobsSave_file ivanenko | " + dir + " | Secret-key-1 | {ca} | {tr} | {cert}"));
        assertEquals("{\"result\":\"true\"}", page.vars.get("saved"));
        assertTrue(page.call("jsIfobsCheck_file", "ivanenko", dir, "Secret-key-1").contains("\"hUserCertIssuedByRoot\":\"1\""));
        assertTrue(page.call("jsIfobsCheck_file", "ivanenko", dir, "Wrong-key-1").contains("\"code\":\"CRYPTO_ERR_KEYS_PSW\""));
        HashMap<String, Object> check = new HashMap<>(Map.of("login", "IVANENKO", "keysDirPath", IOHelper.prepareDirPathStr(dir), "keysPsw", "Secret-key-1"));
        assertTrue("a check given 1 ms is answered when the time runs out",
                page.applet.doThreadCommand(check, CSAppletCmdEnum.CMD_IFOBS_CHECKKEYS_FILE, 1).contains("CRYPTO_ERR_TIMEOUT"));
        while (!page.applet.jsIsReady()) Thread.sleep(10);
        assertTrue(page.call("jsIfobsSign_file", "ivanenko", dir, "Secret-key-1", "payment 1", "utf-8").contains("\"hSignature\""));
        page.file(dir + "/petrenko.cer", "PETRENKO's certificate");
        JsonObject logins = JsonParser.parseString(page.call("jsIfobsGetLoginByKeysDir", dir)).getAsJsonObject().getAsJsonObject("result");
        assertEquals(2, logins.getAsJsonArray("login").size());
        assertEquals("{\"result\":\"true\"}", page.call("jsIfobsChangePsw_file", "ivanenko", dir, "Secret-key-1", "Secret-key-2"));
        assertTrue(page.call("jsIfobsSignsArray_file", "ivanenko", dir, "Secret-key-2", "[a, b]", "utf-8").contains("\"sign_1\""));
    }

    @Test
    public void ejbcaKeyFilesAreAuthorizedByTheCaThenCheckedAndSign() throws Exception {
        String key = page.dir + "/ejbca/PETRENKO.p12";
        page.play(Arrays.asList("mkdir " + page.dir + "/ejbca", "req = jsEjbcaGenerateKeyFile petrenko | " + key + " | Ejbca-key-1 | p@bank.example",
                "post auth " + web.url + "/ejbca/certreq {req.hCertRequest}"));
        assertEquals("{\"result\": \"OK\"}", page.call("jsEjbcaAuthorizeNewKeyFile", "petrenko", page.dir + "/ejbca/PETRENKO_not_certified.p12", "Ejbca-key-1", page.vars.get("auth")));
        assertTrue(page.call("jsEjbcaCheckKeyFile", "petrenko", key, "Ejbca-key-1").contains("\"key_validation_status\":\"OK\""));
        assertTrue(page.call("jsEjbcaCheckKeyFile", "petrenko", key, "Wrong-key-1").contains("CRYPTO_ERR_KEYS_IO"));
        Page later = new Page(web.url);
        later.play(Arrays.asList("param crypto.serverDate 01.12.2030", "init"));
        assertTrue(later.call("jsEjbcaCheckKeyFile", "petrenko", key, "Ejbca-key-1").contains("\"certexp\":\"1\""));
        assertTrue(page.call("jsEjbcaChangePswFile", "petrenko", key, "Ejbca-key-1", "Ejbca key 2").contains("CRYPTO_ERR_KEYS_PSW_WHITESPACE"));
        assertEquals("{\"result\":\"true\"}", page.call("jsEjbcaChangePswFile", "petrenko", key, "Ejbca-key-1", "Ejbca-key-2"));
        assertTrue(page.call("jsEjbcaSignFile", "petrenko", key, "Ejbca-key-2", "payment 6", "utf-8").contains("\"hSignature\""));
    }

    /** IVANENKO's X509 keys in a folder of their own, generated, requested and certified by the bank's operator. */
    private static String x509Keys(String folder) throws Exception {
        String dir = page.dir + "/" + folder;
        new File(dir).mkdirs();
        assertEquals("{\"result\":\"pkcs10_ok\"}", page.call("jsX509GenPKCS10", "ivanenko", "ivanenko", dir, "X509-key-1", "title=Director"));
        Page.post(web.url + "/x509/certify", "IVANENKO");
        return dir;
    }

    @Test
    public void x509KeysWaitForTheBankToCertifyTheirRequest() throws Exception {
        String dir = page.dir + "/x509-new";
        new File(dir).mkdirs();
        page.call("jsX509GenPKCS10", "ivanenko", "ivanenko", dir, "X509-key-1", "title=Director");
        assertTrue(page.call("jsX509GetCertReqDetails", "257").contains("CN=Ivanenko Ivan"));
        assertEquals("{\"result\":\"ok_req10\"}", page.call("jsX509CheckCertDir", "ivanenko", dir, "X509-key-1"));
        Page.post(web.url + "/x509/certify", "IVANENKO");
        assertEquals("{\"result\":\"ok\"}", page.call("jsX509CheckCertDir", "ivanenko", dir, "X509-key-1"));
        assertTrue(page.call("jsX509PrintCert").contains("<td>issuer</td><td>CN=Web Bank EJBCA,O=Bank</td>"));
    }

    @Test
    public void x509PasswordChangeNeedsTheOldPassword() throws Exception {
        String dir = x509Keys("x509-psw");
        page.call("jsX509CheckCertDir", "ivanenko", dir, "X509-key-1");
        assertTrue(page.call("jsX509ChangePsw", "Wrong-key-9", "X509-key-2").contains("\"code\":\"CRYPTO_ERR_KEYS_PSW\""));
        page.call("jsX509ChangePsw", "X509-key-1", "X509-key-2");
        assertTrue(page.call("jsX509CheckCertDir", "ivanenko", dir, "X509-key-1").contains("\"code\":\"CRYPTO_ERR_KEYS_PSW\""));
        assertEquals("{\"result\":\"ok\"}", page.call("jsX509CheckCertDir", "ivanenko", dir, "X509-key-2"));
    }

    @Test
    public void x509KeyChangeIsCertifiedAndTheNewKeyLoads() throws Exception {
        String dir = x509Keys("x509-iz1");
        page.call("jsX509CheckCertDir", "ivanenko", dir, "X509-key-1");
        String before = page.call("jsX509GetActiveCertDetails", "257");
        assertEquals("{\"result\":\"ok\"}", page.call("jsX509ChangeKeys", "X509-key-1", "X509-key-2"));
        assertEquals("{\"result\":\"true\"}", page.call("jsX509ChangeCertReqExists"));
        assertEquals("{\"result\":\"sa_ok\"}", page.call("jsX509LoadUserKeys", "ivanenko", dir, "X509-key-2"));
        assertEquals("{\"result\":\"false\"}", page.call("jsX509ChangeCertReqExists"));
        assertTrue(!before.equals(page.call("jsX509GetActiveCertDetails", "257")));
    }

    @Test
    public void strongAuthenticationOpensTheKp2ChannelBothWays() throws Exception {
        String dir = x509Keys("x509-sa");
        page.call("jsX509CheckCertDir", "ivanenko", dir, "X509-key-1");
        assertEquals("{\"result\":\"sa_ok\"}", page.call("jsX509LoadUserKeys", "ivanenko", dir, "X509-key-1"));
        String sealed = page.call("jsKP2Encrypt", "Платіж 9").replaceAll(".*\"result\":\"([^\"]*)\".*", "$1").replace("\\/", "/");
        assertEquals("Платіж 9", Page.post(web.url + "/kp2/decrypt", "IVANENKO " + sealed));
        assertEquals("{\"result\":\"Виписка\"}", page.call("jsKP2Decrypt", Page.post(web.url + "/kp2/encrypt", "IVANENKO Виписка")));
    }

    @Test
    public void x509SignatureVerifiesOnlyTheSignedText() throws Exception {
        String dir = x509Keys("x509-sign");
        page.call("jsX509CheckCertDir", "ivanenko", dir, "X509-key-1");
        String sign = page.call("jsX509SignData", "Платіж 8").replaceAll(".*\"result\":\"([^\"]*)\".*", "$1").replace("\\/", "/");
        assertEquals("{\"result\":\"true\"}", page.call("jsX509VefirySign", sign, "Платіж 8"));
        assertEquals("{\"result\":\"false\"}", page.call("jsX509VefirySign", sign, "Платіж 9"));
    }

    @Test
    public void x509KeysOfAProfileTheBankNoLongerChecksAreChangedByTheCheck() throws Exception {
        Page other = new Page(web.url);
        other.play(Arrays.asList("param crypto.jsUserInfoFunc pageUserInfo", "param crypto.enablePKCS10Generation true",
                "param crypto.enableCheckProfileId true", "param crypto.certProfileId.check 5", "init",
                "relay pageUserInfo " + web.url + "/x509/userinfo", "relay jsTransmitFunc " + web.url + "/x509/transmit",
                "mkdir " + other.dir + "/x509", "jsX509GenPKCS10 petrenko | petrenko | " + other.dir + "/x509 | X509-key-1 | title=Accountant"));
        Page.post(web.url + "/x509/certify", "PETRENKO");
        assertEquals("{\"result\":\"ok\"}", other.call("jsX509CheckCertDir", "petrenko", other.dir + "/x509", "X509-key-1"));
        assertEquals("{\"result\":\"true\"}", other.call("jsX509ChangeCertReqExists"));
        assertEquals("{\"result\":\"sa_ok\"}", other.call("jsX509LoadUserKeys", "petrenko", other.dir + "/x509", "X509-key-1"));
    }

    @Test
    public void tokenLookupsFindNoTokenAttached() throws Exception {
        page.play(Arrays.asList("post libs " + web.url + "/tokens/libs 2", "answer pageTokenLibs {libs}"));
        assertTrue(page.call("jsTokenFindTokensByType", "2", "pageTokenLibs").contains("\"code\":\"CRYPTO_ERR_TOKEN_NO\""));
        assertTrue(page.call("jsIfobsCheck_token", "ivanenko", "IVANENKO", "1234", "2", "14532671a6b36000", "14532671a6b36000")
                .contains("\"code\":\"CRYPTO_ERR_TOKEN_NO\""));
    }
}

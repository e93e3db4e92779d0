package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.Device;
import app.start.StartedApp;
import ua.com.cs.ifobs.mobile.core.model.dto.card.ChangePinDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.extract.CardExtractRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowCardNoInputDialogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SetCardPinRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SendCardExtractAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SetCardPinAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ShowChangePinDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ShowChangePinDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.DetectCardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.DetectCardResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.ShowMasterpassInfoDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.ShowMasterpassInfoDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowCardNoInputDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowCardNoInputDialogResult;

/** The card jobs with a native view or the device: PIN change, Masterpass info, card number input, the statement PDF, cards read by NFC. */
@RunWith(RobolectricTestRunner.class)
public class CardDialogsTest extends CardJobs {

    @Test
    public void theNewPinFromTheDialogGoesToTheBank() throws Exception {
        ShowChangePinDialogAction dialog = new ShowChangePinDialogAction();
        dialog.dto = new ChangePinDTO();
        StartedApp.Answer answer = app.send(dialog);
        app.answer("type", "2345", 0);
        app.answer("type", "2345", 1);
        app.answer("press", "Save", 0);
        String pin = ((ShowChangePinDialogResult) answer.value).pin;
        assertEquals("2345", pin);
        SetCardPinAction set = new SetCardPinAction();
        set.request = new SetCardPinRequest();
        set.request.cardId = "5001";
        set.request.pin = pin;
        ok(set);
    }

    @Test
    public void theMasterpassInfoDialogTellsTheChoice() throws Exception {
        ShowMasterpassInfoDialogAction info = new ShowMasterpassInfoDialogAction();
        info.isInfo = true;
        StartedApp.Answer answer = app.send(info);
        app.answer("press", "OK", 0);
        assertTrue(answer.ok);
        assertEquals(false, ((ShowMasterpassInfoDialogResult) answer.value).usePassword);
    }

    @Test
    public void aCardNumberIsTypedIn() throws Exception {
        ShowCardNoInputDialogAction input = new ShowCardNoInputDialogAction();
        input.request = new ShowCardNoInputDialogRequest();
        StartedApp.Answer answer = app.send(input);
        app.answer("type", "4111111111111111", 0);
        app.answer("press", "OK", 0);
        assertEquals("4111111111111111", ((ShowCardNoInputDialogResult) answer.value).response.getCardNo());
    }

    @Test
    public void detectCardAnswersWithEachCardHeldToTheReaderInTurn() throws Exception {
        StartedApp.Answer first = app.send(new DetectCardAction());
        assertTrue(Device.card("4149499012345672"));
        app.later(500);
        StartedApp.Answer second = app.send(new DetectCardAction());
        assertTrue(Device.card("5168742055550010"));
        app.later(500);
        assertFalse(Device.card("9804100022223330"));
        assertEquals("4149499012345672 5168742055550010", ((DetectCardResult) first.value).cardNo + " " + ((DetectCardResult) second.value).cardNo);
    }

    @Test
    public void theStatementIsSavedAsPdf() throws Exception {
        SendCardExtractAction extract = new SendCardExtractAction();
        extract.request = new CardExtractRequest();
        extract.request.cardId = "5002";
        extract.request.cardNo = "516874******0010";
        extract.request.pDFView = "1";
        StartedApp.Answer answer = app.send(extract);
        app.answer("press", "OK", 0);
        assertTrue(answer.ok);
        File[] files = new File(app.activity.getFilesDir(), "tmp_documents_dir").listFiles((dir, name) -> name.startsWith("extract_0010_"));
        assertEquals(1, files.length);
        String pdf = new String(Files.readAllBytes(files[0].toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("Netflix") && pdf.endsWith("%%EOF\n"));
    }
}

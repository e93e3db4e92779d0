package app.dispatch.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.Device;
import app.start.StartedApp;
import bank.BankServer;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.message.MessageDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.message.AddAttachmentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.message.GetMessageAttachmentsHashResult;
import ua.com.cs.ifobs.mobile.dispatch.action.message.SelectMessageListInboxResult;
import ua.com.cs.ifobs.mobile.dispatch.action.message.SelectMessageListOutboxResult;
import ua.com.cs.ifobs.mobile.dispatch.action.message.ShowCreateMessageDialogResult;

/** Messages: inbox and outbox, writing and sending, read marks and deletion, attachments. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static final String A = "ua.com.cs.ifobs.mobile.dispatch.action.";
    private static final String NEW = "'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTOImpl'";
    private BankServer bank;
    private StartedApp app;

    @Before
    public void start() throws Exception {
        bank = BankServer.start(BankServer.PORT);
        app = StartedApp.start();
        Device.openFileAccess();
        ok("common.user.DoLoginAction", "{request: {login: 'IVANENKO', password: 'Secret-1'}}");
    }

    @After
    public void stop() {
        bank.stop();
    }

    private StartedApp.Answer ok(String action, String fields) throws Exception {
        StartedApp.Answer answer = app.send(A + action, fields);
        assertTrue(String.valueOf(answer.value), answer.ok);
        return answer;
    }

    private List<MessageDTO> box(String box) throws Exception {
        Object value = ok("message.SelectMessageList" + box + "Action", "{request: {}}").value;
        MessageListResponse list = value instanceof SelectMessageListInboxResult ? ((SelectMessageListInboxResult) value).getResponse()
                : ((SelectMessageListOutboxResult) value).getResponse();
        return list.getList();
    }

    private void send(String topic, String body, String file) throws Exception {
        ok("message.SendMessageAction", "{request: {" + NEW + ", topic: '" + topic + "', body: '" + body + "', attachments: [{'@class': "
                + "'ua.com.cs.ifobs.mobile.core.model.dto.message.AttachDTOImpl', name: '" + file + "', fileUri: '"
                + new File("examples/" + file).toURI() + "', size: " + new File("examples/" + file).length() + "}]}}");
    }

    @Test
    public void theInboxHoldsTheBanksWelcomeAndTheOutboxIsEmpty() throws Exception {
        assertEquals(List.of("Welcome"), box("Inbox").stream().map(MessageDTO::getTopic).collect(Collectors.toList()));
        assertTrue(box("Outbox").isEmpty());
    }

    @Test
    public void aMessageWrittenInTheDialogWithAPickedFileIsSentAndAnsweredAndCanBeEdited() throws Exception {
        assertTrue(app.send(A + "message.ShowCreateMessageDialogAction", "{request: {messageDTO: {" + NEW + "}, canAddAttach: true}}").raw == null);
        app.answer("type", "Statement", 0);
        app.answer("type", "Please send it.", 1);
        app.answer("press", "Add attachment", 0);
        assertTrue(Device.pickFile("examples/letter.txt"));
        ShowCreateMessageDialogResult written = (ShowCreateMessageDialogResult) app.answer("press", "Send", 0).value;
        assertEquals("Please send it.", written.getResponse().getMessageDTO().getBody());
        assertEquals("letter.txt", written.getResponse().getMessageDTO().getAttachments().get(0).getName());

        send("Statement", "Please send it.", "letter.txt");
        assertFalse(app.send(A + "message.SendMessageAction", "{request: {" + NEW + ", topic: 'Empty', body: ''}}").ok);
        MessageDTO sent = box("Outbox").get(0);
        assertEquals(1, sent.getAttachments().size());
        assertEquals("Re: Statement", box("Inbox").get(1).getTopic());
        ok("message.EditMessageAction", "{request: {messageId: '" + sent.getMessageId() + "', topic: 'Statement 11', body: 'For November.'}}");
        assertEquals("Statement 11", box("Outbox").get(0).getTopic());
    }

    @Test
    public void aReadMessageIsMarkedAndADeletedOneIsGone() throws Exception {
        String welcome = box("Inbox").get(0).getMessageId();
        ok("message.MarkMessageAsReadAction", "{request: {messageId: '" + welcome + "'}}");
        assertTrue(box("Inbox").get(0).getIsRead());
        ok("message.DeleteMessageAction", "{request: {messageDTO: {messageId: '" + welcome + "'}}}");
        assertTrue(box("Inbox").isEmpty());
        assertFalse(app.send(A + "message.DeleteMessageAction", "{request: {messageDTO: {messageId: '" + welcome + "'}}}").ok);
    }

    @Test
    public void attachmentsArePickedHashedOpenedAndTheFolderCleared() throws Exception {
        assertTrue(app.send(A + "message.AddAttachmentAction", "{}").raw == null);
        Device.pickFile("examples/card-note.txt");
        AddAttachmentResult picked = (AddAttachmentResult) app.later().get(0).value;
        assertEquals("card-note.txt", picked.getFileName());
        send("Lost card", "Block it.", "card-note.txt");
        MessageDTO sent = box("Outbox").get(0);
        assertEquals(picked.getHash(), sent.getAttachments().get(0).getHash());
        String hash = ((GetMessageAttachmentsHashResult) ok("message.GetMessageAttachmentsHashAction",
                "{request: {messageId: '" + sent.getMessageId() + "'}}").value).getResponse().getHash();
        assertEquals(ua.com.cs.ifobs.mobile.core.security.IfobsSecurity.ifobshash(picked.getHash() + "|"), hash);

        StartedApp.Answer opened = ok("message.SelectAttachmentsAction", "{request: {messageId: '" + sent.getMessageId()
                + "', attachFileId: '" + sent.getAttachments().get(0).getFileId() + "', attachName: 'card-note.txt'}}");
        assertTrue(String.join("\n", opened.views), opened.views.stream().anyMatch(line -> line.contains("card-note.txt")));
        File folder = new File(IfobsApplication.appContext.getExternalCacheDir(), "attachment");
        assertEquals(1, folder.listFiles().length);
        ok("common.file.ClearAttachmentFolderAction", "{}");
        assertEquals(0, folder.listFiles().length);
    }
}

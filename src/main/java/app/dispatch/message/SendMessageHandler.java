/*
 * Validates a new message and sends it with its attachments through MessageService. Attachments
 * are first checked for duplicate names and total size. Each file is then read from its URI and
 * stored on its AttachDTO as Base64, so the DTO that is sent carries the file contents. The result
 * only records whether sendMessage returned a non-null value.
 */
package app.dispatch.message;

import app.core.FileUtils2;
import app.dispatch.base.BaseActionHandler;
import app.service.MessageService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Result;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.model.dto.message.AttachDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO;
import ua.com.cs.ifobs.mobile.dispatch.action.message.SendMessageAction;
import ua.com.cs.ifobs.mobile.dispatch.action.message.SendMessageResult;

public class SendMessageHandler extends BaseActionHandler<SendMessageAction, SendMessageResult> {

    public MessageService messageService;

    public SendMessageHandler() {
        super(SendMessageAction.class);
    }

    @Override
    public Result executeAction(SendMessageAction action, ExecutionContext executionContext) {
        NewMessageDTO messageDTO = action.getRequest();

        List<AttachDTO> attachments = messageDTO.getAttachments();
        // A null attachment list skips every check and every file read. An empty list passes the
        // checks trivially.
        if (attachments != null) {
            long totalSize = 0;
            Set<String> filesSet = new HashSet<String>();
            for (AttachDTO attachDTO : attachments) {
                totalSize += attachDTO.getSize();

                // Names are compared exactly, so a.pdf and A.pdf count as different. A second
                // a.pdf stops the send with RULE_ERROR_91012 before any file is read.
                if (filesSet.contains(attachDTO.getName())) {
                    throw new ServerException(ServerException.ErrorCode.RULE_ERROR_91012);
                } else {
                    filesSet.add(attachDTO.getName());
                }
            }
            // The limit is 512 * 10 * 1024 = 5,242,880 bytes, summed over all attachments into a
            // long. For example, two files of 3,000,000 bytes total 6,000,000 and fail with
            // RULE_ERROR_91011.
            if (totalSize > 512 * 10 * 1024) {
                throw new ServerException(ServerException.ErrorCode.RULE_ERROR_91011);
            }

            for (AttachDTO attachDTO : attachments) {
                try {
                    // Files are read only after every check passes. Any read failure is logged and
                    // aborts the whole send with NativeException.
                    String result = FileUtils2.readAsBase64(attachDTO.getFileUri(), IfobsApplication.appContext);
                    attachDTO.setBase64Str(result);
                } catch (Exception e) {
                    timber.log.Timber.e(e, "SendMessageException", new Object[0]);
                    throw new NativeException();
                }
            }
        }

        // currentUser() supplies the sending user from the base handler.
        boolean isSuccess = messageService.sendMessage(messageDTO, currentUser()) != null;
        return new SendMessageResult(isSuccess);
    }
}

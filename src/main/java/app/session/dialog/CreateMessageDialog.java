/*
 * Builds a form for writing a new message or editing an existing one, with a title, a body and a
 * list of attachments shown as rows in a container. In edit mode, the id, date and sign flag are
 * copied from the given message. Adding and deleting files change the list and the rows together.
 * The send and sign buttons both call submitMessage, which fills a NewMessageDTOImpl, adds a hash
 * of the attachment hashes when signing, passes the message to the callback and closes the dialog.
 */
package app.session.dialog;

import app.core.DialogUtils;
import app.core.FileMeta;
import app.session.ResultCallback;
import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;
import app.ui.resources.StringIds;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.message.AttachDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.AttachDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTOImpl;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.dispatch.utils.EmptyCallback;

public class CreateMessageDialog extends Dialog {

    public EditText titleEdit;

    public EditText bodyEdit;

    public NewMessageDTO message;

    public ResultCallback<NewMessageDTO> resultCallback;

    /**
     * Kept in step with the rows in attachmentContainer: addAttachmentView adds one row per entry,
     * and each row's delete button removes both the row and its entry.
     */
    public List<AttachDTO> attachments;
    public LayoutInflater inflater;
    public LinearLayout attachmentContainer;

    /**
     * True only when the edited message has a non-empty id. It hides the add-attachment control,
     * changes the title and, unless canDeleteAttachments is set, hides the delete buttons.
     */
    public boolean isEditMode = false;

    public boolean canDeleteAttachments;

    @SuppressLint("ClickableViewAccessibility")
    public CreateMessageDialog(
        NewMessageDTO editMessage,
        boolean checkIsK5IdExists,
        boolean canDeleteAttachments,
        final Context context,
        ResultCallback<NewMessageDTO> resultCallback
    ) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.create_message_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.resultCallback = resultCallback;
        this.inflater = getLayoutInflater();

        this.canDeleteAttachments = canDeleteAttachments;

        attachmentContainer = (LinearLayout) findViewById(ResourceIds.attachmentContainer);

        titleEdit = (EditText) findViewById(ResourceIds.createMessageTitle);
        // One filter instance is shared by the title and the body; it drops insertions that
        // contain characters outside MessageTextFilter's set.
        InputFilter[] fieldFilters = {new MessageTextFilter(this)};

        titleEdit.setFilters(fieldFilters);

        bodyEdit = ((EditText) findViewById(ResourceIds.createMessageText));
        bodyEdit.setFilters(fieldFilters);


        message = new NewMessageDTOImpl();

        if (editMessage != null) {
            message.setMessageId(editMessage.getMessageId());
            message.setDate(editMessage.getDate());
            message.setCanSign(editMessage.isCanSign());

            // A message passed in without an id is treated as new, although its text and
            // attachments are still copied.
            isEditMode = !NullUtils.isEmptyString(message.getMessageId());

            titleEdit.setText(editMessage.getTopic());
            bodyEdit.setText(editMessage.getBody());
            attachments = editMessage.getAttachments();
            // Each attachment of the edited message gets a row. A null list is replaced by an
            // empty one so that later additions work.
            if (attachments != null) {
                for (AttachDTO attachment : attachments) {
                    addAttachmentView(attachment);
                }
            } else {
                attachments = new ArrayList<>();
            }
            // The sign button is wired in every case, but its container is made visible only when
            // the edited message can be signed.
            if (editMessage.isCanSign()) {
                View signButtonContainer = findViewById(ResourceIds.signButtonContainer);
                signButtonContainer.setVisibility(View.VISIBLE);
            }
        } else {
            bodyEdit.setText("");
            titleEdit.setText("");
            attachments = new ArrayList<>();
        }

        bodyEdit.setOnTouchListener(TextTouchListener.INSTANCE);

        final Button okButton = (Button) findViewById(ResourceIds.dialogOk);

        Button signButton = (Button) findViewById(ResourceIds.signButton);
        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMessage(true, v);
            }
        });

        Button cancelButton = (Button) findViewById(ResourceIds.dialogCancel);
        okButton.setText(context.getResources().getString(StringIds.send));
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMessage(false, v);
            }
        });

        View attachView = findViewById(ResourceIds.addAttachment);
        attachView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen file arrives through the callback, is cast to FileMeta, copied into a
                // new AttachDTOImpl, appended to the list and shown as a row.
                IfobsApplication.instance.selectFile(5497, "", new EmptyCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        FileMeta fileMetaInfo = (FileMeta) result;
                        AttachDTOImpl dto = new AttachDTOImpl();
                        dto.setName(fileMetaInfo.getFileName());
                        dto.setFileUri(fileMetaInfo.getUriPath());
                        dto.setSize(fileMetaInfo.getSize());
                        dto.setHash(fileMetaInfo.getHash());
                        attachments.add(dto);
                        addAttachmentView(dto);
                    }
                });
            }
        });

        TextView title = (TextView) findViewById(ResourceIds.dialogTitle);

        // Adding files is offered only for new messages, and only when checkIsK5IdExists is true.
        if (checkIsK5IdExists && !isEditMode) {
            attachView.setVisibility(View.VISIBLE);
        } else {
            attachView.setVisibility(View.GONE);
        }

        if (isEditMode) {
            title.setText(context.getResources().getString(StringIds.editMessage));
        } else {

            title.setText(context.getResources().getString(StringIds.createNewMessage));
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // okButton serves only as the reference view for hiding the keyboard.
                DialogUtils.hideKeyboard(context, okButton);
                CreateMessageDialog.this.dismiss();
            }
        });

        setCancelable(false);
    }

    /**
     * The row is inflated with attachToRoot set to false and then appended with addView. Its
     * delete listener captures both the row and the DTO, so one click removes exactly that pair.
     * When editing without delete rights, the delete button is hidden instead.
     */
    public final void addAttachmentView(final AttachDTO attachment) {
        final View attachView = inflater.inflate(LayoutIds.attachment_item, attachmentContainer, false);
        TextView nameTextView = (TextView) attachView.findViewById(ResourceIds.attachment_name);
        nameTextView.setText(attachment.getName());
        if (isEditMode && !canDeleteAttachments) {
            attachView.findViewById(ResourceIds.deleteButton).setVisibility(View.GONE);
        } else {
            attachView.findViewById(ResourceIds.deleteButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    attachmentContainer.removeView(attachView);
                    attachments.remove(attachment);
                }
            });
        }

        attachmentContainer.addView(attachView);
    }

    public void submitMessage(boolean sendWithSign, View v) {
        // Fills the message from the current fields. The list set on the message is the same
        // object that is sorted below.
        message.setSendWithSign(sendWithSign);
        message.setTopic(titleEdit.getText().toString());
        message.setBody(bodyEdit.getText().toString());
        message.setAttachments(attachments);
        if (sendWithSign) {
            try {
                // Signing sorts the attachments by name and joins their hashes, each followed by
                // "|". Hash "x" for "b.pdf" and hash "y" for "a.pdf" give "y|x|", which
                // IfobsSecurity.ifobshash turns into the attachments hash. An empty list gives "".
                Collections.sort(attachments, new Comparator() {
                    @Override
                    public int compare(Object first, Object second) {
                        AttachDTO firstAttach = (AttachDTO) first;
                        AttachDTO secondAttach = (AttachDTO) second;
                        return firstAttach.getName().compareTo(secondAttach.getName());
                    }
                });

                StringBuilder hahsAttach = new StringBuilder();
                for (AttachDTO itemAttach : attachments) {
                    hahsAttach.append(itemAttach.getHash()).append("|");
                }

                message.setAttachmentsHash(IfobsSecurity.ifobshash(hahsAttach.toString()));
            } catch (Exception e) {
                // A failure during the sort or the hashing is only logged. The message is still
                // passed on, without an attachments hash set in this call.
                Timber.e(e, "AttachException");
            }
        }

        if (resultCallback != null) {
            resultCallback.call(message);
        }

        DialogUtils.hideKeyboard(getContext(), v);

        dismiss();
    }

    // Keeps the parent from intercepting touches while the message body is being scrolled
    public static boolean handleTextTouch(View v, MotionEvent event) {
        // Only the body field is handled. The parent is told not to intercept on every action
        // except ACTION_UP, which hands interception back when the finger lifts. Returning false
        // lets the EditText handle the event itself.
        if (v.getId() == ResourceIds.createMessageText) {
            v.getParent().requestDisallowInterceptTouchEvent(
                    (event.getAction() & MotionEvent.ACTION_MASK) != MotionEvent.ACTION_UP);

        }
        return false;
    }
}

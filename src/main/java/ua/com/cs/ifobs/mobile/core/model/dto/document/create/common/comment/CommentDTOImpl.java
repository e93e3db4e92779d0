package ua.com.cs.ifobs.mobile.core.model.dto.document.create.common.comment;

import org.simpleframework.xml.Element;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public class CommentDTOImpl implements CommonDTO {

    @Element(name = "Note", required = false)
    public String note;

    @Element(name = "PaymentComment", required = false)
    public String paymentComment;

    public CommentDTOImpl() {
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPaymentComment() {
        return paymentComment;
    }

    public void setPaymentComment(String paymentComment) {
        this.paymentComment = paymentComment;
    }
}

package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class SendEditDocumentRequestImpl implements SendEditDocumentRequest {
}

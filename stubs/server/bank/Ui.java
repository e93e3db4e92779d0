// Part of the bank server stand-in (see BankServer): the service methods of app and native UI (area B):
// the error log the app sends and the print form (PDF) of a document to share.
package bank;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.log.ErrorLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.SharePdfDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.SharePdfDocumentResponse;

final class Ui {

    private Ui() {
    }

    static void install(Bank bank) {
        bank.serve("UserErrorLog", call -> {
            Bank.Customer customer = bank.customer(call);
            ErrorLogRequest request = call.request(ErrorLogRequest.class);
            bank.errorLog.add(customer.login + ": " + request.message);
            return new EmptyResponse();
        });
        bank.serve("GetPaymentDocumentPrintForm", call -> {
            Bank.Customer customer = bank.customer(call);
            String id = call.request(SharePdfDocumentRequest.class).documentId;
            for (Bank.Account account : customer.accounts) {
                for (Bank.Operation operation : account.operations) {
                    if (operation.id.equals(id)) {
                        SharePdfDocumentResponse response = new SharePdfDocumentResponse();
                        response.encodedPdf = Base64.getEncoder().encodeToString(pdf(List.of(
                                "Document " + operation.id + " of " + new SimpleDateFormat("yyyy-MM-dd").format(operation.date),
                                "Account " + account.iban + ", " + customer.firstName + " " + customer.lastName,
                                operation.amount.toPlainString() + " " + account.currency + ": " + operation.description,
                                "Counterparty " + operation.counterparty)));
                        return response;
                    }
                }
            }
            throw new Bank.Refusal("DOCUMENT_NOT_FOUND", "No document " + id);
        });
    }

    /** A one-page PDF showing the lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        List<String> objects = List.of("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(offset -> pdf.append(String.format("%010d 00000 n \n", offset)));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}

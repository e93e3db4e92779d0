/*
 * Bill confirmation widget that is set up by one init call taking the bill, a title and a String
 * callback.
 */
package ua.com.cs.ifobs.mobile.core.model.builder.upbs.widget;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.BillDTO;
import ua.com.cs.ifobs.mobile.core.utils.Callable;

public interface UpbsBillsConfirmationWidgetMobile {

    void init(BillDTO bill, String title, Callable<String> callable);
}

package ua.com.cs.ifobs.mobile.dispatch.action.catalog;

import com.gwtplatform.dispatch.shared.Result;

/**
 * ShowTariffAction opens the tariff page in the browser and answers nothing.
 */
public class ShowTariffResult implements Result {

    public ShowTariffResult() {
    }
}

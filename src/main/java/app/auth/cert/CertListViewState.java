/*
 * Relays showList to every attached view while recording it in the Moxy command queue, so a view
 * that attaches later gets the list replayed. Each call builds a ShowListCommand, lets the queue
 * apply its strategy, delivers the list if any view is attached, then notifies the queue again.
 */
package app.auth.cert;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO;

public class CertListViewState extends MvpViewState<CertListView> implements CertListView {
    @Override
    public void showList(List<? extends ExternalCertAuthorityDTO> certificates) {
        ShowListCommand showListCommand = new ShowListCommand(certificates);
        viewCommands.beforeApply(showListCommand);

        // With no view attached the command stays queued and reaches the next view through apply.
        if (hasNotView())
            return;

        for (CertListView view : views) {
            view.showList(certificates);
        }

        viewCommands.afterApply(showListCommand);
    }



    public class ShowListCommand extends ViewCommand<CertListView> {
        public final List<? extends ExternalCertAuthorityDTO> certificates;

        public ShowListCommand(List<? extends ExternalCertAuthorityDTO> certificates) {
            super("showList", AddToEndSingleStrategy.class);
            this.certificates = certificates;
        }

        @Override
        public void apply(CertListView mvpView) {
            mvpView.showList(certificates);
        }
    }
}

/*
 * Defines the one screen call that receives certificate authority DTOs; its class-level strategy
 * keeps only the latest list for replay.
 */
package app.auth.cert;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface CertListView extends MvpView {
    void showList(List<? extends ExternalCertAuthorityDTO> certificates);
}

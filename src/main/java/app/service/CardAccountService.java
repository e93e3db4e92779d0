/*
 * Declares a single lookup: the card-account list for a user, driven by a CardAccountListRequest.
 */
package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public interface CardAccountService {

    CardAccountListResponse getCardAccountList(CardAccountListRequest request, User user);

}

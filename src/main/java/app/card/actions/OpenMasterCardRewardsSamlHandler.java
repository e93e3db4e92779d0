/*
 * Asks CardService for a rewards URL for the action's card and makes a relative answer absolute
 * with the WsConfig path. It then opens the URL through DialogUtils and returns an empty result.
 */
package app.card.actions;

import app.api.WsConfig;
import app.core.DialogUtils;
import app.dispatch.base.BaseActionHandler;
import app.service.CardService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.MasterCardRewardsSAMLRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.card.OpenMasterCardRewardsSamlAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.OpenMasterCardRewardsSamlResult;

public class OpenMasterCardRewardsSamlHandler extends BaseActionHandler {

    public WsConfig urlBuilder;

    public CardService cardService;

    public OpenMasterCardRewardsSamlHandler() {
        super(OpenMasterCardRewardsSamlAction.class);
    }

    @Override
    public Result handle(Action rawAction, ExecutionContext context) {
        OpenMasterCardRewardsSamlAction action = (OpenMasterCardRewardsSamlAction) rawAction;
        MasterCardRewardsSAMLRequest masterCardSAMLRequest = new MasterCardRewardsSAMLRequest();
        masterCardSAMLRequest.setCardId(action.getCardId());
        // The request carries only the card id from the action. The current user is passed
        // separately to the service.
        String url = cardService.getMasterCardRewardsSaml(masterCardSAMLRequest, super.currentUser()).getUrl();
        if(!url.startsWith("https://") && !url.startsWith("http://")) {
            url = urlBuilder.getPath() + "/" + url;
        }
        DialogUtils.openUrl(url);
        return new OpenMasterCardRewardsSamlResult();
    }
}

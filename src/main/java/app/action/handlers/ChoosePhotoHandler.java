/*
 * Starts a photo pick through the injected AvatarChooser and returns at once. ChoosePhotoCallback
 * later checks the chosen file and answers the dispatch callback.
 */
package app.action.handlers;

import app.dispatch.action.AbstractActionHandler2;
import app.avatar.AvatarChooser;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ChoosePhotoAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ChoosePhotoHandler extends AbstractActionHandler2 {

	/**
	 * Set by ChoosePhotoHandlerProvider after construction, so it stays null until that provider
	 * fills it.
	 */
	public AvatarChooser photoService;

	public ChoosePhotoHandler() {
		super(ChoosePhotoAction.class);
	}

	@Override
	public Result execute2(Action action, ExecutionContext executionContext, Callback callback) {
		photoService.requestPhoto("GWT", new ChoosePhotoCallback(this, (ChoosePhotoAction) action, callback));
		return null;
	}

}

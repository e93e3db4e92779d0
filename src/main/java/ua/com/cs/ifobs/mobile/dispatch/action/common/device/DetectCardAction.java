package ua.com.cs.ifobs.mobile.dispatch.action.common.device;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Waits for the device to read a card; answers with the card number once one is read.
 */
public class DetectCardAction extends UnsecuredActionImpl<DetectCardResult> {

    public DetectCardAction() {
    }
}

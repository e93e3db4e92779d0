package ua.com.cs.ifobs.mobile.dispatch.action.payment;

/**
 * The same fee query as GetTransferOperationFeeAction, registered under its own class.
 */
public class GetTransferOperationFeeActionUnmasked extends GetTransferOperationFeeAction {

    public GetTransferOperationFeeActionUnmasked() {
    }
}

package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Kind of the payment data source.
 */
public enum EssenceType implements IsSerializable {
}

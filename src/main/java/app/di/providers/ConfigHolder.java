/*
 * Constructing one stores the given address in a shared static field, replacing earlier values.
 */
package app.di.providers;

import app.util.CommonUtilsKt;

public class ConfigHolder {
    public ConfigHolder(String lastAddress) {
        CommonUtilsKt.lastAddress = lastAddress;
    }
}

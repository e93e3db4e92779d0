/*
 * AppPreferences subclass that overrides getHost and getPort to return fixed values instead of
 * reading them.
 */
package app.core;

import android.content.Context;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public class ServerConfig extends AppPreferences {

    public ServerConfig(Context context, UserHolder userHolder) {
        super(context, userHolder);
    }

    @Override
    public String getPort() {
        return "7002";
    }

    @Override
    public String getHost(){
        return "host.example";
    }
}

package app.di.providers;

import android.content.Context;
import android.os.Build;

import app.core.AppConfig;
import app.map.poi.PoiDao;
import app.ws.packet.DeviceInfo;

/**
 * Dagger module of the application-wide bindings in the providers beside it (event bus, dispatch,
 * session, preferences, POI database, device info). PoiDatabaseProvider keeps the opened DAO in
 * poiDao, so the database is opened once per module.
 */
public class EventModule {

    public final Context context;
    public PoiDao poiDao;

    public EventModule(Context context) {
        this.context = context;
    }

    /**
     * The device as every service packet describes it: model, app language, OS, hardware and the
     * app's version name ("0" when the package can't be read).
     */
    public DeviceInfo provideDeviceInfo() {
        String version = "0";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // keeps "0"
        }
        return new DeviceInfo(AppConfig.deviceModel, AppConfig.getLanguageCode(), AppConfig.osInfo, Build.HARDWARE,
                version);
    }
}

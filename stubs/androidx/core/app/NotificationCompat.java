// Stand-in for androidx.core's NotificationCompat: only the Builder calls this app makes, handing on to android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

public class NotificationCompat {
    public static class Builder {
        private final Notification.Builder platform;

        @SuppressWarnings("deprecation")
        public Builder(Context context, String channelId) {
            platform = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
        }

        public Builder setSmallIcon(int icon) {
            platform.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            // A null bitmap (undecodable resource) leaves the notification without a large icon.
            platform.setLargeIcon(icon == null ? null : Icon.createWithBitmap(icon));
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            platform.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            platform.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            platform.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            platform.setAutoCancel(autoCancel);
            return this;
        }

        public Notification build() {
            return platform.build();
        }
    }
}

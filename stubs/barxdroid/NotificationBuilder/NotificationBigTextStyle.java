// Stand-in for the NotificationBuilder B4A library's (barxdroid) big text style: wraps Android's Notification.BigTextStyle.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationBigTextStyle extends AbsObjectWrapper<Notification.BigTextStyle> {
	public void Initialize(BA ba) {
		setObject(new Notification.BigTextStyle());
	}

	public void setBigText(String text) {
		getObject().bigText(text);
	}
}

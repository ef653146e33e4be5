// Stand-in for the NotificationBuilder B4A library (barxdroid): wraps Android's Notification.Builder.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationBuilder extends AbsObjectWrapper<Notification.Builder> {
	private Context context;
	private int defaults;

	public void Initialize(BA ba) {
		context = ba.context;
		defaults = 0;
		setObject(new Notification.Builder(context));
	}

	public void setDefaultSound(boolean on) {
		setDefault(Notification.DEFAULT_SOUND, on);
	}

	public void setDefaultVibrate(boolean on) {
		setDefault(Notification.DEFAULT_VIBRATE, on);
	}

	private void setDefault(int flag, boolean on) {
		defaults = on ? defaults | flag : defaults & ~flag;
		getObject().setDefaults(defaults);
	}

	public void setContentTitle(String title) {
		getObject().setContentTitle(title);
	}

	public void setContentText(String text) {
		getObject().setContentText(text);
	}

	public void setActivity(BA ba, Object target) {
		Intent intent = target instanceof Class ? new Intent(ba.context, (Class<?>) target) : (Intent) target;
		getObject().setContentIntent(PendingIntent.getActivity(ba.context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
	}

	public void setSmallIcon(String drawableName) {
		int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
		if (id == 0) throw new RuntimeException("Drawable not found: " + drawableName);
		getObject().setSmallIcon(id);
	}

	public void setAutoCancel(boolean autoCancel) {
		getObject().setAutoCancel(autoCancel);
	}

	public void SetStyle(Object style) {
		getObject().setStyle((Notification.Style) style);
	}

	public Notification GetNotification(BA ba) {
		return getObject().build();
	}
}

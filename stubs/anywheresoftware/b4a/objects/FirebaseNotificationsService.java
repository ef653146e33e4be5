// Stand-in for the B4A Firebase Cloud Messaging library: topics are recorded in the app's preferences, as the server keeps them across process starts; a message intent for a subscribed topic becomes a RemoteMessage raising MessageArrived.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
	private static final String TOPIC_PREFIX = "/topics/";

	private static SharedPreferences topics() {
		return BA.applicationContext.getSharedPreferences("firebase_topics", Context.MODE_PRIVATE);
	}

	private FirebaseNotificationsService() {}

	public static class FirebaseMessageWrapper {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public boolean IsInitialized() {
			return eventName != null;
		}

		public void SubscribeToTopic(String topic) {
			// Only records the topic in this app's private preferences; unlike Firebase Cloud
			// Messaging's subscribeToTopic, no subscription request is sent to the Firebase
			// server, so nothing is delivered for the topic unless an intent already carries it.
			topics().edit().putBoolean(topic, true).apply();
		}

		public boolean HandleIntent(Intent intent) {
			String from = intent == null ? null : intent.getStringExtra("from");
			if (from == null || !from.startsWith(TOPIC_PREFIX) || !topics().getBoolean(from.substring(TOPIC_PREFIX.length()), false))
				return false;
			if (ba == null) throw new RuntimeException("Object should first be initialized (FirebaseMessageWrapper).");
			RemoteMessageWrapper message = new RemoteMessageWrapper();
			message.setObject(intent);
			ba.raiseEvent(this, eventName + "_messagearrived", message);
			return true;
		}
	}

	public static class RemoteMessageWrapper extends AbsObjectWrapper<Intent> {
		public Map GetData() {
			Map data = new Map();
			data.Initialize();
			Bundle extras = getObject().getExtras();
			if (extras != null)
				for (String key : extras.keySet())
					if (!key.equals("from") && !key.equals("collapse_key") && !key.startsWith("google.") && !key.startsWith("gcm."))
						data.Put(key, extras.get(key));
			return data;
		}
	}
}

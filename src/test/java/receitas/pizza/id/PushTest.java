/*
 * Robolectric tests for push messages. A RECEIVE broadcast with a "from" topic must post
 * notification id 1 for the general topic. That notification carries the title, big text, icon and
 * channel, and opens main, or a web address when a "site" extra is present. push() broadcasts,
 * lets the started services run, and returns notification 1 or null.
 */
package receitas.pizza.id;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	final Application app = RuntimeEnvironment.getApplication();
	final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	Notification push(String topic, String... extras) {
		Intent in = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", topic);
		// Extras come as name/value pairs; ("title","T","body","B") adds two extras.
		for (int i = 0; i < extras.length; i += 2)
			in.putExtra(extras[i], extras[i + 1]);
		app.sendBroadcast(in);
		Start.idle(10);
		Start.runStartedServices();
		Start.idle(100);
		return shadowOf(nm).getNotification(1);
	}

	@Test
	public void launchSubscribesToGeneral() {
		Start.launch();
		assertNotNull(push("/topics/general", "title", "T", "body", "B"));
	}

	@Test
	public void messageShowsNotification() {
		Start.launch();
		// The push is handled in a new process after the launch.
		Start.newProcess();
		Notification n = push("/topics/general", "title", "Nova receita", "body", "Pizza de atum");
		assertNotNull(n);
		assertEquals("Nova receita", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Pizza de atum", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
		assertEquals(app.getResources().getIdentifier("icon", "drawable", app.getPackageName()), n.getSmallIcon().getResId());
		assertEquals("MyChannelId1", n.getChannelId());
		assertEquals("Receitas de Pizza", nm.getNotificationChannel("MyChannelId1").getName());
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertTrue(shadowOf(n.contentIntent).isActivityIntent());
		assertEquals(main.class.getName(), open.getComponent().getClassName());

		// With a site extra, tapping opens that address through ACTION_VIEW, and the notification
		// is not auto-cancelled.
		n = push("/topics/general", "title", "Site", "body", "Veja", "site", "http://x.example/p");
		assertEquals("Site", n.extras.getString(Notification.EXTRA_TITLE));
		open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://x.example/p", open.getDataString());
		assertEquals(0, n.flags & Notification.FLAG_AUTO_CANCEL);
	}

	@Test
	public void otherStartsPostNothing() {
		Start.launch();
		// Nothing is posted for another topic, for a null start intent, or for an intent with
		// another action.
		assertNull(push("/topics/other", "title", "T", "body", "B"));
		Robolectric.buildService(firebasemessaging.class).create().get().onStartCommand(null, 0, 2);
		Robolectric.buildService(firebasemessaging.class, new Intent("x").putExtra("title", "T")).create().startCommand(0, 3);
		Start.idle(100);
		assertNull(shadowOf(nm).getNotification(1));
	}
}

// Stand-in for the B4A runtime's service helper and starter-service ordering (anywheresoftware.b4a.objects.ServiceHelper), written from this app's callers.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ServiceHelper {
	public final Service service;
	private static final HashMap<String, ArrayList<Runnable>> pendingCalls = new HashMap<String, ArrayList<Runnable>>();

	public ServiceHelper(Service s) {
		service = s;
	}

	public static void init() {
		// The process BA created just before this call has already bound BA.handler to the main looper.
	}

	public static void startAndCall(Class<?> serviceClass, Runnable call) {
		ArrayList<Runnable> l = pendingCalls.get(serviceClass.getName());
		if (l == null)
			pendingCalls.put(serviceClass.getName(), l = new ArrayList<Runnable>());
		l.add(call);
		BA.applicationContext.startService(new Intent(BA.applicationContext, serviceClass));
	}

	static void runPendingCalls(BA processBA) {
		ArrayList<Runnable> l = pendingCalls.remove(processBA.className);
		if (l != null)
			for (Runnable r : l)
				r.run();
	}

	public static class StarterHelper {
		private static boolean created, starting, started;
		private static BA starterBA, startWaitingBA;
		private static final HashSet<BA> deferredCreate = new HashSet<BA>();
		private static final ArrayList<Waiting> waiting = new ArrayList<Waiting>();
		private static Waiting current;

		private static class Waiting {
			final Runnable r;
			final BA serviceBA;

			Waiting(Runnable r, BA serviceBA) {
				this.r = r;
				this.serviceBA = serviceBA;
			}
		}

		private static boolean ready(BA ba) {
			if (created)
				return true;
			if (!starting) {
				starting = true;
				String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
				try {
					Class<?> c = Class.forName(pkg + ".starter");
					BA.applicationContext.startService(new Intent(BA.applicationContext, c));
				} catch (ClassNotFoundException e) {
					created = started = true;
				}
			}
			return created;
		}

		public static boolean startFromActivity(BA processBA, Runnable r, boolean isService) {
			if (ready(processBA))
				return true;
			waiting.add(new Waiting(r, null));
			return false;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
			if (isStarter) {
				created = true;
				starterBA = processBA;
				return true;
			}
			if (ready(processBA))
				return true;
			deferredCreate.add(processBA);
			return false;
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (processBA == starterBA) {
				handleStart.run();
				runPendingCalls(processBA);
				if (!started) {
					started = true;
					runWaiting();
				}
				return true;
			}
			if (ready(processBA) && !deferredCreate.contains(processBA)) {
				handleStart.run();
				runPendingCalls(processBA);
				return true;
			}
			deferredCreate.remove(processBA);
			startWaitingBA = processBA;
			return false;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting.add(new Waiting(r, startWaitingBA));
			startWaitingBA = null;
			if (started)
				runWaiting();
		}

		public static void removeWaitForLayout() {
			if (current != null)
				finish(current);
		}

		private static void finish(Waiting w) {
			if (waiting.remove(w) && w.serviceBA != null)
				runPendingCalls(w.serviceBA);
		}

		private static void runWaiting() {
			if (current != null)
				return;
			while (!waiting.isEmpty()) {
				current = waiting.get(0);
				try {
					current.r.run();
					finish(current);
				} finally {
					waiting.remove(current);
					current = null;
				}
			}
		}
	}
}

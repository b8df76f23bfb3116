/*
 * Robolectric tests that build a TaskRunner from a target object and an integer kind, or from
 * other constructor arguments, run it, and check what it changes. The checks read the target's
 * fields, the ShadowLog output, the main looper's queue, shared preferences, a bound service and a
 * local HTTP server. The static helpers run once on the calling thread, search the log and measure
 * the delay to the next main-looper task. onWorker and sent pass work to a WorkerThread and wait
 * for it. rt assembles a MeasurementRuntime whose parts point back at it.
 */
package app.runner;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.ListView;
import app.bridge.CompositeWorker;
import app.session.*;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.measurement.IMeasurementService;
import com.google.firebase.messaging.ReferenceWatcher;
import com.sun.net.httpserver.HttpServer;
import com.transistorsoft.flutter.backgroundfetch.HeadlessTask;
import engagement.EngagementTracker;
import events.*;
import executor.*;
import fetch.*;
import futures.*;
import integrations.*;
import java.lang.ref.ReferenceQueue;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import listeners.*;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import playback.PlaybackMonitor;
import app.media.Timeline;
import app.player.*;
import refs.TrackedReference;
import scroll.AutoScroller;
import support.*;
import tasks.*;
import timers.TimeoutGuard;
import wakelock.WakeLockHolder;
import widget.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
	final android.app.Application ctx = RuntimeEnvironment.getApplication();
	/**
	 * Requests the local HTTP server in uploadKinds received, each as method, URI and body,
	 * trimmed; sent takes them one at a time, oldest first.
	 */
	final LinkedBlockingQueue<String> got = new LinkedBlockingQueue<>();

	/**
	 * Runs on the calling thread, so anything the kind throws reaches the test and can be caught
	 * by assertThrows.
	 */
	static void run(Object o, int k) {
		new TaskRunner(o, k).run();
	}

	/**
	 * Searches every message ShadowLog has captured so far in the current test, so a match may
	 * come from an earlier step of the same test.
	 */
	static boolean has(String s) {
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(s));
	}

	static void logged(String s) {
		assertTrue(s, has(s));
	}

	/**
	 * Milliseconds from now until the earliest task queued on the main looper; a task posted with
	 * a 500 ms delay reads as 500 while the clock has not moved.
	 */
	static long nextDelay() {
		return shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
	}

	/**
	 * Runs r on the worker's thread and waits up to five seconds, returning what r threw or null
	 * if it finished; the tests also post an empty runnable to wait for work already handed to the
	 * worker.
	 */
	static Throwable onWorker(WorkerThread w, Runnable r) throws Exception {
		var f = new CompletableFuture<Throwable>();
		w.post(() -> { try { r.run(); f.complete(null); } catch (Throwable e) { f.complete(e); } });
		return f.get(5, SECONDS);
	}

	/**
	 * Fails if no request or a different request arrives within five seconds, then waits once on
	 * the worker before the test goes on.
	 */
	void sent(WorkerThread w, String request) throws Exception {
		assertEquals(request, got.poll(5, SECONDS));
		onWorker(w, () -> {});
	}

	/**
	 * The trigger manager, utils and service client all get r as a back reference, so the runtime
	 * is complete before any kind runs on it; the backgrounded flag lives in preferences file "m"
	 * under key "bg".
	 */
	MeasurementRuntime rt() {
		var r = new MeasurementRuntime();
		r.context = ctx;
		r.log = new MeasurementLog();
		r.worker = new WorkerThread();
		r.worker.start();
		r.config = new AppConfig();
		r.triggerManager = new TriggerManager();
		r.utils = new MeasurementUtils();
		r.serviceClient = new ServiceClient();
		r.triggerManager.runtime = r.utils.runtime = r.serviceClient.runtime = r;
		r.uploadScheduler = new UploadScheduler();
		r.prefs = new MeasurementPrefs();
		r.prefs.backgrounded = new StoredBoolean(ctx.getSharedPreferences("m", 0), "bg");
		return r;
	}

	/**
	 * The runner built with kind 5 on a ValueHolder reports kind 0 after running; both
	 * single-target constructors throw NullPointerException on a null target; kind 7 calls finish
	 * on a MediaJob exactly once.
	 */
	@Test
	public void constructorsAndNoEffectKinds() {
		var r = new TaskRunner(new ValueHolder(), 5);
		r.run();
		assertEquals(0, r.kind);
		assertThrows(NullPointerException.class, () -> new TaskRunner((UploadTrigger) null, true));
		assertThrows(NullPointerException.class, () -> new TaskRunner((ClientConnection) null));
		// no codec: nothing; signalEndOfInputStream is a no-op under Robolectric
		run(new EncoderSession(), 6);
		int[] n = {0};
		run(new MediaJob() { public void finish() { n[0]++; super.finish(); } }, 7);
		assertEquals(1, n[0]);
	}

	/**
	 * Draining goes on past a task that interrupts the thread and one that throws: the exception
	 * is logged, the interrupt stays set for the caller and the state ends IDLE.
	 */
	@Test
	public void drainQueueAndKind16() {
		var e = new SerialExecutor();
		var ran = new ArrayList<>();
		e.queue.add(() -> { ran.add(1); Thread.currentThread().interrupt(); });
		e.queue.add(() -> { throw new IllegalStateException(); });
		e.queue.add(() -> ran.add(3));
		new TaskRunner(e, 16).drainQueue();
		// Thread.interrupted both checks and clears the flag, so the interrupt does not leak into
		// later steps.
		assertTrue(Thread.interrupted() && e.state == WorkerState.IDLE);
		logged("while executing runnable");
		// In IDLE state execute runs the task, so 4 is recorded; in RUNNING state it does not, so
		// 5 never appears.
		e.execute(() -> ran.add(4));
		e.state = WorkerState.RUNNING;
		e.execute(() -> ran.add(5));
		assertEquals(asList(1, 3, 4), ran);
		assertEquals(2, e.runCount);
		e.state = WorkerState.IDLE;
		// An Error is not swallowed like the exception above; it leaves kind 16, and the state is
		// still IDLE afterwards.
		e.queue.add(() -> { throw new OutOfMemoryError(); });
		assertThrows(OutOfMemoryError.class, () -> run(e, 16));
		assertEquals(WorkerState.IDLE, e.state);
	}

	/**
	 * The first run has no player and must not fail. After that, each row holds playbackState,
	 * playWhenReady and the expected repost delay: state 2 gives 200 ms, state 3 playing 500,
	 * state 3 paused 1000, and state 4 gives no repost.
	 */
	@Test
	public void kind1Polls() {
		var m = new PlaybackMonitor();
		var r = new TaskRunner(m, 1);
		r.run();
		var p = new PlayerImpl();
		p.playbackInfo = new PlaybackInfo();
		p.playbackInfo.timeline = new PlaylistTimeline();
		((PlaylistTimeline) p.playbackInfo.timeline).timelines = new Timeline[0];
		p.maskingWindowIndex = 2;
		m.player = p;
		for (int[] k : new int[][] {{2, 0, 200}, {3, 1, 500}, {3, 0, 1000}, {4, 0, 0}}) {
			p.playbackInfo.playbackState = k[0];
			p.playbackInfo.playWhenReady = k[1] == 1;
			r.run();
			// The timeline has no windows, so currentIndex ends at the masking index 2 every time.
			assertEquals(2, m.currentIndex);
			assertEquals(k[2] > 0, m.handler.hasCallbacks(r));
			if (k[2] > 0) assertEquals(k[2], nextDelay());
			// Removing the post keeps each row's check apart from the previous row's repost.
			m.handler.removeCallbacks(r);
		}
	}

	/**
	 * Kind 2 builds integrations from project settings. With no settings it fails with an
	 * AssertionError, and with no "integrations" map it only logs. With the map, it creates an
	 * integration for each factory whose key has settings, marks it as not bundled and clears the
	 * factory list. Kind 3 then delivers the message to the integration.
	 */
	@Test
	public void kinds2And3BuildAndPerform() {
		var c = new AnalyticsClient();
		var t = new ClientTask();
		t.client = c;
		assertEquals("ProjectSettings is empty!", assertThrows(AssertionError.class, () -> run(t, 2)).getMessage());
		var got = new ArrayList<>();
		Integration in = got::add;
		// Keys are handed out in order across runs: the two-factory run gets "a" and "b", and the
		// last single-factory run gets "", which triggers the empty-key error.
		var keys = asList("a", "b", "").iterator();
		var f = new IntegrationFactory() {
			public String key() { return keys.next(); }
			public Integration create(AnalyticsClient cl, SettingsMap s) { return in; }
		};
		c.factories = asList(f);
		c.projectSettings = new SettingsMap();
		// A non-empty map without "integrations" gets past the empty check and reaches the logged
		// warning.
		c.projectSettings.put("x", 1);
		run(t, 2);
		logged("Integration settings are empty");
		var all = new SettingsMap();
		var a = new SettingsMap();
		a.put("k", 1);
		all.put("a", a);
		c.projectSettings.put("integrations", all);
		c.factories = asList(f, f);
		run(t, 2);
		// Only "a" has settings, so only it gets an integration; "b" is logged as not enabled.
		assertTrue(c.integrations.get("a") == in && !c.bundledIntegrations.get("a") && c.factories == null);
		logged("Integration b is not enabled.");
		var msg = new AnalyticsMessage();
		run(new PairTask(3, msg, c), 3);
		assertEquals(asList(msg), got);
		c.factories = asList(f);
		assertEquals("The factory key is empty!", assertThrows(AssertionError.class, () -> run(t, 2)).getMessage());
	}

	/**
	 * Kind 4 loads or creates a 36-character device id stored under "device.id" and does nothing
	 * while the thread is interrupted. Kind 5 removes the stored app set id depending on its
	 * last-used time.
	 */
	@Test
	public void kinds4And5Prefs() {
		var d = new DeviceIdLoader();
		d.prefs = ctx.getSharedPreferences("d", 0);
		Thread.currentThread().interrupt();
		run(d, 4);
		// Thread.interrupted confirms the run left the flag set and clears it for the second run.
		assertTrue(Thread.interrupted() && d.deviceId == null);
		run(d, 4);
		assertTrue(d.deviceId.length() == 36 && d.deviceId.equals(d.prefs.getString("device.id", null)));
		var w = new CompositeWorker();
		w.primary = ctx;
		var p = CompositeWorker.getAppSetIdPrefs(ctx);
		long old = System.currentTimeMillis() - 33696000001L;
		// Last-used times -1 and old + 9000 keep the id, and old removes it; the last-used key is
		// gone after the loop.
		for (long last : new long[] {-1, old + 9000, old}) {
			p.edit().putString("app_set_id", "id").putLong("app_set_id_last_used_time", last).commit();
			run(w, 5);
			assertEquals(last != old, p.contains("app_set_id"));
		}
		assertFalse(p.contains("app_set_id_last_used_time"));
	}

	/**
	 * A run with the reset and cancel flags sends one cancel touch event (action 3), scrolls by 0
	 * and posts itself for the next frame. The next run scrolls by the ramped amount and posts
	 * again.
	 */
	@Test
	public void kind10Scrolls() {
		var ev = new ArrayList<>();
		var s = new AutoScroller();
		s.target = new View(ctx) {
			// Touch actions are recorded as "c" plus the action code, and each runnable passed to
			// postOnAnimation is recorded too, so ev shows the order of cancel, scroll and repost.
			public boolean onTouchEvent(MotionEvent e) { return ev.add("c" + e.getAction()); }
			public void postOnAnimation(Runnable r) { ev.add(r); }
		};
		s.list = new ListView(ctx) {
			public boolean canScrollList(int d) { return true; }
			public void scrollListBy(int y) { ev.add(y); }
		};
		s.animating = s.needsReset = s.needsCancel = true;
		s.scroller.deltaY = 2;
		s.scroller.rampDownDuration = 100;
		var r = new TaskRunner(s, 10);
		r.run();
		// Under Robolectric this advances the fake clock by 250 ms without blocking.
		SystemClock.sleep(250);
		r.run();
		// v = 0.25 after 250 ms: 250 * (1 - 0.25) * 2
		assertEquals(asList("c3", 0, r, 375, r), ev);
		// A stop time 101 ms back is past the 100 ms ramp-down, so this run ends the animation.
		s.scroller.stopTime = SystemClock.uptimeMillis() - 101;
		r.run();
		assertFalse(s.animating);
		s.animating = true;
		s.scroller.stopTime = -1;
		s.scroller.deltaTime = 0;
		// With stopTime -1 and deltaTime 0, computing a delta throws the message below.
		assertEquals("Cannot compute scroll delta before calling start()", assertThrows(RuntimeException.class, r::run).getMessage());
	}

	/**
	 * Kind 12 reads registration callback id 7 from the "TSBackgroundFetch" preferences, sets the
	 * client id to -1 and posts itself on the UI handler. Kind 13 creates the shared executor once
	 * and reuses it. Kind 14 completes a FetchTask.
	 */
	@Test
	public void fetchKinds() throws Exception {
		ctx.getSharedPreferences("TSBackgroundFetch", 0).edit().putLong("registrationCallbackId", 7).commit();
		var h = new HeadlessTask();
		h.mContext = ctx;
		run(h, 12);
		assertTrue(h.mRegistrationCallbackId == 7 && h.mClientCallbackId == -1 && FetchManager.getUiHandler().hasCallbacks(h));
		FetchManager.getUiHandler().removeCallbacks(h);
		// Clearing the static executor makes the first kind-13 run create it and the second reuse
		// the same instance.
		FetchManager.executor = null;
		run(ctx, 13);
		var ex = FetchManager.executor;
		run(ctx, 13);
		assertSame(ex, FetchManager.executor);
		// Waiting for termination lets the submitted work finish, so its posted message is in the
		// main queue before the queue is read.
		ex.shutdown();
		assertTrue(ex.awaitTermination(5, SECONDS));
		// Reads the head of the main looper's message queue by reflection to get the HeadlessTask
		// the kind-13 work posted.
		h = (HeadlessTask) ((Message) org.robolectric.util.ReflectionHelpers.getField(getMainLooper().getQueue(), "mMessages")).getCallback();
		assertTrue(h.mContext == ctx && h.mRegistrationCallbackId == 7);
		boolean[] seen = {false};
		var t = new FetchTask() {
			// Records finished at the moment complete is called, showing it is set before
			// completion.
			public void complete() { seen[0] = finished.get(); super.complete(); }
		};
		run(t, 14);
		assertTrue(seen[0] && t.done.getCount() == 0);
	}

	/**
	 * Kind 17 cancels a future, 18 nulls both fields of a PairHolder, and 28 calls the listener
	 * only when one is set. Kind 8 hands the state to its listener, 99 adds the RequestManager to
	 * its lifecycle, and 11 leaves 0 recorded by the callback and logs a result line. Kind 15
	 * clears the pending callback and removes it from its handler.
	 */
	@Test
	public void holderAndCallbackKinds() {
		var f = new CancelableFuture();
		run(f, 17);
		var p = new PairHolder();
		p.first = p.second = 1;
		run(p, 18);
		assertTrue(f.isCancelled() && p.first == null && p.second == null);
		var l = new ListenerHolder();
		// With no listener set, kind 28 must not fail.
		run(l, 28);
		int[] n = {0};
		l.listener = (CompletionListener) () -> n[0]++;
		run(l, 28);
		assertEquals(1, n[0]);
		var a = new TaskArgs();
		var h = new StateHolder();
		var got = new ArrayList<>();
		h.state = "s";
		h.listener = got::add;
		a.target = h;
		run(a, 8);
		var m = new RequestManager();
		m.lifecycle = got::add;
		run(m, 99);
		var cb = new support.ResultCallback() {
			public void onResult(CallResult res) { got.add(res == Results.errorResult ? client.state : res); }
		};
		cb.client = new ConnectionClient();
		cb.client.state = 5;
		run(cb, 11);
		assertEquals(asList("s", m, 0), got);
		logged("Result 24/6");
		var g = new TimeoutGuard();
		var pc = new PendingCallback();
		var hd = new Handler(getMainLooper());
		pc.reference.set(() -> {});
		hd.postDelayed(pc, 1000);
		g.callback = pc;
		g.handler = hd;
		run(g, 15);
		assertFalse(pc.reference.get() != null || hd.hasCallbacks(pc));
	}

	/**
	 * Runs kind 22 on the worker with a CompositeWorker whose secondary is a LifecycleTracker. It
	 * marks the app backgrounded in prefs and tracker, clears the engagement timer's pending
	 * future, records time 1234 and schedules an upload. It also queues a call to the measurement
	 * service, sent once the bind completes. Kind 21 binds again.
	 */
	@Test
	public void kinds22And20To21Service() throws Exception {
		var r = rt();
		var uc = new UploadController();
		uc.runtime = r;
		new UploadTrigger(uc);
		var lt = new LifecycleTracker();
		lt.runtime = r;
		var et = lt.engagementTracker = new EngagementTracker();
		var timer = new EngagementTimer();
		et.timer = timer;
		timer.pending = new CompletableFuture<>();
		var w = new CompositeWorker();
		w.secondary = lt;
		var a = new TaskArgs();
		a.target = w;
		a.time = 1234;
		var pkg = ctx.getPackageName();
		// Batch upload is on and the package is in the overrides, so the package-prefixed latency
		// of 3000 ms is the one logged below.
		r.config.values.put("batch_upload_enabled", true);
		r.config.overrides.add(pkg);
		r.config.values.put(pkg + "/batch_upload_latency", 3000L);
		// the test plays the service's binder; kind 22's call binds it
		var name = new ComponentName(ctx, "com.google.android.gms.measurement.AppMeasurementService");
		var in = new ArrayList<>();
		var b = new Binder();
		b.attachInterface(new IMeasurementService() {
			public void sendAppInfo(AppInfo i) { in.add(i); }
			public IBinder asBinder() { return b; }
		}, IMeasurementService.DESCRIPTOR);
		// Binding to this component now returns the local binder, whose interface records every
		// AppInfo it is sent.
		shadowOf(ctx).setComponentNameAndServiceForBindService(name, b);
		assertNull(onWorker(r.worker, new TaskRunner(a, 22)));
		var sc = r.serviceClient;
		// The call waits in pending until the asynchronous bind completes.
		var call = (ServiceCall) sc.pending.get(0);
		assertTrue(r.prefs.backgrounded.get() && lt.inBackground && timer.pending == null && et.recordedUntil == 1234);
		assertTrue(r.uploadScheduler.handler.hasCallbacks(r.uploadScheduler.upload));
		logged("backgrounded at: timestamp_millis: 1234");
		logged("latency in millis: 3000");
		// Idling the main looper delivers the bind result, and the worker barrier then lets the
		// pending call go out, leaving pending empty.
		shadowOf(getMainLooper()).idle();
		onWorker(r.worker, () -> {});
		assertTrue(in.equals(asList(call.appInfo)) && sc.pending.isEmpty());
		// an available service below 242600 gets no call
		shadowOf(ctx.getPackageManager()).addServiceIfNotPresent(name);
		assertNull(onWorker(r.worker, new TaskRunner(a, 22)));
		assertTrue(in.size() == 1 && sc.pending.isEmpty());
		// kind 21 connects again
		var c = new ClientConnection();
		c.client = sc;
		var h = new ConnectionHolder();
		h.connection = c;
		run(h, 21);
		onWorker(r.worker, () -> {});
		// One connection from kind 22 and a second from kind 21.
		assertEquals(2, shadowOf(ctx).getBoundServiceConnections().size());
		// A disconnect clears the client's service and logs the component name.
		shadowOf(ctx).getBoundServiceConnections().get(0).onServiceDisconnected(name);
		onWorker(r.worker, () -> {});
		assertNull(sc.service);
		logged(pkg + "/com.google.android.gms.measurement.AppMeasurementService");
		// With a worker that was never started, kind 21 throws IllegalStateException.
		r.worker = new WorkerThread();
		assertThrows(IllegalStateException.class, () -> run(h, 21));
	}

	/**
	 * Kind 9 posts form-encoded events, and a URL without a scheme throws. The first controller
	 * start fails without a config source. With one, it initializes its parts, deletes trigger
	 * URIs outside the maximum age in either direction, and GETs the one left. Kinds 24, 25 and 19
	 * schedule or send later URIs.
	 */
	@Test
	public void uploadKinds() throws Exception {
		var srv = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		srv.createContext("/", x -> {
			got.add((x.getRequestMethod() + " " + x.getRequestURI() + " " + new String(x.getRequestBody().readAllBytes())).trim());
			x.sendResponseHeaders(200, -1);
			x.close();
		});
		srv.start();
		var url = "http://localhost:" + srv.getAddress().getPort() + "/";
		var u = new EventUploader();
		u.eventKeys.add("a");
		u.events.put("a", "e f");
		u.url = url + "e";
		run(u, 9);
		// The body URL-encodes the JSON array of events, so "e f" appears as %5B%22e%20f%22%5D,
		// followed by the current upload time.
		assertTrue(got.poll(5, SECONDS).matches("POST /e v=1&client=&e=%5B%22e%20f%22%5D&upload_time=\\d+"));
		u.url = "bad";
		assertThrows(IllegalArgumentException.class, () -> run(u, 9));
		var c = new UploadController();
		var r = c.runtime = rt();
		// The NullPointerException is returned by onWorker rather than thrown, since it happens on
		// the worker.
		assertTrue(onWorker(r.worker, new TaskRunner(c, null)) instanceof NullPointerException);
		long now = System.currentTimeMillis(), max = (Long) Flags.TRIGGER_URI_MAX_AGE.get(null);
		var db = c.eventStore.getDatabase();
		// outside (past, future) and inside max age
		for (long t : new long[] {now - max - 60000, now + max + 60000, now - max + 60000}) {
			// Each URL ends with its own timestamp so the surviving row can be matched in the GET
			// below.
			db.execSQL("INSERT INTO trigger_uris VALUES (?, ?)", new Object[] {url + t, t});
		}
		ctx.getSharedPreferences("measurement_upload", 0).edit().putLong("first_run_time", 42).commit();
		c.configSource = new ConfigSource();
		c.expectedCount = 0;
		assertNull(onWorker(r.worker, new TaskRunner(c, null)));
		assertTrue(c.initialized.get() && c.configSource == r.config.configSource);
		assertFalse(asList(c.uploadState, c.batchBuilder, c.networkMonitor, c.sessionManager).contains(null));
		assertEquals(42, c.uploadPrefs.firstRunTime.get());
		// Two of the three rows are past or beyond the maximum age, and only those are deleted.
		logged("rowsDeleted: 2");
		logged("Not all upload components initialized: 6, 5");
		sent(r.worker, "GET /" + (now - max + 60000));
		db = c.eventStore.getDatabase();
		assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "trigger_uris"));
		// kind 24 schedules the upload, which starts the uploads (kind 19) when it fires
		db.execSQL("INSERT INTO trigger_uris VALUES (?, 0)", new Object[] {url + "s"});
		var j = new UploadJob();
		j.runtime = r;
		run(j, 24);
		// The scheduled upload is the next main-looper task, delayed by exactly
		// Flags.UPLOAD_DELAY.
		assertEquals(Flags.UPLOAD_DELAY.get(null), nextDelay());
		shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(nextDelay()));
		sent(r.worker, "GET /s");
		var s = r.triggerManager.pendingUpload;
		// A pending upload is scheduled so the permitted kind-25 run can be seen to cancel it.
		s.schedule(1000);
		// Without the attribution permission kind 25 only logs and sends nothing.
		assertNull(onWorker(r.worker, new TaskRunner(r, 25)));
		logged("registerTrigger called but app not eligible");
		db.execSQL("INSERT INTO trigger_uris VALUES (?, 0)", new Object[] {url + "t"});
		shadowOf(ctx).grantPermissions("android.permission.ACCESS_ADSERVICES_ATTRIBUTION");
		assertNull(onWorker(r.worker, new TaskRunner(r, 25)));
		assertFalse(s.handler.hasCallbacks(s.upload));
		sent(r.worker, "GET /t");
		// two starts send each uri once; a uri that is no URL is kept and the next is still sent
		db.execSQL("INSERT INTO trigger_uris VALUES ('no-scheme', 0), (?, 0)", new Object[] {url + "y"});
		// Two starts in a row still send /y only once, as the empty poll below confirms.
		run(c.uploadTrigger, 19);
		run(c.uploadTrigger, 19);
		sent(r.worker, "GET /y");
		assertNull(got.poll());
		logged("Failed to upload trigger uri no-scheme");
		srv.stop(0);
		// not sent: the row stays
		db.execSQL("INSERT INTO trigger_uris VALUES (?, 0)", new Object[] {url + "x"});
		run(c.uploadTrigger, 19);
		onWorker(r.worker, () -> {});
		// With the server stopped, /x fails and stays, next to the kept row without a scheme.
		assertEquals(2, android.database.DatabaseUtils.queryNumEntries(db, "trigger_uris"));
		logged("Failed to upload trigger uri " + url + "x");
	}

	/**
	 * Kind 26 drains the owner's reference queue on its own thread and hands each reference to F
	 * until interrupted. Kind 27 force-releases a held wake lock with a log line and does nothing
	 * when it is not held.
	 */
	@Test
	public void kinds26And27() throws Exception {
		var q = new ReferenceQueue<Object>();
		var got = new LinkedBlockingQueue<TrackedReference>();
		var owner = new ReferenceWatcher() {
			public void F(TrackedReference ref) { super.F(ref); got.add(ref); }
		};
		owner.D = q;
		var t = new Thread(new TaskRunner(owner, 26));
		// Daemon, so a drain that does not end cannot keep the JVM alive.
		t.setDaemon(true);
		t.start();
		var ref = new TrackedReference(new Object(), q);
		ref.enqueue();
		assertSame(ref, got.poll(5, SECONDS));
		// an interrupt ends the drain instead of spinning
		t.interrupt();
		t.join(5000);
		assertFalse(t.isAlive());
		var w = new WakeLockHolder();
		w.tag = "t";
		// Flag 1 is PowerManager.PARTIAL_WAKE_LOCK.
		w.wakeLock = ctx.getSystemService(PowerManager.class).newWakeLock(1, "t");
		run(w, 27);
		assertFalse(has("FORCE"));
		// Wake locks count acquires by default, so after two acquires a single release would leave
		// it held; kind 27 releases it completely.
		w.wakeLock.acquire();
		w.wakeLock.acquire();
		run(w, 27);
		logged("t ** IS FORCE-RELEASED ON TIMEOUT **");
		assertFalse(w.isHeld());
	}
}

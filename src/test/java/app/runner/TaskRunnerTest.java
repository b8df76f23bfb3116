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
import com.bumptech.glide.m_2;
import com.google.firebase.messaging.v_2;
import com.transistorsoft.flutter.backgroundfetch.HeadlessTask;
import engagement.EngagementTracker;
import events.*;
import executor.*;
import fetch.*;
import futures.*;
import integrations.*;
import java.lang.ref.ReferenceQueue;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import listeners.ListenerHolder;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import playback.PlaybackMonitor;
import player.Player;
import refs.TrackedReference;
import scroll.AutoScroller;
import support.*;
import tasks.*;
import timers.TimeoutGuard;
import wakelock.WakeLockHolder;
import widget.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
	final Context ctx = RuntimeEnvironment.getApplication();

	static void run(Object o, int k) {
		new TaskRunner(o, k).run();
	}

	static boolean logged(String s) {
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(s));
	}

	static Throwable onWorker(WorkerThread w, Runnable r) throws Exception {
		CountDownLatch l = new CountDownLatch(1);
		Throwable[] t = {null};
		w.post(() -> { try { r.run(); } catch (Throwable e) { t[0] = e; } l.countDown(); });
		assertTrue(l.await(5, SECONDS));
		return t[0];
	}

	MeasurementRuntime rt() {
		MeasurementRuntime r = new MeasurementRuntime();
		r.context = ctx;
		r.log = new MeasurementLog();
		r.worker = new WorkerThread();
		r.worker.setDaemon(true);
		r.worker.start();
		r.config = new AppConfig();
		r.clock = new time.TimeSource() {};
		r.triggerManager = new TriggerManager();
		r.utils = new MeasurementUtils();
		r.serviceClient = new ServiceClient();
		r.triggerManager.runtime = r.utils.runtime = r.serviceClient.runtime = r;
		r.uploadScheduler = new UploadScheduler();
		r.uploadScheduler.upload = () -> {};
		r.prefs = new MeasurementPrefs();
		r.prefs.backgrounded = new StoredBoolean(ctx.getSharedPreferences("m", 0), "bg");
		return r;
	}

	@Test
	public void constructors() {
		TaskRunner r = new TaskRunner(new ValueHolder(), 5);
		r.run();
		assertEquals(0, r.kind);
		assertThrows(NullPointerException.class, () -> new TaskRunner((UploadTrigger) null, true));
		assertThrows(NullPointerException.class, () -> new TaskRunner((ClientConnection) null));
	}

	@Test
	public void drainQueue() {
		SerialExecutor e = new SerialExecutor();
		List<Integer> ran = new ArrayList<>();
		e.queue.add(() -> { ran.add(1); Thread.currentThread().interrupt(); });
		e.queue.add(() -> { throw new IllegalStateException(); });
		e.queue.add(() -> ran.add(3));
		new TaskRunner(e, 16).drainQueue();
		assertTrue(Thread.interrupted() && logged("Exception while executing runnable"));
		assertEquals(WorkerState.IDLE, e.state);
		e.execute(() -> ran.add(4));
		e.state = WorkerState.RUNNING;
		e.execute(() -> ran.add(5));
		assertEquals(asList(1, 3, 4), ran);
		assertEquals(2, e.runCount);
	}

	@Test
	public void kind16ErrorResetsState() {
		SerialExecutor e = new SerialExecutor();
		e.queue.add(() -> { throw new OutOfMemoryError(); });
		assertThrows(OutOfMemoryError.class, () -> run(e, 16));
		assertEquals(WorkerState.IDLE, e.state);
	}

	static class P implements Player {
		int st;
		boolean playing;
		public int getCurrentIndex() { return 2; }
		public int getPlaybackState() { return st; }
		public boolean isPlaying() { return playing; }
	}

	@Test
	public void kind1Polls() {
		PlaybackMonitor m = new PlaybackMonitor();
		TaskRunner r = new TaskRunner(m, 1);
		r.run();
		P p = new P();
		m.player = p;
		for (int[] c : new int[][] {{2, 0, 200}, {3, 1, 500}, {3, 0, 1000}, {4, 0, 0}}) {
			p.st = c[0];
			p.playing = c[1] == 1;
			r.run();
			assertEquals(2, m.currentIndex);
			assertEquals(c[2] > 0, m.handler.hasCallbacks(r));
			if (c[2] > 0) assertEquals(c[2], shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
			m.handler.removeCallbacks(r);
		}
	}

	@Test
	public void kind2BuildsIntegrations() {
		AnalyticsClient c = new AnalyticsClient();
		ClientTask t = new ClientTask();
		t.client = c;
		assertEquals("ProjectSettings is empty!", assertThrows(AssertionError.class, () -> run(t, 2)).getMessage());
		Integration in = msg -> {};
		Iterator<String> keys = asList("a", "b", "").iterator();
		IntegrationFactory f = new IntegrationFactory() {
			public String key() { return keys.next(); }
			public Integration create(AnalyticsClient cl, SettingsMap s) { return in; }
		};
		c.factories = asList(f);
		c.projectSettings = new SettingsMap();
		c.projectSettings.put("x", 1);
		run(t, 2);
		assertTrue(logged("Integration settings are empty"));
		SettingsMap all = new SettingsMap(), a = new SettingsMap();
		a.put("k", 1);
		all.put("a", a);
		c.projectSettings.put("integrations", all);
		c.factories = asList(f, f);
		run(t, 2);
		assertEquals(in, c.integrations.get("a"));
		assertEquals(false, c.bundledIntegrations.get("a"));
		assertTrue(logged("Integration b is not enabled.") && c.factories == null);
		c.factories = asList(f);
		assertEquals("The factory key is empty!", assertThrows(AssertionError.class, () -> run(t, 2)).getMessage());
	}

	@Test
	public void kind3Performs() {
		AnalyticsClient c = new AnalyticsClient();
		AnalyticsMessage msg = new AnalyticsMessage();
		List<AnalyticsMessage> got = new ArrayList<>();
		c.integrations = new HashMap<>();
		c.integrations.put("a", got::add);
		run(new PairTask(3, msg, c), 3);
		assertEquals(asList(msg), got);
	}

	@Test
	public void kind4StoresDeviceId() {
		DeviceIdLoader d = new DeviceIdLoader();
		d.prefs = ctx.getSharedPreferences("d", 0);
		Thread.currentThread().interrupt();
		run(d, 4);
		assertTrue(Thread.interrupted() && d.deviceId == null);
		run(d, 4);
		assertEquals(36, d.deviceId.length());
		assertEquals(d.deviceId, d.prefs.getString("device.id", null));
	}

	@Test
	public void kind5ExpiresAppSetId() {
		CompositeWorker w = new CompositeWorker();
		w.primary = ctx;
		SharedPreferences p = CompositeWorker.getAppSetIdPrefs(ctx);
		long old = System.currentTimeMillis() - 33696000001L;
		for (long last : new long[] {-1, old + 9000, old}) {
			p.edit().putString("app_set_id", "id").putLong("app_set_id_last_used_time", last).commit();
			run(w, 5);
			assertEquals(last != old, p.contains("app_set_id"));
		}
		assertFalse(p.contains("app_set_id_last_used_time"));
	}

	@Test
	public void kinds6And7EndMedia() {
		run(new EncoderSession(), 6);
		run(new MediaJob(), 7);
	}

	@Test
	public void kind8RepublishesState() {
		TaskArgs a = new TaskArgs();
		StateHolder h = new StateHolder();
		h.state = "s";
		List<Object> got = new ArrayList<>();
		h.listener = got::add;
		a.target = h;
		run(a, 8);
		assertEquals(asList("s"), got);
	}

	@Test
	public void kind9BuildsRequest() {
		EventUploader u = new EventUploader();
		run(u, 9);
		u.eventKeys.add("a");
		u.events.put("a", "e");
		u.url = "https://example.com/u";
		run(u, 9);
		u.url = "bad";
		assertThrows(IllegalArgumentException.class, () -> run(u, 9));
	}

	@Test
	public void kind10Scrolls() {
		List<Object> ev = new ArrayList<>();
		AutoScroller s = new AutoScroller();
		s.target = new View(ctx) {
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
		TaskRunner r = new TaskRunner(s, 10);
		r.run();
		SystemClock.sleep(250);
		r.run();
		// v = 0.25 after 250 ms: 250 * (1 - 0.25) * 2
		assertEquals(asList("c3", 0, r, 375, r), ev);
		s.scroller.stopTime = SystemClock.uptimeMillis() - 101;
		r.run();
		assertFalse(s.animating);
		s.animating = true;
		s.scroller.stopTime = -1;
		s.scroller.deltaTime = 0;
		assertEquals("Cannot compute scroll delta before calling start()", assertThrows(RuntimeException.class, r::run).getMessage());
	}

	@Test
	public void kind11ReportsError() {
		int[] state = {-1};
		support.ResultCallback cb = new support.ResultCallback() {
			public void onResult(CallResult res) { state[0] = res == Results.errorResult ? client.state : 9; }
		};
		cb.client = new ConnectionClient();
		cb.client.state = 5;
		run(cb, 11);
		assertEquals(0, state[0]);
		assertTrue(logged("Result 24/6"));
	}

	@Test
	public void kind12PostsHeadlessTask() {
		ctx.getSharedPreferences("TSBackgroundFetch", 0).edit().putLong("registrationCallbackId", 7).commit();
		HeadlessTask h = new HeadlessTask();
		h.mContext = ctx;
		run(h, 12);
		assertEquals(7, h.mRegistrationCallbackId);
		assertEquals(-1, h.mClientCallbackId);
		assertTrue(FetchManager.getUiHandler().hasCallbacks(h));
	}

	@Test
	public void kind13RunsFetchJob() throws Exception {
		FetchManager.executor = null;
		run(ctx, 13);
		ExecutorService ex = FetchManager.executor;
		run(ctx, 13);
		assertSame(ex, FetchManager.executor);
		assertSame(FetchManager.getInstance(ctx), FetchManager.getInstance(null));
		ex.shutdown();
		assertTrue(ex.awaitTermination(5, SECONDS) && logged("Fetch job 21 started"));
		FetchManager.executor = null;
	}

	@Test
	public void kind14FinishesBeforeComplete() {
		boolean[] seen = {false};
		FetchTask t = new FetchTask() {
			public void complete() { seen[0] = finished.get(); super.complete(); }
		};
		run(t, 14);
		assertTrue(seen[0] && t.done.getCount() == 0);
	}

	@Test
	public void kind15RemovesPendingCallback() {
		TimeoutGuard g = new TimeoutGuard();
		PendingCallback cb = new PendingCallback();
		Handler h = new Handler(getMainLooper());
		cb.reference.set(() -> {});
		h.postDelayed(cb, 1000);
		g.callback = cb;
		g.handler = h;
		run(g, 15);
		assertFalse(cb.reference.get() != null || h.hasCallbacks(cb));
	}

	@Test
	public void kinds17To18And28Holders() {
		CancelableFuture f = new CancelableFuture();
		run(f, 17);
		assertTrue(f.isCancelled());
		PairHolder p = new PairHolder();
		p.first = p.second = 1;
		run(p, 18);
		assertTrue(p.first == null && p.second == null);
		ListenerHolder l = new ListenerHolder();
		run(l, 28);
		int[] n = {0};
		l.listener = (listeners.CompletionListener) () -> n[0]++;
		run(l, 28);
		assertEquals(1, n[0]);
	}

	@Test
	public void kind19StartsUploads() throws Exception {
		UploadController c = new UploadController();
		c.runtime = rt();
		CountDownLatch l = new CountDownLatch(1);
		c.uploads.add(l::countDown);
		new TaskRunner(new UploadTrigger(c), true).run();
		assertTrue(l.await(5, SECONDS));
	}

	@Test
	public void kinds20And21Service() throws Exception {
		MeasurementRuntime r = rt();
		ClientConnection c = new ClientConnection();
		c.client = r.serviceClient;
		c.client.service = new Object();
		new TaskRunner(c).run();
		assertNull(c.client.service);
		assertTrue(logged(ctx.getPackageName() + "/com.google.android.gms.measurement.AppMeasurementService"));
		ConnectionHolder h = new ConnectionHolder();
		h.connection = c;
		run(h, 21);
		onWorker(r.worker, () -> {});
		assertTrue(logged("Retrying service connection, attempt: 0"));
		r.worker = new WorkerThread();
		assertThrows(IllegalStateException.class, () -> run(h, 21));
	}

	@Test
	public void kind22Backgrounds() throws Exception {
		MeasurementRuntime r = rt();
		LifecycleTracker lt = new LifecycleTracker();
		lt.runtime = r;
		lt.engagementTracker = new EngagementTracker();
		EngagementTimer timer = new EngagementTimer();
		lt.engagementTracker.timer = timer;
		timer.pending = new CompletableFuture<>();
		CompositeWorker w = new CompositeWorker();
		w.secondary = lt;
		TaskArgs a = new TaskArgs();
		a.target = w;
		a.time = 1234;
		String pkg = ctx.getPackageName();
		r.config.values.put("batch_upload_enabled", true);
		r.config.overrides.add(pkg);
		r.config.values.put(pkg + "/batch_upload_latency", 3000L);
		assertNull(onWorker(r.worker, new TaskRunner(a, 22)));
		assertTrue(r.prefs.backgrounded.get() && lt.inBackground && timer.pending == null && lt.engagementTracker.recordedUntil == 1234);
		assertTrue(r.serviceClient.pending.get(0) instanceof ServiceCall && r.uploadScheduler.handler.hasCallbacks(r.uploadScheduler.upload));
		assertTrue(logged("backgrounded at: timestamp_millis: 1234") && logged("latency in millis: 3000"));
		// an available service below version 242600 gets no app info
		shadowOf(ctx.getPackageManager()).addServiceIfNotPresent(new ComponentName(ctx, "com.google.android.gms.measurement.AppMeasurementService"));
		assertNull(onWorker(r.worker, new TaskRunner(a, 22)));
		assertEquals(1, r.serviceClient.pending.size());
	}

	@Test
	public void kind23InitializesUploads() throws Exception {
		UploadController c = new UploadController();
		c.runtime = rt();
		assertTrue(onWorker(c.runtime.worker, new TaskRunner(c, null)) instanceof NullPointerException);
		long now = System.currentTimeMillis(), max = (Long) Flags.TRIGGER_URI_MAX_AGE.get(null);
		// gaps a minute outside (past and future) and a minute inside the max age
		for (long t : new long[] {now - max - 60000, now + max + 60000, now - max + 60000}) {
			c.eventStore.getDatabase().execSQL("INSERT INTO trigger_uris VALUES ('u', ?)", new Object[] {t});
		}
		ctx.getSharedPreferences("measurement_upload", 0).edit().putLong("first_run_time", 42).commit();
		c.configSource = new ConfigSource();
		c.expectedCount = 0;
		CountDownLatch l = new CountDownLatch(1);
		c.uploads.add(l::countDown);
		assertNull(onWorker(c.runtime.worker, new TaskRunner(c, null)));
		assertTrue(l.await(5, SECONDS) && c.initialized.get() && c.configSource == c.runtime.config.configSource);
		assertFalse(asList(c.uploadState, c.batchBuilder, c.networkMonitor, c.sessionManager, c.uploadTrigger).contains(null));
		assertEquals(42, c.uploadPrefs.firstRunTime.get());
		assertEquals(1, android.database.DatabaseUtils.queryNumEntries(c.eventStore.getDatabase(), "trigger_uris"));
		assertTrue(logged("rowsDeleted: 2") && logged("Not all upload components initialized: 6, 5"));
	}

	@Test
	public void kind24SchedulesUpload() {
		UploadJob j = new UploadJob();
		MeasurementRuntime r = new MeasurementRuntime();
		r.uploadScheduler = new UploadScheduler();
		int[] n = {0};
		r.uploadScheduler.upload = () -> n[0]++;
		j.runtime = r;
		run(j, 24);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((Long) Flags.UPLOAD_DELAY.get(null) - 1));
		assertEquals(0, n[0]);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(1, n[0]);
	}

	@Test
	public void kind25RegistersTrigger() throws Exception {
		MeasurementRuntime r = rt();
		r.triggerManager.pendingUpload = r.uploadScheduler;
		r.uploadScheduler.schedule(1000);
		assertNull(onWorker(r.worker, new TaskRunner(r, 25)));
		assertTrue(logged("registerTrigger called but app not eligible"));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_ADSERVICES_ATTRIBUTION");
		assertNull(onWorker(r.worker, new TaskRunner(r, 25)));
		assertFalse(r.uploadScheduler.handler.hasCallbacks(r.uploadScheduler.upload));
		// the trigger task runs on a thread the code does not expose
		for (int i = 0; i < 500 && !logged("Running trigger task: 3"); i++) Thread.sleep(10);
		assertTrue(logged("Running trigger task: 3"));
	}

	@Test
	public void kind26HandsDequeuedReferences() throws Exception {
		ReferenceQueue<Object> q = new ReferenceQueue<>();
		BlockingQueue<TrackedReference> got = new LinkedBlockingQueue<>();
		v_2 owner = new v_2() {
			public void F(TrackedReference ref) { super.F(ref); got.add(ref); }
		};
		owner.D = q;
		Thread t = new Thread(new TaskRunner(owner, 26));
		t.setDaemon(true);
		t.start();
		TrackedReference ref = new TrackedReference(new Object(), q);
		ref.enqueue();
		assertSame(ref, got.poll(5, SECONDS));
		assertNull(ref.get());
	}

	@Test
	public void kind27ForceReleases() {
		WakeLockHolder h = new WakeLockHolder();
		h.tag = "t";
		h.wakeLock = ((PowerManager) ctx.getSystemService(Context.POWER_SERVICE)).newWakeLock(1, "t");
		run(h, 27);
		assertFalse(logged("IS FORCE-RELEASED"));
		h.wakeLock.acquire();
		h.wakeLock.acquire();
		run(h, 27);
		assertTrue(logged("t ** IS FORCE-RELEASED ON TIMEOUT **") && !h.isHeld());
	}

	@Test
	public void defaultRegistersManager() {
		m_2 m = new m_2();
		List<m_2> got = new ArrayList<>();
		m.C = got::add;
		run(m, 99);
		assertEquals(asList(m), got);
	}
}

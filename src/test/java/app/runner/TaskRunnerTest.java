package app.runner;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.content.*;
import android.os.*;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import app.bridge.CompositeWorker;
import app.session.*;
import com.bumptech.glide.m_2;
import com.google.firebase.messaging.v_2;
import engagement.EngagementTracker;
import events.*;
import executor.*;
import fetch.*;
import futures.*;
import integrations.*;
import java.lang.ref.ReferenceQueue;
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
		r.triggerManager.runtime = r;
		r.utils = new MeasurementUtils();
		r.utils.runtime = r;
		r.serviceClient = new ServiceClient();
		r.serviceClient.runtime = r;
		r.uploadScheduler = new UploadScheduler();
		r.uploadScheduler.upload = () -> {};
		r.prefs = new MeasurementPrefs();
		r.prefs.backgrounded = new StoredBoolean(ctx.getSharedPreferences("m", 0), "bg");
		return r;
	}

	@Test
	public void constructors() {
		assertEquals(0, new TaskRunner(new ValueHolder(), 5).kind);
		new TaskRunner(new ValueHolder(), 5).run();
		assertThrows(NullPointerException.class, () -> new TaskRunner((UploadTrigger) null, true));
		assertThrows(NullPointerException.class, () -> new TaskRunner((ClientConnection) null));
		assertEquals(23, new TaskRunner(new UploadController(), null).kind);
	}

	@Test
	public void drainQueue() {
		SerialExecutor e = new SerialExecutor();
		List<Integer> ran = new ArrayList<>();
		e.queue.add(() -> { ran.add(1); Thread.currentThread().interrupt(); });
		e.queue.add(() -> { throw new IllegalStateException("x"); });
		e.queue.add(() -> ran.add(3));
		new TaskRunner(e, 16).drainQueue();
		assertEquals(Arrays.asList(1, 3), ran);
		assertTrue(Thread.interrupted());
		assertTrue(logged("Exception while executing runnable"));
		assertEquals(1, e.runCount);
		assertEquals(WorkerState.IDLE, e.state);
		e.execute(() -> ran.add(4));
		assertEquals(4, (int) ran.get(2));
		e.state = WorkerState.RUNNING;
		e.execute(() -> ran.add(5));
		assertEquals(3, ran.size());
		assertEquals(2, e.runCount);
	}

	@Test
	public void kind16ErrorResetsState() {
		SerialExecutor e = new SerialExecutor();
		e.queue.add(() -> { throw new OutOfMemoryError(); });
		assertThrows(OutOfMemoryError.class, () -> new TaskRunner(e, 16).run());
		assertEquals(WorkerState.IDLE, e.state);
	}

	static class P implements Player {
		int idx = 2, st;
		boolean playing;
		public int getCurrentIndex() { return idx; }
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
		int[][] cases = {{2, 0, 200}, {3, 1, 500}, {3, 0, 1000}, {4, 0, -1}};
		for (int[] c : cases) {
			p.st = c[0];
			p.playing = c[1] == 1;
			r.run();
			assertEquals(2, m.currentIndex);
			assertEquals(c[2] > 0, m.handler.hasCallbacks(r));
			if (c[2] > 0) {
				assertEquals(c[2], shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
			}
			m.handler.removeCallbacks(r);
		}
	}

	@Test
	public void kind2BuildsIntegrations() {
		AnalyticsClient c = new AnalyticsClient();
		ClientTask t = new ClientTask();
		t.client = c;
		assertThrows("ProjectSettings is empty!", AssertionError.class, () -> new TaskRunner(t, 2).run());
		Integration in = msg -> {};
		String[] key = {"a", "b", ""};
		IntegrationFactory f = new IntegrationFactory() {
			int n;
			public String key() { return key[n++]; }
			public Integration create(AnalyticsClient cl, SettingsMap s) { return in; }
		};
		c.factories = new ArrayList<>(Arrays.asList(f, f));
		c.projectSettings = new SettingsMap();
		c.projectSettings.put("x", 1);
		new TaskRunner(t, 2).run();
		assertTrue(logged("Integration settings are empty"));
		SettingsMap all = new SettingsMap(), a = new SettingsMap();
		a.put("k", 1);
		all.put("a", a);
		c.projectSettings.put("integrations", all);
		c.factories = new ArrayList<>(Arrays.asList(f, f));
		new TaskRunner(t, 2).run();
		assertEquals(in, c.integrations.get("a"));
		assertEquals(Boolean.FALSE, c.bundledIntegrations.get("a"));
		assertTrue(logged("Integration b is not enabled."));
		assertNull(c.factories);
		c.factories = new ArrayList<>(Arrays.asList(f));
		AssertionError e = assertThrows(AssertionError.class, () -> new TaskRunner(t, 2).run());
		assertEquals("The factory key is empty!", e.getMessage());
	}

	@Test
	public void kind3Performs() {
		AnalyticsClient c = new AnalyticsClient();
		AnalyticsMessage msg = new AnalyticsMessage();
		List<AnalyticsMessage> got = new ArrayList<>();
		c.integrations = new HashMap<>();
		c.integrations.put("a", got::add);
		new TaskRunner(new PairTask(3, msg, c), 3).run();
		assertEquals(Arrays.asList(msg), got);
	}

	@Test
	public void kind4StoresDeviceId() {
		DeviceIdLoader d = new DeviceIdLoader();
		d.prefs = ctx.getSharedPreferences("d", 0);
		Thread.currentThread().interrupt();
		new TaskRunner(d, 4).run();
		assertTrue(Thread.interrupted());
		assertNull(d.deviceId);
		new TaskRunner(d, 4).run();
		assertEquals(36, d.deviceId.length());
		assertEquals(d.deviceId, d.prefs.getString("device.id", null));
	}

	@Test
	public void kind5ExpiresAppSetId() {
		CompositeWorker w = new CompositeWorker();
		w.primary = ctx;
		SharedPreferences p = CompositeWorker.getAppSetIdPrefs(ctx);
		long now = System.currentTimeMillis();
		for (long last : new long[] {-1, now - 1000, now - 33696000001L}) {
			p.edit().putString("app_set_id", "id").putLong("app_set_id_last_used_time", last).commit();
			new TaskRunner(w, 5).run();
			assertEquals(last == now - 1000 || last == -1, p.contains("app_set_id"));
		}
		assertFalse(p.contains("app_set_id_last_used_time"));
	}

	@Test
	public void kinds6And7EndMedia() {
		new TaskRunner(new EncoderSession(), 6).run();
		new TaskRunner(new MediaJob(), 7).run();
	}

	@Test
	public void kind8RepublishesState() {
		TaskArgs a = new TaskArgs();
		StateHolder h = new StateHolder();
		h.state = "s";
		List<Object> got = new ArrayList<>();
		h.listener = got::add;
		a.target = h;
		new TaskRunner(a, 8).run();
		assertEquals(Arrays.asList("s"), got);
	}

	@Test
	public void kind9BuildsRequest() {
		EventUploader u = new EventUploader();
		new TaskRunner(u, 9).run();
		u.eventKeys.add("a");
		u.events.put("a", "e");
		u.url = "https://example.com/u";
		new TaskRunner(u, 9).run();
		u.url = "bad";
		assertThrows(IllegalArgumentException.class, () -> new TaskRunner(u, 9).run());
	}

	@Test
	public void kind10Scrolls() {
		List<Integer> acts = new ArrayList<>(), scrolled = new ArrayList<>();
		List<Runnable> posted = new ArrayList<>();
		AutoScroller s = new AutoScroller();
		s.target = new View(ctx) {
			public boolean onTouchEvent(MotionEvent e) { return acts.add(e.getAction()); }
			public void postOnAnimation(Runnable r) { posted.add(r); }
		};
		s.list = new ListView(ctx) {
			public boolean canScrollList(int d) { return true; }
			public void scrollListBy(int y) { scrolled.add(y); }
		};
		s.animating = s.needsReset = s.needsCancel = true;
		s.scroller.deltaY = 2;
		s.scroller.rampDownDuration = 100;
		TaskRunner r = new TaskRunner(s, 10);
		r.run();
		SystemClock.sleep(250);
		r.run();
		assertEquals(Arrays.asList(MotionEvent.ACTION_CANCEL), acts);
		assertEquals(Arrays.asList(0, 375), scrolled);
		assertEquals(Arrays.asList(r, r), posted);
		s.scroller.stopTime = SystemClock.uptimeMillis() - 101;
		r.run();
		assertFalse(s.animating);
		s.animating = true;
		s.scroller.stopTime = -1;
		s.scroller.deltaTime = 0;
		RuntimeException e = assertThrows(RuntimeException.class, r::run);
		assertEquals("Cannot compute scroll delta before calling start()", e.getMessage());
	}

	@Test
	public void kind11ReportsError() {
		int[] state = {-1};
		support.ResultCallback cb = new support.ResultCallback() {
			public void onResult(CallResult res) { assertSame(Results.errorResult, res); state[0] = client.state; }
		};
		cb.client = new ConnectionClient();
		cb.client.state = 5;
		new TaskRunner(cb, 11).run();
		assertEquals(0, state[0]);
		assertTrue(logged("Result 24/6"));
	}

	@Test
	public void kind12PostsHeadlessTask() {
		ctx.getSharedPreferences("TSBackgroundFetch", 0).edit().putLong("registrationCallbackId", 7).commit();
		com.transistorsoft.flutter.backgroundfetch.HeadlessTask h = new com.transistorsoft.flutter.backgroundfetch.HeadlessTask();
		h.mContext = ctx;
		new TaskRunner(h, 12).run();
		assertEquals(7, h.mRegistrationCallbackId);
		assertEquals(-1, h.mClientCallbackId);
		assertTrue(FetchManager.getUiHandler().hasCallbacks(h));
	}

	@Test
	public void kind13RunsFetchJob() throws Exception {
		FetchManager.executor = null;
		new TaskRunner(ctx, 13).run();
		ExecutorService ex = FetchManager.executor;
		new TaskRunner(ctx, 13).run();
		assertSame(ex, FetchManager.executor);
		assertSame(FetchManager.getInstance(ctx), FetchManager.getInstance(null));
		ex.shutdown();
		assertTrue(ex.awaitTermination(5, SECONDS));
		FetchManager.executor = null;
		assertTrue(logged("Fetch job 21 started"));
	}

	@Test
	public void kind14FinishesBeforeComplete() {
		boolean[] seen = {false};
		FetchTask t = new FetchTask() {
			public void complete() { seen[0] = finished.get(); super.complete(); }
		};
		new TaskRunner(t, 14).run();
		assertTrue(seen[0]);
		assertEquals(0, t.done.getCount());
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
		new TaskRunner(g, 15).run();
		assertNull(cb.reference.get());
		assertFalse(h.hasCallbacks(cb));
	}

	@Test
	public void kinds17To18And28Holders() {
		CancelableFuture f = new CancelableFuture();
		new TaskRunner(f, 17).run();
		assertTrue(f.isCancelled());
		PairHolder p = new PairHolder();
		p.first = p.second = 1;
		new TaskRunner(p, 18).run();
		assertNull(p.first);
		assertNull(p.second);
		ListenerHolder l = new ListenerHolder();
		new TaskRunner(l, 28).run();
		int[] n = {0};
		l.listener = (listeners.CompletionListener) () -> n[0]++;
		new TaskRunner(l, 28).run();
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
		new TaskRunner(h, 21).run();
		onWorker(r.worker, () -> {});
		assertTrue(logged("Retrying service connection, attempt: 0"));
		r.worker = new WorkerThread();
		assertThrows(IllegalStateException.class, () -> new TaskRunner(h, 21).run());
	}

	@Test
	public void kind22Backgrounds() throws Exception {
		MeasurementRuntime r = rt();
		LifecycleTracker lt = new LifecycleTracker();
		lt.runtime = r;
		lt.engagementTracker = new EngagementTracker();
		EngagementTimer timer = new EngagementTimer();
		CompletableFuture<Object> pending = new CompletableFuture<>();
		timer.pending = pending;
		lt.engagementTracker.timer = timer;
		CompositeWorker w = new CompositeWorker();
		w.secondary = lt;
		TaskArgs a = new TaskArgs();
		a.target = w;
		a.time = 1234;
		assertThrows(IllegalStateException.class, () -> new TaskRunner(a, 22).run());
		String pkg = ctx.getPackageName();
		r.config.values.put("batch_upload_enabled", true);
		r.config.overrides.add(pkg);
		r.config.values.put(pkg + "/batch_upload_latency", 3000L);
		assertNull(onWorker(r.worker, new TaskRunner(a, 22)));
		assertTrue(r.prefs.backgrounded.get() && lt.inBackground);
		assertEquals(1234, lt.engagementTracker.recordedUntil);
		assertTrue(pending.isCancelled());
		assertTrue(r.serviceClient.pending.get(0) instanceof ServiceCall);
		assertTrue(logged("Application going to the background"));
		assertTrue(logged("Application backgrounded at: timestamp_millis: 1234"));
		assertTrue(logged("minimum latency in millis: 3000"));
		assertTrue(r.uploadScheduler.handler.hasCallbacks(r.uploadScheduler.upload));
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
		EventStore pre = new EventStore(c);
		pre.initialize();
		for (long t : new long[] {now - max - 60000, now + max + 60000, now - max + 60000}) {
			ContentValues v = new ContentValues();
			v.put("uri", "u");
			v.put("timestamp_millis", t);
			pre.getDatabase().insert("trigger_uris", null, v);
		}
		ctx.getSharedPreferences("measurement_upload", 0).edit().putLong("first_run_time", 42).commit();
		c = new UploadController();
		c.runtime = pre.controller.runtime;
		c.configSource = new ConfigSource();
		c.expectedCount = 1;
		CountDownLatch l = new CountDownLatch(1);
		c.uploads.add(l::countDown);
		assertNull(onWorker(c.runtime.worker, new TaskRunner(c, null)));
		assertTrue(l.await(5, SECONDS));
		assertTrue(c.initialized.get());
		assertSame(c.configSource, c.runtime.config.configSource);
		assertNotNull(c.uploadState);
		assertNotNull(c.batchBuilder);
		assertNotNull(c.networkMonitor);
		assertNotNull(c.sessionManager);
		assertNotNull(c.uploadTrigger);
		assertEquals(42, c.uploadPrefs.firstRunTime.get());
		assertEquals(1, android.database.DatabaseUtils.queryNumEntries(c.eventStore.getDatabase(), "trigger_uris"));
		assertTrue(logged("Deleted stale trigger uris. rowsDeleted: 2"));
		assertTrue(logged("Not all upload components initialized: 5, 6"));
		assertTrue(logged("UploadController is now fully initialized"));
	}

	@Test
	public void kind24SchedulesUpload() {
		UploadJob j = new UploadJob();
		MeasurementRuntime r = new MeasurementRuntime();
		r.uploadScheduler = new UploadScheduler();
		int[] n = {0};
		r.uploadScheduler.upload = () -> n[0]++;
		j.runtime = r;
		new TaskRunner(j, 24).run();
		long delay = (Long) Flags.UPLOAD_DELAY.get(null);
		shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(delay - 1));
		assertEquals(0, n[0]);
		shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(1));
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
		for (int i = 0; i < 500 && !logged("Running trigger task: 3"); i++) {
			Thread.sleep(10);
		}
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
		t.interrupt();
	}

	@Test
	public void kind27ForceReleases() {
		WakeLockHolder h = new WakeLockHolder();
		h.tag = "t";
		h.wakeLock = ((PowerManager) ctx.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "t");
		new TaskRunner(h, 27).run();
		assertFalse(logged("IS FORCE-RELEASED"));
		h.wakeLock.acquire();
		h.wakeLock.acquire();
		new TaskRunner(h, 27).run();
		assertTrue(logged("t ** IS FORCE-RELEASED ON TIMEOUT **"));
		assertFalse(h.isHeld());
	}

	@Test
	public void defaultRegistersManager() {
		m_2 m = new m_2();
		List<m_2> got = new ArrayList<>();
		m.C = got::add;
		new TaskRunner(m, 99).run();
		assertEquals(Arrays.asList(m), got);
	}
}

/*
 * Packs many small deferred jobs into one Runnable. The integer type picks a branch in run(), and
 * payload and extra carry that branch's two operands, each cast to the class the branch expects.
 * Callers build it with the three-argument constructor, or with the Completer/CallbackFuture one,
 * which fixes type 5, and then give it to an executor or handler. Nothing happens until run() is
 * called. The branches cover LiveData reads and source merging, latch signalling, GL surface setup
 * for the effect processors, message-channel calls to Dart, player and recorder state updates, and
 * surface forwarding in the default branch.
 */
package app.imaging;

import androidx.lifecycle.Source;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdErrorListenerApi;
import app.ads.AdErrorListenerProxy;
import app.ads.AdEventListenerApi;
import app.ads.AdEventListenerProxy;
import app.ads.AdsLoadedListenerApi;
import app.ads.AdsLoadedListenerProxy;
import app.analytics.AnalyticsCollector;
import app.analytics.EventInvoker;
import app.audio.AudioRenderer;
import app.audio.AudioTrackConfig;
import app.audio.DispatchTask;
import app.audio.EventDispatcher;
import app.bridge.CompositeWorker;
import app.callbacks.SwitchConsumer;
import app.capture.ReleasedImageHandler;
import app.channels.EventSink;
import app.codec.ListUtils;
import app.config.ItemBundle;
import app.core.CallErrors;
import app.core.OutputEvent;
import app.core.SurfaceRequest;
import app.core.UseCase;
import app.core.UseCaseConfig;
import app.dispatch.SwitchRunnable;
import app.dualeffects.DualEffectProcessor;
import app.dualeffects.DualEffectRenderer;
import app.dualeffects.DualSurfaceReleaseHandler;
import app.effects.EffectOutput;
import app.effects.EffectProcessor;
import app.effects.EffectRenderer;
import app.effects.ForwardingCameraInfo;
import app.effects.SnapshotRequest;
import app.effects.SurfaceReleaseHandler;
import app.encoding.MediaEncoder;
import app.executors.HandlerExecutor;
import executor.SerialExecutor;
import app.flutter.ReplyTask;
import app.functions.Consumer;
import app.futures.CallbackFuture;
import app.futures.Completer;
import app.gl.GlChecks;
import app.handlers.ChannelReply;
import app.livedata.ForwardingObserver;
import app.livedata.MergedLiveData;
import app.livedata.ValueForwarder;
import app.logging.Logger;
import app.media.Period;
import app.media.Timeline;
import app.messages.PendingCall;
import app.pigeon.PigeonRegistrar;
import app.player.ComponentListener;
import app.player.DecoderCounters;
import app.player.MediaSourceHolder;
import app.player.PlaybackInfo;
import app.player.PlaybackInfoUpdate;
import app.player.PlayerException;
import app.player.PlayerImpl;
import app.player.PlayerMessage;
import app.player.PlaylistTimeline;
import app.priority.Priority;
import app.replies.ResultCallback;
import app.scheduling.DeliveryContext;
import app.scheduling.DeliveryRuntime;
import app.scheduling.TransportHandle;
import app.session.SessionAdapter;
import app.source.MediaPeriodId;
import app.transport.ReportSender;
import app.util.Diagnostics;
import app.util.IdProvider;
import app.util.Platform;
import app.video.CaptureCallbackAdapter;
import app.video.OutputSink;
import app.video.PendingReset;
import app.video.RecordEvent;
import app.video.Recorder;
import app.video.RecordingSession;
import app.video.SourceState;
import app.video.SurfaceForwarder;
import app.video.VideoCapture;
import app.views.IdConsumer;

import android.graphics.SurfaceTexture;
import android.media.ImageWriter;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
	/**
	 * Selects the branch in run(). Values 0 to 28 have their own case, and any other value reaches
	 * the surface-forwarding default.
	 */
	public final int type;
	/**
	 * First operand. Its expected class depends on type, and a mismatch fails with
	 * ClassCastException only when run() executes.
	 */
	public final Object payload;
	/**
	 * Second operand, cast per branch like payload. Branch 3 rejects a null here with
	 * NullPointerException, and most other branches dereference it directly.
	 */
	public final Object extra;

	/**
	 * Stores the operands unchecked, so a wrong pairing of type and operands only shows up when
	 * run() executes.
	 */
	public TaskRunnable(int type, Object payload, Object extra) {
		this.type = type;
		this.payload = payload;
		this.extra = extra;
	}

	/**
	 * Binds a completer and a future for branch 5. The future goes into payload and the completer
	 * into extra, the reverse of the parameter order.
	 */
	public TaskRunnable(Completer completer, CallbackFuture future) {
		this.type = 5;
		this.extra = completer;
		this.payload = future;
	}

	@Override
	public final void run() {
		switch (this.type) {
			// Completes the completer with the ObservedState wrapped in the worker's primary
			// LiveData. If no Result has been set yet, it completes with IllegalStateException
			// instead.
			case 0: {
				CompositeWorker worker = (CompositeWorker) this.payload;
				MutableLiveData liveData = (MutableLiveData) worker.primary;
				// getValue is null until a value has been set, which is the not-initialized case
				// handled below.
				Result result = (Result) liveData.getValue();
				Completer completer = (Completer) this.extra;

				if (result == null) completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
				else completer.set(result.value);
			} break;

			// Delivery half of ObserverAdapter.onChanged: runs on the adapter's executor and hands
			// the Result's value to the StateObserver.
			case 1: {
				ObserverAdapter adapter = (ObserverAdapter) this.payload;
				// If the active flag is false when this runs, the delivery is dropped even though
				// it was queued while the adapter was active.
				if (!adapter.active.get()) break;
				((Result) this.extra).getClass();
				// The getClass() call above makes a null Result throw NullPointerException before
				// the listener is reached.
				adapter.listener.onNewData(((Result) this.extra).value);
			} break;

			// Invokes the call's method name on its channel, with extra as the argument list.
			case 2: {
				PendingCall call = (PendingCall) this.payload;
				((EventSink) call.channel).invoke((String) call.method, (List) this.extra);
			} break;

			// Registers extra as a source of the merged LiveData and forwards its values through a
			// new ForwardingObserver.
			case 3: {
				MergedLiveData mediator = (MergedLiveData) this.payload;
				// Each run builds a fresh forwarder and observer. Adding a source that is already
				// present therefore always finds a different observer and throws
				// IllegalArgumentException.
				ValueForwarder forwarder = new ValueForwarder(mediator, 0);
				ForwardingObserver observer = new ForwardingObserver(forwarder);
				// A null mediator throws NullPointerException here, before the source is checked.
				mediator.getClass();

				MutableLiveData source = (MutableLiveData) this.extra;
				if (source == null) throw new NullPointerException("source cannot be null");

				Source entry = new Source(source, observer);
				// putIfAbsent keeps the first registration, so existing is non-null only when this
				// source was already in the map.
				Source existing = (Source) mediator.sources.putIfAbsent(source, entry);

				if (existing != null && existing.observer != observer) throw new IllegalArgumentException("This source was already added with the different observer");
				// A newly added source is observed right away only while the mediator has active
				// observers. Otherwise nothing subscribes to it in this branch.
				if (existing == null && mediator.hasActiveObservers()) source.observeForever(entry);
			} break;

			// Runs the task, then counts down the latch. Because the countdown sits in finally, a
			// thread waiting on the latch is released even if the task throws, and the exception
			// still propagates.
			case 4: {
				app.tasks.LatchedTask task = (app.tasks.LatchedTask) this.payload;
				CountDownLatch latch = (CountDownLatch) this.extra;

				try { task.run(); }
				finally {
					latch.countDown();
				}
			} break;

			// Completes the completer with null first, then cancels the future with interruption
			// allowed.
			case 5: {
				Completer completer = (Completer) this.extra;
				completer.set(null);

				CallbackFuture future = (CallbackFuture) this.payload;
				future.cancel(true);
			} break;

			// Asks the delivery runtime's uploader to upload at the highest priority, then counts
			// down the latch. A null sender throws at the getClass() check before the try, and
			// then the latch is not counted down.
			case 6: {
				ReportSender sender = (ReportSender) this.payload;
				sender.getClass();
				// Any exception from building the context or from the upload is caught and
				// ignored, so the latch below is still counted down.
				try {
					TransportHandle transport = sender.transport;
					Priority priority = Priority.HIGHEST;

					DeliveryContext context = transport.contextTemplate.withPriority(priority);
					DeliveryRuntime.getInstance().uploader.upload(context, 1);
				} catch (Exception ignored) {}

				CountDownLatch latch = (CountDownLatch) this.extra;
				latch.countDown();
			} break;

			// Reports the released ImageWriter to the handler.
			case 7: {
				ReleasedImageHandler handler = (ReleasedImageHandler) this.payload;
				handler.onImageReleased((ImageWriter) this.extra);
			} break;

			// The id is read from the provider when the task runs, not when it is built, and is
			// then passed to the consumer.
			case 8: {
				IdProvider provider = (IdProvider) this.payload;
				int id = provider.getId();

				IdConsumer consumer = (IdConsumer) this.extra;

				consumer.accept(id);
			} break;

			// Queues a snapshot request on the processor; the list is changed on whichever thread
			// runs this task.
			case 9: {
				EffectProcessor processor = (EffectProcessor) this.payload;
				processor.pendingSnapshots.add((SnapshotRequest) this.extra);
			} break;

			// Adds an output to the single-input effect processor. It gets the output's surface
			// through the GL executor with a SwitchConsumer bound to this processor and output,
			// registers that surface with the renderer, and records the pair.
			case 10: {
				EffectProcessor processor = (EffectProcessor) this.payload;
				HandlerExecutor executor = processor.glExecutor;
				EffectOutput out = (EffectOutput) this.extra;

				Surface surface = out.acquireSurface(executor, new SwitchConsumer(2, processor, out));
				processor.renderer.registerOutputSurface(surface);

				// Keyed by the EffectOutput, so the surface can be found again from the output.
				processor.outputSurfaces.put(out, surface);
			} break;

			// Serves an input SurfaceRequest. It builds a SurfaceTexture on the renderer's
			// external texture, sizes its buffers to the requested resolution, wraps it in a
			// Surface and provides that to the requester.
			case 11: {
				EffectProcessor processor = (EffectProcessor) this.payload;
				// Counted before the checks below, which require an initialized renderer and the
				// renderer's GL thread.
				processor.inputSurfaceCount++;

				EffectRenderer renderer = processor.renderer;
				GlChecks.checkInitState(renderer.initialized, true);
				GlChecks.checkGlThread(renderer.glThread);
				SurfaceTexture texture = new SurfaceTexture(renderer.externalTextureId);
				SurfaceRequest request = (SurfaceRequest) this.extra;
				Size size = request.resolution;
				// Buffers take the requested size; for example, a 1920x1080 request gives
				// 1920x1080 default buffers.
				texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
				Surface surface = new Surface(texture);

				SwitchRunnable onCancel = new SwitchRunnable(7, processor, request);
				HandlerExecutor executor = processor.glExecutor;
				// The cancellation listener is registered before the surface is provided, so a
				// cancel arriving in between still runs the SwitchRunnable on the GL executor.
				request.addCancellationListener(executor, onCancel);

				request.provideSurface(surface, executor, new SurfaceReleaseHandler(processor, request, texture, surface));

				// New frames are reported to the processor on its GL handler.
				texture.setOnFrameAvailableListener(processor, processor.glHandler);
			} break;

			// Wraps the output in an OutputEvent and passes it to the Consumer the reference holds
			// at run time. A null output throws at the getClass() check, and a null consumer
			// throws when accept is called.
			case 12: {
				EffectOutput out = (EffectOutput) this.payload;
				out.getClass();

				AtomicReference ref = (AtomicReference) this.extra;
				Consumer consumer = (Consumer) ref.get();

				OutputEvent event = new OutputEvent(out);
				consumer.accept(event);
			} break;

			// Dual-input version of the input surface setup. The request's primary flag chooses
			// the primary or the secondary texture id for the new SurfaceTexture.
			case 13: {
				DualEffectProcessor processor = (DualEffectProcessor) this.payload;
				processor.inputSurfaceCount++;
				SurfaceRequest request = (SurfaceRequest) this.extra;
				DualEffectRenderer renderer = processor.renderer;
				GlChecks.checkInitState(renderer.initialized, true);
				GlChecks.checkGlThread(renderer.glThread);

				boolean primary = request.primary;
				int glTexName = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
				SurfaceTexture texture = new SurfaceTexture(glTexName);
				Size size = request.resolution;
				texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
				Surface surface = new Surface(texture);

				DualSurfaceReleaseHandler callback = new DualSurfaceReleaseHandler(processor, texture, surface);

				HandlerExecutor executor = processor.glExecutor;
				request.provideSurface(surface, executor, callback);

				// The primary texture is only stored on the processor. Only the secondary texture
				// gets a frame-available listener.
				if (primary) processor.primaryTexture = texture;
				else {
					processor.secondaryTexture = texture;
					texture.setOnFrameAvailableListener(processor, processor.glHandler);
				}
			} break;

			// Same output registration as the single-input branch, but against the dual processor
			// and with its own SwitchConsumer kind.
			case 14: {
				DualEffectProcessor processor = (DualEffectProcessor) this.payload;

				HandlerExecutor executor = processor.glExecutor;
				EffectOutput out = (EffectOutput) this.extra;

				Surface surface = out.acquireSurface(executor, new SwitchConsumer(3, processor, out));
				processor.renderer.registerOutputSurface(surface);

				processor.outputSurfaces.put(out, surface);
			} break;

			// Replies success on the task's result, with extra as the value.
			case 15: {
				ReplyTask task = (ReplyTask) this.payload;
				task.result.success(this.extra);
			} break;

			// Sends an ad error event to Dart over a BasicMessageChannel named after the
			// AdErrorListener onAdError method. The ChannelReply wraps a ResultCallback that
			// handles the answer.
			case 16: {
				AdErrorListenerProxy proxy = (AdErrorListenerProxy) this.payload;
				AdErrorListenerApi api = proxy.api;
				ResultCallback reply = new ResultCallback(11);

				com.google.ads.interactivemedia.v3.api.AdErrorEvent error = (com.google.ads.interactivemedia.v3.api.AdErrorEvent) this.extra;

				PigeonRegistrar registrar = api.registrar;
				// When the registrar is set to ignore calls to Dart, nothing is sent for this
				// event.
				if (registrar.ignoreCallsToDart) CallErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");

				else {
					MessageCodec codec = registrar.getCodec();
					BinaryMessenger messenger = (BinaryMessenger) registrar.binaryMessenger;

					// A new channel is built for each event, using the registrar's codec, which
					// has to encode both the proxy and the event.
					BasicMessageChannel<Object> channel = new BasicMessageChannel<>(
							messenger, "dev.flutter.pigeon.interactive_media_ads.AdErrorListener.onAdError", codec
					);

					// listOf keeps the order fixed: the proxy first, then the event.
					Object data = ListUtils.listOf(proxy, error);
					ChannelReply channelReply = new ChannelReply(reply, 6);
					channel.send(data, channelReply);
				}
			} break;

			// Same pattern as the error branch, for ad events on the onAdEvent channel.
			case 17: {
				AdEventListenerProxy proxy = (AdEventListenerProxy) this.payload;
				AdEventListenerApi api = proxy.api;
				ResultCallback reply = new ResultCallback(11);
				com.google.ads.interactivemedia.v3.api.AdEvent event = (com.google.ads.interactivemedia.v3.api.AdEvent) this.extra;

				PigeonRegistrar registrar = api.registrar;
				if (registrar.ignoreCallsToDart) CallErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");

				else {
					MessageCodec codec = registrar.getCodec();
					BinaryMessenger messenger = (BinaryMessenger) registrar.binaryMessenger;

					BasicMessageChannel<Object> channel = new BasicMessageChannel<>(
							messenger, "dev.flutter.pigeon.interactive_media_ads.AdEventListener.onAdEvent", codec
					);

					Object data = ListUtils.listOf(proxy, event);
					ChannelReply channelReply = new ChannelReply(reply, 8);
					channel.send(data, channelReply);
				}
			} break;

			// Same pattern for the ads-manager-loaded event, on the onAdsManagerLoaded channel.
			case 18: {
				AdsLoadedListenerProxy proxy = (AdsLoadedListenerProxy) this.payload;
				AdsLoadedListenerApi api = proxy.api;
				ResultCallback reply = new ResultCallback(11);

				com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent loadedEvent = (com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent) this.extra;

				PigeonRegistrar registrar = api.registrar;
				if (registrar.ignoreCallsToDart) CallErrors.create("ignore-calls-error", "Calls to Dart are being ignored.", "");
				else {
					MessageCodec codec = registrar.getCodec();
					BinaryMessenger messenger = (BinaryMessenger) registrar.binaryMessenger;

					BasicMessageChannel<Object> channel = new BasicMessageChannel<>(
							messenger, "dev.flutter.pigeon.interactive_media_ads.AdsLoadedListener.onAdsManagerLoaded", codec
					);

					Object data = ListUtils.listOf(proxy, loadedEvent);
					ChannelReply channelReply = new ChannelReply(reply, 12);
					channel.send(data, channelReply);
				}
			} break;

			// Applies a playback info update. Its acknowledgements are subtracted from the pending
			// count, and the new info is applied only when that count reaches zero. For example,
			// with 2 pending, an update carrying 1 ack leaves 1 and only records any
			// discontinuity; the next update carrying 1 ack reaches 0 and is applied.
			case 19: {
				PlayerImpl player = (PlayerImpl) this.payload;

				PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.extra;
				player.pendingOperationAcks -= update.operationAcks;
				// A discontinuity is remembered even when this update is not applied, so a later
				// update that brings the count to zero reports it.
				if (update.positionDiscontinuity) {
					player.pendingDiscontinuityReason = update.discontinuityReason;
					player.pendingDiscontinuity = true;
				}

				if (player.pendingOperationAcks == 0) {
					PlaybackInfo newInfo = (PlaybackInfo) update.playbackInfo;
					Timeline timeline = newInfo.timeline;
					Timeline timeline2 = player.playbackInfo.timeline;
					// Moving from a non-empty to an empty timeline clears the masking window index
					// and position.
					if (!timeline2.isEmpty() && timeline.isEmpty()) {
						player.maskingWindowIndex = -1;
						player.maskingWindowPositionMs = 0L;
					}
					// Copies each child timeline to the media source holder at the same index. The
					// state check requires exactly one child per holder; for example, 3 holders
					// need 3 timelines, and holder i gets timeline i.
					if (!timeline.isEmpty()) {
						List timelines =
								Arrays.asList(((PlaylistTimeline) timeline).timelines);
						Diagnostics.checkState(timelines.size() == player.mediaSourceHolders.size());
						for (int i = 0; i < timelines.size(); i++) {
							((MediaSourceHolder) player.mediaSourceHolders.get(i)).timeline = (Timeline) timelines.get(i);
						}
					}

					// -9223372036854775807L marks an unset time.
					long positionUs = -9223372036854775807L;
					boolean seekProcessed = false;

					if (player.pendingDiscontinuity) {
						// A seek counts as processed when the period changed, or when the
						// discontinuity start differs from the current position. For example, the
						// same period with current position 5,000,000 us and new start 2,000,000
						// us gives true.
						seekProcessed = !newInfo.periodId.equals(player.playbackInfo.periodId) || newInfo.discontinuityStartPositionUs != player.playbackInfo.positionUs;
						if (seekProcessed) {
							// For a content period, the position is converted from period time to
							// window time by adding the period's offset in its window: a start of
							// 1,000,000 us plus an offset of 500,000 us gives 1,500,000 us. For
							// ads or an empty timeline, the start is used as it is.
							if (!timeline.isEmpty() && !newInfo.periodId.isAd()) {
								PlaybackInfo info = (PlaybackInfo) update.playbackInfo;

								MediaPeriodId periodId = info.periodId;
								long periodPosition = info.discontinuityStartPositionUs;

								Object periodUid = periodId.periodUid;
								Period period = player.period;
								// Fills the shared Period object in place; positionInWindowUs is
								// read from it on the next line.
								timeline.getPeriodByUid(periodUid, period);
								positionUs = periodPosition + period.positionInWindowUs;
							} else positionUs = ((PlaybackInfo) update.playbackInfo).discontinuityStartPositionUs;
						}
					}
					// Cleared whether or not a seek was found, so the next applied update starts
					// with no pending discontinuity.
					player.pendingDiscontinuity = false;

					// positionUs keeps the unset marker unless a seek was processed; seekProcessed
					// and the pending reason are passed through unchanged.
					player.updatePlaybackInfo((PlaybackInfo) update.playbackInfo,
							1,
							seekProcessed,
							player.pendingDiscontinuityReason,
							positionUs,
							-1,
							false);
				}

			} break;

			// Delivers a player message to its target on the thread that runs this task. The
			// message is marked processed in finally, so that still happens when handleMessage
			// throws.
			case 20: {
				PlayerMessage message = (PlayerMessage) this.extra;
				try {
					// Takes the message's monitor once before delivering it.
					synchronized (message) {}
					try {
						message.target.handleMessage(message.messageType, message.payload);
					} finally {
						message.markAsProcessed(true);
					}

				} catch (PlayerException e) {
					Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
					// Rethrown unchecked, because run() cannot throw a checked exception; the
					// error is logged first.
					throw new RuntimeException(e);
				}

			} break;

			// Reports decoder counters through the analytics collector, with an event time
			// generated for the queue tracker's reading period.
			case 21: {
				EventDispatcher dispatcher = (EventDispatcher) this.payload;
				DecoderCounters counters = (DecoderCounters) this.extra;

				dispatcher.getClass();
				// The empty synchronized block takes and releases the counters' lock. This makes
				// writes made under that lock on another thread visible before the event is sent.
				synchronized (counters) {}

				ComponentListener listener = (ComponentListener) dispatcher.listener;
				int sdkInt = Platform.sdkInt;
				AnalyticsCollector collector = listener.player.analyticsCollector;
				collector.sendEvent(collector.generateEventTime((MediaPeriodId) collector.queueTracker.readingPeriod), 1013, new EventInvoker(11));

			} break;

			// Gets the audio renderer from the session adapter and posts a DispatchTask with the
			// track config to the dispatcher's handler. When that handler is null, nothing is
			// posted.
			case 22: {
				AudioTrackConfig config = (AudioTrackConfig) this.extra;

				AudioRenderer renderer = (AudioRenderer) ((SessionAdapter) this.payload).getViewModel();
				EventDispatcher dispatcher = renderer.eventDispatcher;

				Handler handler = (Handler) dispatcher.handler;
				if (handler != null)
					handler.post(new DispatchTask(dispatcher, config, 2));

			} break;

			// A null bundle is allowed here, while a null current config throws
			// NullPointerException at the getClass() check.
			case 23: {
				Set elements = new HashSet<>();
				ItemBundle bundle = (ItemBundle) this.payload;
				if (bundle != null) elements.addAll(bundle.items);

				UseCase useCase = (UseCase) this.extra;
				UseCaseConfig config = (UseCaseConfig) useCase.currentConfig;
				config.getClass();

			} break;

			// Records the new video source state and acts only on a real change. Setting the same
			// state again only logs.
			case 24: {
				Recorder recorder = (Recorder) this.payload;
				SourceState previousState = recorder.videoSourceState;
				SourceState state = (SourceState) this.extra;
				recorder.videoSourceState = state;
				if (previousState != state) {
					Logger.debug("Recorder", "Video source has transitioned to state: " + state);
					// On becoming inactive with no active surface, any pending reset is cancelled
					// and cleared, and the recorder resets at once. With a surface still active, a
					// reset is required before the next start, and any recording in progress gets
					// an error with code 4.
					if (state == SourceState.INACTIVE) {
						if (recorder.activeSurface == null) {
							PendingReset pendingReset = recorder.pendingReset;
							if (pendingReset != null) {
								// The cancelled flag is set before the future is cancelled.
								// cancel(false) lets a reset that is already running finish
								// instead of interrupting it.
								if (!pendingReset.cancelled) {
									pendingReset.cancelled = true;
									Future<?> future = pendingReset.future;
									if (future != null) {
										future.cancel(false);
										pendingReset.future = null;
									}
								}
								recorder.pendingReset = null;
							}
							recorder.reset(false);
						} else {
							recorder.needsResetBeforeNextStart = true;
							RecordingSession session = recorder.inProgressRecording;
							if (session != null) {
								recorder.onRecordingError(session, 4, null);
							}
						}
					} else if (state == SourceState.ACTIVE_NON_STREAMING) {
						Future<?> stopFuture = recorder.sourceNonStreamingTimeout;
						// The encoder is told its source stopped only if the non-streaming timeout
						// was still pending and this call cancelled it. A null timeout, or one
						// that has already run, does nothing here.
						if (stopFuture != null && stopFuture.cancel(false)) {
							MediaEncoder encoder = recorder.videoEncoder;
							if (encoder != null) {
								Recorder.notifyEncoderSourceStopped(encoder);
							}
						}
					}
				} else {
					Logger.debug("Recorder", "Video source transitions to the same state: " + state);
				}
			} break;

			// Hands the runnable to the executor held in payload, so it runs when and where that
			// executor schedules it.
			case 25: {
				Runnable task = (Runnable) this.extra;
				SerialExecutor executor = (SerialExecutor) this.payload;

				executor.execute(task);
			} break;

			// Passes the record event to the session's listener on the thread that runs this task.
			case 26: {
				RecordingSession session = (RecordingSession) this.payload;
				RecordEvent event = (RecordEvent) this.extra;
				session.eventListener.accept(event);
			} break;

			// Resets the pipeline only if extra is still, by identity, the capture's current
			// camera info. A task queued for a replaced camera does nothing.
			case 27: {
				VideoCapture capture = (VideoCapture) this.payload;
				CameraInfoHandle current = capture.cameraInfo;
				ForwardingCameraInfo cameraInfo = (ForwardingCameraInfo) this.extra;

				if (cameraInfo == current) capture.resetPipeline();
			} break;

			// Removes the callback from both the capture builder's callback list and the state
			// callbacks. A null callback throws at the getClass() check. ArrayList.remove drops
			// only the first equal entry, so a callback added twice stays once in that list.
			case 28: {
				CaptureCallbackAdapter callback = (CaptureCallbackAdapter) this.payload;
				callback.getClass();
				ConfigBuilderBase builder = (ConfigBuilder) this.extra;
				((ArrayList) builder.captureBuilder.callbacks).remove(callback);
				builder.stateCallbacks.remove(callback);

			} break;

			// Any unmatched type treats payload as a SurfaceForwarder and passes the surface in
			// extra to its output sink's consumer.
			default: {
				OutputSink sink = ((SurfaceForwarder) this.payload).output;
				Surface surface = (Surface) this.extra;
				sink.consumer.updateSurface(surface);

			} break;
		}
	}
}

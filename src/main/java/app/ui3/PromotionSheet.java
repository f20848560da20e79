package app.ui3;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import analytics.AnalyticsSink;
import app.databinding.VideoPlayerLayoutBase;
import app.repository.HomeRepository;
import app.repository.SinglePromotionCallback;
import app.ui.ResultObserver;
import collect.FixedArrayList;
import collect.FixedList;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.HomeFragmentViewModel;
import player.AudioFocusHelper;
import player.BasePlaybackEngine;
import player.ItemMetadata;
import player.MediaEntry;
import player.PlaybackEngine;
import player.PlayerControl;
import player.SimplePlaybackEngine;
import player.StreamVolumeTracker;
import player.WakeLockHolder;
import player.WifiLockHolder;
import playerutil.Checks;
import playerutil.Logs;
import playerutil.Platform;
import playerutil.TaskHandler;
import promotion.PackageItem;
import tasks.AnalyticsReleaseTask;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Bottom sheet that plays the promotion's video and, the first time playback becomes ready,
 * fetches that promotion from the repository.
 */
public class PromotionSheet extends BottomSheetDialogFragment {

    public PackageItem promotion;
    public HomeFragmentViewModel model;
    public String token;

    /**
     * Set once the promotion request has been sent, so later ready states, such as after
     * rebuffering, don't send it again.
     */
    public boolean requested = false;

    public PromotionSheet(HomeFragmentViewModel model, String token, PackageItem promotion) {
        this.promotion = promotion;
        this.model = model;
        this.token = token;
    }

    public VideoPlayerLayoutBase binding;

    public PlaybackEngine player;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_promotion, container, false);

        binding.titleText.setText(promotion.getTitle());

        binding.subtitleText.setText(String.valueOf(promotion.getAmount()));

        PlaybackEngine.Builder builder = new PlaybackEngine.Builder(u0());

        // a builder may only be used once
        Checks.state(!builder.built);
        // Marks the builder consumed before handing it over, so a second build from the same
        // builder fails the check above.
        builder.built = true;
        player = new SimplePlaybackEngine(builder);

        Uri uri = Uri.parse(promotion.getVideoUrl());
        MediaEntry.Clipping.Builder clippingBuilder = new MediaEntry.Clipping.Builder();
        MediaEntry.Drm.Builder drmBuilder = new MediaEntry.Drm.Builder(null);
        List emptyList = Collections.emptyList();
        FixedList<Object> emptyFixedList = FixedArrayList.EMPTY;
        MediaEntry.Live.Builder liveBuilder = new MediaEntry.Live.Builder();
        // A DRM license URI is only allowed with a scheme. This Drm builder sets neither, so the
        // check passes and no Drm object is attached below.
        Checks.state(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        // The source is null only if the URI is null. DRM is attached only when a scheme is set.
        MediaEntry.Source source = uri != null ? new MediaEntry.Source(uri, null, drmBuilder.scheme != null ? new MediaEntry.Drm(drmBuilder, null) : null, null, emptyList, null, emptyFixedList, null, null) : null;

        MediaEntry entry = new MediaEntry("", clippingBuilder.build(), source, liveBuilder.build(), ItemMetadata.EMPTY, null);
        binding.playerView.setPlayer(player);
        ((BasePlaybackEngine) player).setItems(Collections.singletonList(entry), true);

        ((SimplePlaybackEngine) player).prepare();
        ((BasePlaybackEngine) player).setAutoPlay(true);
        ((SimplePlaybackEngine) player).addListener(new PlayerControl.Listener() {
            @Override
            public void onStateChanged(int playbackState) {
                // Once ready, the player view switches to a constrained width and wrap-content
                // height.
                if (playbackState == 3) {//ready
                    binding.playerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                    if (!requested) {
                        HomeRepository repository = model.repository;
                        // Fails with NullPointerException before any network call if the view
                        // model has no repository.
                        Objects.requireNonNull(repository);
                        androidx.lifecycle.r_2 promotionLive = new androidx.lifecycle.r_2<>();
                        // The token goes into the bearer header, and the response is posted to
                        // promotionLive by the callback.
                        repository.api.getPromotion("Bearer " + token, promotion.getId()).enqueue(new SinglePromotionCallback(repository, promotionLive));
                        promotionLive.e(PromotionSheet.this.M(), new ResultObserver(PromotionSheet.this));
                        // Set after enqueueing, so if anything above throws, requested stays false
                        // and the next ready state tries again.
                        requested = true;
                    }
                }
            }
        });

        return binding.c;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // stop playback and clear the cues
        SimplePlaybackEngine engine = (SimplePlaybackEngine) player;
        engine.checkThread();
        engine.audioFocus.update(engine.getPlayWhenReady(), 1);
        engine.core.halt(false, null);
        engine.cues = Collections.emptyList();

        // release the player and everything it holds
        SimplePlaybackEngine releasing = (SimplePlaybackEngine) player;
        releasing.checkThread();
        // Only below SDK 21 does the engine hold its own session AudioTrack that needs releasing
        // here.
        if (Platform.SDK_LEVEL < 21) {
            AudioTrack sessionTrack = releasing.sessionTrack;
            if (sessionTrack != null) {
                sessionTrack.release();
                releasing.sessionTrack = null;
            }
        }

        releasing.noisyReceiver.setEnabled(false);
        StreamVolumeTracker volumeTracker = releasing.volumeTracker;
        StreamVolumeTracker.VolumeReceiver receiver = volumeTracker.receiver;
        if (receiver != null) {
            // Unregistering can throw RuntimeException. It is logged, and the reference is still
            // cleared so the unregister isn't repeated.
            try {
                volumeTracker.context.unregisterReceiver(receiver);
            } catch (RuntimeException e) {
                Logs.error("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            volumeTracker.receiver = null;
        }
        WakeLockHolder wakeLock = releasing.wakeLock;
        // Each lock is turned off by clearing stayAwake and then re-applying its state.
        wakeLock.stayAwake = false;
        wakeLock.apply();
        WifiLockHolder wifiLock = releasing.wifiLock;
        wifiLock.stayAwake = false;
        wifiLock.apply();
        AudioFocusHelper audioFocus = releasing.audioFocus;
        // The focus listener is detached before focus is abandoned.
        audioFocus.listener = null;
        audioFocus.abandon();
        releasing.core.release();

        AnalyticsSink analytics = releasing.analytics;
        TaskHandler handler = analytics.handler;
        // The analytics release runs on the analytics handler rather than inline, so that handler
        // must exist.
        Checks.notNull(handler);
        handler.post(new AnalyticsReleaseTask(analytics));
        releasing.removeSurfaceCallbacks();
        Surface surface = releasing.ownedSurface;
        // Only a surface owned by the engine is released. Afterwards it is set to null so it can't
        // be released twice.
        if (surface != null) {
            surface.release();
            releasing.ownedSurface = null;
        }
        if (releasing.priorityTaskRegistered) {
            Objects.requireNonNull(null);
            throw null;
        }
        releasing.cues = Collections.emptyList();

        // Drops the released engine.
        player = null;
    }

}

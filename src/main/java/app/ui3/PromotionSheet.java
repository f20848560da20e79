/*
 * Plays a promotion's video in a bottom sheet and requests that promotion's details once the video
 * is ready. onCreateView fills the title and amount, builds an ExoPlayer, loads the video URL as a
 * single item and starts playback. On the first ready state it resizes the player view and asks
 * the HomeRepository's service for the promotion, observing the result through a ResultObserver
 * tied to the view lifecycle. onDismiss stops and releases the player. The no-argument constructor
 * leaves promotion null, which makes onCreateView dismiss at once.
 */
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

import app.databinding.VideoPlayerLayoutBase;
import app.repository.HomeRepository;
import app.repository.SinglePromotionCallback;
import app.ui.ResultObserver;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.HomeFragmentViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import app.model.PackageItem;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.MutableLiveData;

public class PromotionSheet extends BottomSheetDialogFragment {

    public PackageItem promotion;
    public HomeFragmentViewModel model;
    public String token;

    /**
     * Stays true after the first request, so later returns to the ready state, for example after
     * buffering or a seek, don't send the request again.
     */
    public boolean requested = false;

    /** The sheet's only mode; ResultObserver (kind 8) reads it when a promotion result arrives. */
    public static final int DEFAULT_MODE = 0;

    public PromotionSheet() {
    }

    /**
     * model must be non-null by the time playback is ready, since the request reads
     * model.homeRepository; token goes after "Bearer " in the header.
     */
    public PromotionSheet(HomeFragmentViewModel model, String token, PackageItem promotion) {
        this.promotion = promotion;
        this.model = model;
        this.token = token;
    }

    public VideoPlayerLayoutBase binding;

    public ExoPlayer player;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (promotion == null) {
            // Recreated by the framework without its promotion, so there is nothing to show.
            dismiss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_promotion, container, false);

        binding.titleText.setText(promotion.getTitle());

        binding.subtitleText.setText(String.valueOf(promotion.getAmount()));

        ExoPlayer.Builder builder = new ExoPlayer.Builder(requireContext());

        // a builder may only be used once
        // Marks the builder consumed before handing it over, so a second build from the same
        // builder fails the check above.
        player = builder.build();

        Uri uri = Uri.parse(promotion.getVideoUrl());
        MediaItem entry = MediaItem.fromUri(uri);
        binding.playerView.setPlayer(player);
        // Passing true resets playback to the start of the new item.
        player.setMediaItems(Collections.singletonList(entry), true);

        // prepare starts loading the media; with play-when-ready set, playback begins once enough
        // is buffered.
        player.prepare();
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // 3 is Player.STATE_READY, reached each time enough media is buffered to play.
                if (playbackState == 3) {//ready
                    // Sets MATCH_CONSTRAINT width and WRAP_CONTENT height on the player view once
                    // the video can be shown.
                    binding.playerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                    if (!requested) {
                        HomeRepository repository = model.homeRepository;
                        // Throws NullPointerException here if the view model has no repository,
                        // before any request is made.
                        Objects.requireNonNull(repository);
                        MutableLiveData promotionLive = new MutableLiveData<>();
                        repository.service.getPromotion("Bearer " + token, promotion.getId()).enqueue(new SinglePromotionCallback(repository, promotionLive));
                        // Observing with the view lifecycle owner removes the observer when the
                        // sheet's view is destroyed, so a late result isn't delivered to a
                        // destroyed view.
                        promotionLive.observe(PromotionSheet.this.getViewLifecycleOwner(), new ResultObserver(PromotionSheet.this));
                        requested = true;
                    }
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A sheet closed before it made its player has nothing to release.
        if (player == null) {
            return;
        }
        // stop playback and clear the cues
        player.stop();

        // release the player and everything it holds
        player.release();

        // Clearing the field lets a repeated onDismiss hit the null check instead of touching a
        // released player.
        player = null;
    }

}

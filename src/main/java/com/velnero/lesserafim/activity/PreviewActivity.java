/*
 * Previews one wallpaper, passed in as JSON, and applies it to the home screen, the lock screen or
 * both. The intent's type picks either a Glide image preview or a muted, looping ExoPlayer video.
 * Each of the three set buttons checks the wallpaper's type string. Locked items need premium or a
 * watched reward ad, Premium items need premium or send the user to the subscription screen, and
 * all other items go straight through. downloadAndSet saves the file with PRDownloader into app
 * storage. It applies an image through WallpaperManager or hands a video to the live wallpaper
 * picker, then reports the download to the server. On the reward-ad path, the target screen waits
 * in rewardScreen until onEarned uses it.
 */
package com.velnero.lesserafim.activity;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.databinding.ActivityPreviewBinding;
import com.velnero.lesserafim.databinding.DailogAskPremiumBinding;
import com.velnero.lesserafim.databinding.DailogAskRewardBinding;
import com.velnero.lesserafim.model.Wallpaper;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.utils.NyanNyanService;
import com.velnero.lesserafim.utils.SessionManager;
import com.velnero.lesserafim.utils.ads.MyInterstitialAds;
import com.velnero.lesserafim.utils.ads.RewardAds;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviewActivity extends AppCompatActivity implements Player.EventListener {

    ActivityPreviewBinding binding;
    /**
     * Intent extra: 0 shows the still image preview and any other value shows the video player.
     * Only the preview uses it; applying the wallpaper goes by the item's own wallpaperType.
     */
    int type;
    Wallpaper.DataItem wallpaper;
    /**
     * Loader shown for the length of a download; it cannot be cancelled by back or outside taps.
     */
    private Dialog dialog;

    private RewardAds rewardAds;
    /**
     * Screen to set once a reward ad is earned. showLockDialogue writes it just before the ad is
     * shown.
     */
    private String rewardScreen = "Both";
    MyInterstitialAds interstitialAds;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // Drop the top inset so the content is drawn behind the transparent status bar
        decorView.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    0,
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom()

            );
        });
        ViewCompat.requestApplyInsets(decorView);
        // The transparent status bar, together with the zeroed top inset, lets the preview fill
        // the whole screen.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview);

        rewardAds = new RewardAds(this);
        // onEarned reads wallpaper and rewardScreen when the reward arrives, so it applies the
        // file to the screen chosen in the most recent lock dialog.
        rewardAds.setRewardAdListnear(new RewardAds.RewardAdListnear() {
            @Override
            public void onEarned() {
                // wallpaperType 0 marks a still image, so its image path is downloaded; any other
                // value downloads the video path.
                if (wallpaper.getWallpaperType() == 0)
                    downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), rewardScreen);
                else
                    downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), rewardScreen);
            }

            @Override
            public void onAdClosed() {

            }
        });

        sessionManager = new SessionManager(this);
        interstitialAds = new MyInterstitialAds(this);
        getSupportActionBar().hide();

        dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_loader, null, false);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // If the extra is missing, type defaults to 0, the image preview.
        type = getIntent().getIntExtra("type", 0);
        Gson gson = new Gson();
        // Every handler below uses wallpaper, so the JSON extra must describe a DataItem.
        wallpaper = gson.fromJson(getIntent().getStringExtra("wallpaper"), Wallpaper.DataItem.class);
        binding.imgClose.setOnClickListener((v) -> {
            onBackPressed();
        });
        if (type == 0) {
            binding.imgPreview.setVisibility(View.VISIBLE);
            binding.playerView.setVisibility(View.GONE);
            // The item's image path is relative; the item base URL is prepended here and again
            // when downloading.
            Glide.with(this).load(RetrofitClient.getItemBaseUrl() + wallpaper.getImage()).into(binding.imgPreview);
        } else {
            binding.imgPreview.setVisibility(View.GONE);
            binding.playerView.setVisibility(View.VISIBLE);
            startPlayer();
        }


        // Gate for setting both screens; the lock and home buttons repeat the same three-way check
        // with only the target name changed. equalsIgnoreCase means "locked" and "LOCKED" both
        // count as Locked.
        binding.loutSet.setOnClickListener((v) -> {
            if (wallpaper.getType().equalsIgnoreCase("Locked")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0)
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Both");
                    else
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Both");

                } else {
                    // Users without premium can unlock a Locked item by watching a reward ad, and
                    // the target "Both" is carried through to onEarned.
                    showLockDialogue("Both");
                }
            } else if (wallpaper.getType().equalsIgnoreCase("Premium")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0)
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Both");
                    else
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Both");
                } else {
                    // Premium items have no ad option; a user without premium can only go to the
                    // subscription screen.
                    showPremiumDialogue();

                }
            } else {
                // Any other type string is free to set.
                if (wallpaper.getWallpaperType() == 0)
                    downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Both");
                else
                    downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Both");
            }
        });

        binding.loutSetLock.setOnClickListener((v) -> {
            if (wallpaper.getType().equalsIgnoreCase("Locked")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0)
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Lock");
                    else
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Lock");
                } else {
                    showLockDialogue("Lock");
                }
            } else if (wallpaper.getType().equalsIgnoreCase("Premium")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0)
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Lock");
                    else
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Lock");
                } else {
                    showPremiumDialogue();
                }
            } else {
                if (wallpaper.getWallpaperType() == 0)
                    downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Lock");
                else
                    downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Lock");
            }
        });

        binding.loutSetHome.setOnClickListener((v) -> {
            if (wallpaper.getType().equalsIgnoreCase("Locked")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0)
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Home");
                    else
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Home");
                } else {
                    showLockDialogue("Home");
                }
            } else if (wallpaper.getType().equalsIgnoreCase("Premium")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0)
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Home");
                    else
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Home");
                } else {
                    showPremiumDialogue();
                }
            } else {
                if (wallpaper.getWallpaperType() == 0)
                    downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Home");
                else
                    downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Home");
            }
        });

    }

    /**
     * The dialog window is sized to its content and given a transparent background, so only the
     * inflated layout shows. If bind returns null, nothing is shown.
     */
    private void showPremiumDialogue() {
        Dialog dailog;
        dailog = new Dialog(this);
        DailogAskPremiumBinding dailogAskPremiumBinding;
        dailogAskPremiumBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.dailog_ask_premium, null, false));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dailog.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailog.getWindow().setAttributes(layoutParams);
        if (dailogAskPremiumBinding != null) {
            dailog.setContentView(dailogAskPremiumBinding.getRoot());

            dailogAskPremiumBinding.lnrCancel.setOnClickListener((view) -> {
                dailog.dismiss();
            });

            dailogAskPremiumBinding.lnrGoPro.setOnClickListener((view) -> {
                dailog.dismiss();
                // Go Pro leaves this screen open underneath, so leaving the subscription screen
                // returns here.
                startActivity(new Intent(this, Premium_activity.class));
            });
            dailog.show();
        }
    }

    /**
     * Built the same way as showPremiumDialogue, but its confirm button plays a reward ad instead
     * of opening the subscription screen.
     */
    private void showLockDialogue(String setScreen) {
        Dialog dailog;
        dailog = new Dialog(this);
        DailogAskRewardBinding dailogAskRewardBinding;
        dailogAskRewardBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.dailog_ask_reward, null, false));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dailog.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailog.getWindow().setAttributes(layoutParams);
        if (dailogAskRewardBinding != null) {
            dailog.setContentView(dailogAskRewardBinding.getRoot());

            dailogAskRewardBinding.lnrCancel.setOnClickListener((view) -> {
                dailog.dismiss();
            });

            dailogAskRewardBinding.lnrGoPro.setOnClickListener((view) -> {
                dailog.dismiss();
                // Stored before showAd because onEarned takes no arguments and needs this value to
                // know which screen to set.
                rewardScreen = setScreen;
                rewardAds.showAd();
            });
            dailog.show();
        }
    }

    /**
     * Returns the app-specific external files directory when external storage is mounted, and the
     * internal files directory otherwise. downloadAndSet calls it twice and relies on both calls
     * returning the same directory.
     */
    public File getPath() {
        File file;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            file = this.getExternalFilesDir(null);
        else {
            file = this.getFilesDir();
        }
        return file;
    }

    private void downloadAndSet(String url, final int type, final String setScreen) {
        // The names are fixed, so each new download reuses the same path as the last one of its
        // kind; every image, for example, goes to <dir>/image.jpg.
        String fileName = (type == 0) ? "image.jpg" : "video.mp4";
        // This path must match the directory and file name given to the downloader, because the
        // bitmap is decoded from it after completion.
        final String path = getPath() + "/" + fileName;
        // The loader stays up until onDownloadComplete or onError dismisses it.
        dialog.show();
        PRDownloader.download(RetrofitClient.getItemBaseUrl() + url, getPath().getAbsolutePath(), fileName)
                .build()
                .setOnStartOrResumeListener(() -> {
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                })
                .setOnProgressListener((progress) -> {

                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Images are applied directly, and setScreen picks the target. A value
                        // other than Lock, Home or Both applies nothing but still reaches the
                        // loader dismissal and the count update.
                        if (type == 0) {
                            if (setScreen.equals("Lock")) {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(
                                        getApplicationContext());
                                try {
                                    Bitmap bitmap = BitmapFactory.decodeFile(
                                            path);
                                    // Separate lock-screen wallpapers need API 24. Below that, the
                                    // exception thrown here is caught and shown as the failure
                                    // toast, so setting only the lock screen does not succeed on
                                    // older devices.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // A null crop hint uses the whole bitmap, and true allows
                                        // the wallpaper to be backed up.
                                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                                    } else {
                                        throw new UnsupportedOperationException("A lock screen wallpaper needs Android 7");
                                    }
                                    Toast.makeText(PreviewActivity.this,
                                            "Wallpaper updated successfully",
                                            Toast.LENGTH_SHORT).show();
                                    // finish does not end this callback, so dialog.dismiss and the
                                    // download count call after the branch still run.
                                    finish();
                                } catch (Exception e) {
                                    Toast.makeText(PreviewActivity.this,
                                            "Something went wrong!",
                                            Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                    finish();
                                }
                            } else if (setScreen.equals("Home")) {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(
                                        getApplicationContext());
                                try {
                                    Bitmap bitmap = BitmapFactory.decodeFile(
                                            path);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                    } else {
                                        // Below Android 7 the one wallpaper is the home screen's.
                                        wallpaperManager.setBitmap(bitmap);
                                    }
                                    Toast.makeText(PreviewActivity.this,
                                            "Wallpaper updated successfully",
                                            Toast.LENGTH_SHORT).show();
                                    finish();
                                } catch (Exception e) {
                                    Toast.makeText(PreviewActivity.this,
                                            "Something went wrong!",
                                            Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                    finish();
                                }
                            } else if (setScreen.equals("Both")) {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(
                                        getApplicationContext());
                                try {
                                    Bitmap bitmap = BitmapFactory.decodeFile(
                                            path);
                                    // The one-argument setBitmap covers both the home and lock
                                    // screens on devices that keep them separate.
                                    wallpaperManager.setBitmap(
                                            bitmap);
                                    Toast.makeText(PreviewActivity.this,
                                            "Wallpaper updated successfully",
                                            Toast.LENGTH_SHORT).show();
                                    finish();
                                } catch (Exception e) {
                                    Toast.makeText(PreviewActivity.this,
                                            "Something went wrong!",
                                            Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                    finish();
                                }
                            }
                        } else {
                            // Video wallpapers are applied through the live wallpaper picker
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            // The picker opens with this app's NyanNyanService already selected.
                            // setScreen is ignored for videos, and this activity stays open.
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(PreviewActivity.this, NyanNyanService.class));
                            startActivity(intent);
                        }
                        dialog.dismiss();
                        // The count is reported after every completed download, whatever the set
                        // step did, but never after an error.
                        callIncreaseDownload();
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // A failed download only logs the error and closes the loader; nothing is
                        // applied or counted.
                        Log.d("DOWNLOAD", "onError: " + error.getConnectionException());
                        dialog.dismiss();
                    }
                });
    }

    private void callIncreaseDownload() {
        // Nothing waits on this call, and both outcomes are only logged.
        RetrofitClient.getService().increaseDownloadCount(Const.API_KEY, wallpaper.getId()).enqueue(new Callback<Wallpaper>() {
            @Override
            public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {
                Wallpaper data = response.body();
                Log.d("TAG", "onResponse: " + data);
            }

            @Override
            public void onFailure(Call<Wallpaper> call, Throwable t) {
                Log.d("TAG", "onResponse: " + t.getMessage());
            }
        });
    }


    private SimpleExoPlayer player;

    /**
     * The player is built only when the item has a video path. Otherwise player stays null, and
     * the pause, resume and destroy methods skip it.
     */
    private void startPlayer() {
        if (wallpaper.getVideo() != null) {
            player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).build();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                    Util.getUserAgent(this, getResources().getString(R.string.app_name)));
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(RetrofitClient.getItemBaseUrl() + wallpaper.getVideo()));
            binding.playerView.setPlayer(player);
            player.addListener(this);
            // Playback starts at window 0, position 0. With REPEAT_MODE_ALL, the clip loops
            // instead of ending.
            player.seekTo(0, 0);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            // Zoom fills the view and crops whatever part of the video falls outside its aspect
            // ratio.
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            player.prepare(mediaSource);
            // Playback is muted, and volume 0 is applied again on state changes, on pause and on
            // resume.
            player.setVolume(0f);
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The shimmer covers the view while the player buffers, and ready or idle states hide it.
        // The ended state leaves it as it is.
        if (playbackState == Player.STATE_BUFFERING) {
            binding.shimmer.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_ENDED) {

        } else {
            binding.shimmer.setVisibility(View.GONE);
            player.setVolume(0f);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // The player is paused, not released, so onResume can carry on with the same instance.
            player.setPlayWhenReady(false);
            player.setVolume(0f);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's resources; it is not used again after this.
        if (player != null)
            player.release();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.setVolume(0f);
            player.setPlayWhenReady(true);
        }
    }

}

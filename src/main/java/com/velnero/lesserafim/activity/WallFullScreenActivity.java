/*
 * Shows wallpapers in a full-screen pager, one item per page, and applies the current one to the
 * home screen, the lock screen or both. The starting intent carries the list as JSON, the index to
 * open and the query that built the list, so more pages of that list can be fetched when the user
 * reaches the last loaded item. The buttons, the snap helper and the scroll listener all move
 * targetPosition, and verifyLikedOrNot then copies that item into wallpaper, which every action
 * uses. Applying an item checks its lock type against premium status and may go through a reward
 * ad or an upgrade prompt before the file is downloaded and set.
 */
package com.velnero.lesserafim.activity;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.velnero.lesserafim.R;
import com.velnero.lesserafim.adapter.WallpaperFullAdapter;
import com.velnero.lesserafim.databinding.ActivityWallFullScreenBinding;
import com.velnero.lesserafim.databinding.DailogAskPremiumBinding;
import com.velnero.lesserafim.databinding.DailogAskRewardBinding;
import com.velnero.lesserafim.model.Wallpaper;
import com.velnero.lesserafim.retrofit.Const;
import com.velnero.lesserafim.retrofit.RetrofitClient;
import com.velnero.lesserafim.retrofit.RetrofitService;
import com.velnero.lesserafim.utils.NyanNyanService;
import com.velnero.lesserafim.utils.SessionManager;
import com.velnero.lesserafim.utils.ads.MyInterstitialAds;
import com.velnero.lesserafim.utils.ads.RewardAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.like.LikeButton;
import com.like.OnLikeListener;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Runnable through run(), which clears isLoading and shows a confirmation toast.
 */
public class WallFullScreenActivity extends AppCompatActivity implements Runnable {
    ActivityWallFullScreenBinding binding;
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isPreview = new ObservableBoolean(false);
    private String title;
    private Handler handler = new Handler();

    SessionManager sessionManager;
    RewardAds rewardAds;
    /**
     * Screen key for the reward flow: "Both", "Lock" or "Home". showLockDialogue stores the tapped
     * button's key here before the ad shows, and onEarned later passes it to downloadAndSet.
     */
    private String rewardScreen = "Both";
    MyInterstitialAds interstitialAds;
    Context context;
    /**
     * Starts as the list from the intent. After each page fetch it holds only that page, while the
     * adapter keeps the whole loaded list.
     */
    ArrayList<Wallpaper.DataItem> wallpapers = new ArrayList<>();
    WallpaperFullAdapter adapter = new WallpaperFullAdapter();
    private Dialog dialog;
    private LinearLayoutManager layoutManager;
    private RetrofitService service;
    private SnapHelper snapHelper;
    /**
     * True while a page request is in flight, so next-button taps and snaps to the last item don't
     * send a second request. Both response callbacks clear it.
     */
    private boolean loading;
    /**
     * Offset of the next page. It starts at the size of the list passed in and grows by count
     * after each page arrives. For example, with 10 items given, the first fetch asks for offset
     * 10 and count 10, and start then becomes 20.
     */
    private int start = 0;
    private int count = 10;
    private Call<Wallpaper> call;
    /**
     * Index of the item being shown or scrolled to. The previous and next buttons, the snap helper
     * and the scroll listener all write it, and verifyLikedOrNot reads it.
     */
    private int targetPosition = 0;
    /**
     * callType selects the endpoint in initCall, using values 0 to 5.
     */
    int callType, pastVisiblesItems, visibleItemCount, totalItemCount;
    private String keyWord, searchType;
    private int catId;
    int position;
    /**
     * The current item. Every set, preview, like and reward action works on it. Only onCreate and
     * verifyLikedOrNot assign it.
     */
    Wallpaper.DataItem wallpaper;

    private static String stringArrayToString(String[] ar) {
        StringBuilder sb = new StringBuilder();
        for (String a : ar) {
            if (sb.length() > 0) sb.append(",");
            sb.append(a);
        }
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // Keeps the system's left, right and bottom insets but sets the top one to zero, so the
        // pager draws under the transparent status bar.
        decorView
                .setOnApplyWindowInsetsListener((v, insets) -> {
                    final WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom()
                    );
                });
        // Dispatches the insets again so the listener above takes effect at once.
        ViewCompat.requestApplyInsets(decorView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wall_full_screen);
        sessionManager = new SessionManager(this);
        rewardAds = new RewardAds(this);
        interstitialAds = new MyInterstitialAds(this);
        // The intent also carries the query that produced the list (calltype, keyword, searchtype,
        // catid), so initCall can fetch later pages of the same list.
        callType = getIntent().getIntExtra("calltype", 0);
        keyWord = getIntent().getStringExtra("keyword");
        searchType = getIntent().getStringExtra("searchtype");
        catId = getIntent().getIntExtra("catid", 0);
        service = RetrofitClient.getService();
        binding.setActivity(this);
        getSupportActionBar().hide();
        context = this;
        position = getIntent().getIntExtra("position", 0);
        targetPosition = position;
        title = getIntent().getStringExtra("title");

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Wallpaper.DataItem>>() {
        }.getType();
        // The list arrives as a JSON array in the "wallpapers" extra. start is set to its size so
        // that the first fetched page continues after these items.
        wallpapers = gson.fromJson(getIntent().getStringExtra("wallpapers"), type);
        if (wallpapers != null) {
            start = wallpapers.size();
        }

        binding.setTitle(title);
        // Loader dialog that the user can't dismiss. downloadAndSet shows it, and it is closed
        // when the download completes or fails.
        dialog = new Dialog(WallFullScreenActivity.this);
        View dv = LayoutInflater.from(WallFullScreenActivity.this).inflate(R.layout.item_loader, null, false);
        dialog.setContentView(dv);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Horizontal and not reversed, so earlier items lie to the left.
        layoutManager = new LinearLayoutManager(WallFullScreenActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(adapter);

        // position must be a valid index into the list passed in, or get throws.
        wallpaper = wallpapers.get(position);
        // initListeners must run before the next line, because it is what creates snapHelper. The
        // adapter also needs its data before verifyLikedOrNot can find the item at targetPosition.
        initListeners();
        snapHelper.attachToRecyclerView(binding.recyclerview);
        adapter.updateData(wallpapers);
        verifyLikedOrNot();
        // Jumps without animation to the opened item. targetPosition already equals this index.
        binding.recyclerview.scrollToPosition(position);
    }

    /**
     * Makes the item at targetPosition current and sets the heart from the stored favourites,
     * which hold ids as strings. When targetPosition is past the loaded list, wallpaper and the
     * heart keep their previous state.
     */
    public void verifyLikedOrNot() {
        if (adapter.getmList().size() > targetPosition) {
            wallpaper = adapter.getmList().get(targetPosition);
            binding.likebtn.setLiked(sessionManager.getFavouriteWallpaper().contains(String.valueOf(wallpaper.getId())));
        }
    }

    private void initListeners() {
        binding.setOnBackClick(view -> {
            onBackPressed();
        });

        rewardAds.setRewardAdListnear(new RewardAds.RewardAdListnear() {
            @Override
            public void onEarned() {
                // A reward ad unlocks the item for the screens whose button asked for it. Wallpaper
                // type 0 downloads the image; any other type downloads the video.
                if (wallpaper.getWallpaperType() == 0)
                    downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), rewardScreen);
                else
                    downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), rewardScreen);
            }

            @Override
            public void onAdClosed() {

            }
        });

        // Both callbacks pass the current item's id as a string, which is the form
        // verifyLikedOrNot looks up.
        binding.likebtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                sessionManager.saveFavouriteWallpaper(String.valueOf((wallpaper.getId())));
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                sessionManager.saveFavouriteWallpaper(String.valueOf(wallpaper.getId()));
            }
        });

        // Steps back one item and stops at index 0. The current item and the heart update before
        // the scroll starts.
        binding.btnPre.setOnClickListener(view -> {
            if (targetPosition != 0) {
                targetPosition--;
                verifyLikedOrNot();
                binding.recyclerview.smoothScrollToPosition(targetPosition);
            }
        });
        binding.btnNext.setOnClickListener(view -> {
            // On the last loaded item, this requests the next page instead of moving, unless one
            // is already on its way, and targetPosition stays put. A further tap is needed once
            // the new items arrive.
            if (targetPosition < (adapter.getmList().size() - 1)) {
                targetPosition++;
                verifyLikedOrNot();
                binding.recyclerview.smoothScrollToPosition(targetPosition);
            } else if (!loading) {
                loading = true;
                initCall();
            }
        });
        // Passes the current item to PreviewActivity as JSON, together with its wallpaper type.
        binding.btnPreview.setOnClickListener(view -> {
            startActivity(new Intent(this, PreviewActivity.class).putExtra("wallpaper", new Gson().toJson(wallpaper)).
                    putExtra("type", wallpaper.getWallpaperType()));
        });
        // Access rules, shared by all three set buttons. "Locked" items apply directly for premium
        // users and otherwise go through a reward ad. "Premium" items need premium and otherwise
        // show the upgrade prompt. Any other type applies at once. Types are compared without
        // regard to case, and wallpaper type 0 uses the image while other types use the video.
        binding.loutSet.setOnClickListener(view -> {
            if (wallpaper.getType().equalsIgnoreCase("Locked")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0)
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Both");
                    else
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Both");
                } else {
                    showLockDialogue("Both");
                }

            } else if (wallpaper.getType().equalsIgnoreCase("Premium")) {
                if (sessionManager.isPremium()) {
                    if (wallpaper.getWallpaperType() == 0)
                        downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Both");
                    else
                        downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Both");
                } else {
                    showPremiumDialogue();
                }

            } else {
                if (wallpaper.getWallpaperType() == 0)
                    downloadAndSet(wallpaper.getImage(), wallpaper.getWallpaperType(), "Both");
                else
                    downloadAndSet(wallpaper.getVideo(), wallpaper.getWallpaperType(), "Both");
            }
        });
        // Same rules as above, applied to the lock screen only.
        binding.loutSetLock.setOnClickListener(view -> {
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
        // Same rules again, applied to the home screen only.
        binding.loutSetHome.setOnClickListener(view -> {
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

        // Moves exactly one item per fling, in the fling's direction and whatever its speed,
        // instead of leaving the choice to the default snap logic. It also writes the shared
        // targetPosition and can trigger the next page.
        snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX,
                                              int velocityY) {
                View centerView = findSnapView(layoutManager);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                // Index of the item now nearest the snap point, which is the base for the one-item
                // step.
                int position = layoutManager.getPosition(centerView);
                targetPosition = RecyclerView.NO_POSITION;

                // A negative velocity is a fling back toward earlier items. With this horizontal
                // layout manager only this branch applies, and the vertical one below never does.
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;

                // Clamps the result to the loaded range. A backward fling from index 0 gives -1,
                // which becomes 0. A forward fling from the last of 10 items gives 10, which
                // becomes 9.
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                // verifyLikedOrNot runs here, as the fling starts, so the current item and the
                // heart change before the scroll settles.
                if (targetPosition != RecyclerView.NO_POSITION) {
                    if (adapter.getmList().size() > targetPosition) {
                        verifyLikedOrNot();
                    }
                }
                Log.d("TAG", "findTargetSnapPosition: " + targetPosition);
                // Reaching the last loaded item fetches the next page
                if (!loading && targetPosition == adapter.getmList().size() - 1) {
                    loading = true;
                    initCall();
                }
                // The clamped index is both the snap target and the new shared targetPosition.
                return targetPosition;
            }
        };
        // A slow drag settles without a fling, so the item it settles on is read once the list
        // stops.
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                View snapView = snapHelper.findSnapView(layoutManager);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && snapView != null) {
                    targetPosition = layoutManager.getPosition(snapView);
                    verifyLikedOrNot();
                }
            }
        });
    }

    /**
     * Upgrade prompt shown as a wrap-content dialog with a transparent window background. Cancel
     * closes it, and the other button closes it and opens Premium_activity. If binding the
     * inflated view yields null, nothing is shown.
     */
    private void showPremiumDialogue() {
        Dialog dialog = new Dialog(WallFullScreenActivity.this);
        DailogAskPremiumBinding dailogAskPremiumBinding = DataBindingUtil.bind(LayoutInflater.from(WallFullScreenActivity.this).inflate(R.layout.dailog_ask_premium, null, false));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only the size changes.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
        if (dailogAskPremiumBinding != null) {
            dialog.setContentView(dailogAskPremiumBinding.getRoot());
            dailogAskPremiumBinding.lnrCancel.setOnClickListener(view -> {
                dialog.dismiss();
            });
            dailogAskPremiumBinding.lnrGoPro.setOnClickListener(view -> {
                dialog.dismiss();
                startActivity(new Intent(WallFullScreenActivity.this, Premium_activity.class));
            });
            dialog.show();
        }
    }

    /**
     * Reward prompt. Its confirm button shows a reward ad, and earning the reward runs onEarned
     * above, which applies the current item to setScreen.
     */
    private void showLockDialogue(String setScreen) {
        Dialog dialog = new Dialog(WallFullScreenActivity.this);
        DailogAskRewardBinding dailogAskRewardBinding = DataBindingUtil.bind(LayoutInflater.from(WallFullScreenActivity.this).inflate(R.layout.dailog_ask_reward, null, false));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
        if (dailogAskRewardBinding != null) {
            dialog.setContentView(dailogAskRewardBinding.getRoot());
            dailogAskRewardBinding.lnrCancel.setOnClickListener(view -> {
                dialog.dismiss();
            });
            dailogAskRewardBinding.lnrGoPro.setOnClickListener(view -> {
                dialog.dismiss();
                // Stored before the ad shows, because onEarned runs later and reads rewardScreen
                // rather than this parameter.
                rewardScreen = setScreen;
                // The item is applied in onEarned. onAdClosed does nothing here.
                rewardAds.showAd();
            });
            dialog.show();
        }
    }

    /**
     * Builds the next-page request for the list's origin: 0 is all, 1 simple, 2 live, 3 search by
     * keyWord and searchType, 4 by category and 5 live by category. Each request asks for count
     * items starting at offset start.
     */
    private void initCall() {
        switch (callType) {
            case 0:
                call = service.getAllWallpaper(Const.API_KEY, start, count);
                break;
            case 1:
                call = service.getSimpleWallpaper(Const.API_KEY, start, count);
                break;
            case 2:
                call = service.getLiveWallpaper(Const.API_KEY, start, count);
                break;
            case 3:
                call = service.getSearchWallpaper(Const.API_KEY, keyWord, searchType, start, count);
                break;
            case 4:
                call = service.getWallpaperByCatId(Const.API_KEY, catId, start, count);
                break;
            case 5:
                call = service.getLiveWallpaperByCatId(Const.API_KEY, catId, start, count);
                break;
        }
        callApiForData();
    }

    /**
     * Sends the request asynchronously. Retrofit delivers the callbacks on the main thread, so
     * they can update the adapter directly. Nothing is sent when callType is -1.
     */
    private void callApiForData() {
        if (callType != -1)
            call.enqueue(new Callback<Wallpaper>() {
                @Override
                public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {
                    Wallpaper wallpaperList = response.body();
                    // Any answer ends the request, so next can ask again after an error page.
                    loading = false;
                    // A null body, for example on an error status, or a page without data leaves
                    // the list and start unchanged.
                    if (wallpaperList != null && wallpaperList.getData() != null) {
                        wallpapers = (ArrayList<Wallpaper.DataItem>) wallpaperList.getData();
                        Log.d("TAG", "onResponse: " + wallpaperList.getData());
                        isLoading.set(false);
                        // An empty adapter takes the page as its whole list. Otherwise the page is
                        // added after the items already loaded.
                        if (adapter.getmList().isEmpty()) {
                            adapter.updateData(wallpapers);
                        } else {
                            adapter.insertData(wallpapers);
                        }
                        // start advances by count, not by the number of items received. With start
                        // 10 and count 10, a page of 4 items still moves start to 20.
                        start = start + count;
                    }
                }

                @Override
                public void onFailure(Call<Wallpaper> call, Throwable throwable) {
                    // Clearing loading lets a later next tap or snap retry the same offset, since
                    // start only moves forward on success.
                    loading = false;
                    Toast.makeText(WallFullScreenActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * App-specific storage: the external files directory when external storage is mounted,
     * otherwise the internal files directory. downloadAndSet builds both the download target and
     * the decode path from this.
     */
    public File getPath() {
        File dir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = this.getExternalFilesDir(null);
        } else {
            dir = this.getFilesDir();
        }
        return dir;
    }

    /**
     * Downloads the item under a fixed file name in getPath(), replacing the previous download,
     * and then applies it. The loader stays up until the download finishes or fails. setScreen
     * only matters for images.
     */
    private void downloadAndSet(String path, int type, String setScreen) {
        String filename;
        if (type == 0) {
            filename = "image.jpg";
        } else {
            filename = "video.mp4";
        }
        // Same location the downloader writes to below, used to decode the finished file.
        String filePath = getPath() + "/" + filename;
        dialog.show();
        // The item's path is relative and is joined to the item base URL.
        PRDownloader.download(RetrofitClient.getItemBaseUrl() + path, getPath().getAbsolutePath(), filename)
                .build()
                .setOnStartOrResumeListener(() -> {
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                })
                .setOnProgressListener(progress -> {
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        if (type == 0) {
                            // Each screen key has its own branch. An unmatched key sets nothing,
                            // but the loader is still closed and the download still counted.
                            if (setScreen.equals("Lock")) {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                    // The lock-only and home-only flags need API level N. Below
                                    // that there is no lock screen wallpaper to set, and the one
                                    // wallpaper is the home screen's.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                                    } else {
                                        throw new UnsupportedOperationException("A lock screen wallpaper needs Android 7");
                                    }
                                    Toast.makeText(WallFullScreenActivity.this, "Wallpaper updated successfully", Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    Toast.makeText(WallFullScreenActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                            } else if (setScreen.equals("Home")) {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // FLAG_SYSTEM limits the change to the home screen. Below
                                        // API N, the plain call sets the home screen, which is the
                                        // only wallpaper there.
                                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                                    } else {
                                        wallpaperManager.setBitmap(bitmap);
                                    }
                                    Toast.makeText(WallFullScreenActivity.this, "Wallpaper updated successfully", Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    Toast.makeText(WallFullScreenActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                            } else if (setScreen.equals("Both")) {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                                try {
                                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                    // On API N and above, the one-argument setBitmap sets both the
                                    // home and the lock screen.
                                    wallpaperManager.setBitmap(bitmap);
                                    Toast.makeText(WallFullScreenActivity.this, "Wallpaper updated successfully", Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    Toast.makeText(WallFullScreenActivity.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // For videos, opens the system live wallpaper picker with
                            // NyanNyanService preselected, and the user confirms the change there.
                            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                    new ComponentName(WallFullScreenActivity.this, NyanNyanService.class));
                            startActivity(intent);
                        }

                        // Runs for images and videos alike, and also after a failed setBitmap,
                        // because the catch blocks fall through to here.
                        dialog.dismiss();
                        callIncreaseDownload();
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Log.d("DOWNLOAD", "onError: " + error.getConnectionException());
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Reports one more download of the current item to the server. It reads wallpaper when the
     * download ends, so it counts whichever item is current at that moment. Results are only
     * logged.
     */
    private void callIncreaseDownload() {
        RetrofitClient.getService().increaseDownloadCount(Const.API_KEY, wallpaper.getId()).
                enqueue(new Callback<Wallpaper>() {
                    @Override
                    public void onResponse(Call<Wallpaper> call, Response<Wallpaper> response) {
                        Wallpaper wallpaper = response.body();
                        Log.d("TAG", "onResponse: " + wallpaper);
                    }

                    @Override
                    public void onFailure(Call<Wallpaper> call, Throwable t) {
                        Log.d("TAG", "onResponse: " + t.getMessage());
                    }
                });
    }

    /**
     * Clearing any running animation on lout_preview first lets repeated presses restart the fade
     * cleanly.
     */
    private void runFadeOutAnimation() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        anim.reset();
        RelativeLayout l = findViewById(R.id.lout_preview);
        l.clearAnimation();
        l.startAnimation(anim);
    }

    private void runFadeInAnimation() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        anim.reset();
        RelativeLayout l = findViewById(R.id.lout_preview);
        l.clearAnimation();
        l.startAnimation(anim);
    }

    /**
     * Enters preview mode: fades the preview layout, sets isPreview, which onBackPressed checks,
     * and hides the main controls.
     */
    private void handlePreview() {
        runFadeOutAnimation();
        isPreview.set(true);
        binding.loutMain.setVisibility(View.INVISIBLE);
    }

    @Override
    public void run() {
        isLoading.set(false);
        Toast.makeText(WallFullScreenActivity.this, "Wallpaper Updated", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        if (isPreview.get()) {
            isPreview.set(false);
            runFadeInAnimation();
        } else {
            super.onBackPressed();
        }
    }
}

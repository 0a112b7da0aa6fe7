/*
 * A WallpaperService whose engine plays video.mp4 from app storage on the wallpaper surface once
 * that surface exists. Playback pauses and resumes with the wallpaper's visibility, and the player
 * is released when the surface goes away. A missing or unreadable file leaves player null, and
 * every later callback checks for that.
 */
package com.velnero.lesserafim.utils;

import android.media.MediaPlayer;
import android.os.Environment;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

/** Live wallpaper that plays the downloaded video.mp4 looped and muted. */
public class NyanNyanService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /**
     * Each onCreateEngine call makes a new engine with its own player, so every engine decodes the
     * video separately.
     */
    class VideoEngine extends Engine {
        MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // Same folder as the viewers' getPath(), where the set buttons download the video.
            File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? getExternalFilesDir(null) : getFilesDir();
            // getExternalFilesDir(null) is the app-specific external folder and needs no storage
            // permission; when external storage is not mounted, internal files are used instead.
            player = new MediaPlayer();
            try {
                // setSurface, not setDisplay: a wallpaper's holder does not support keep-screen-on.
                player.setSurface(holder.getSurface());
                player.setDataSource(new File(dir, "video.mp4").getAbsolutePath());
                player.setLooping(true);
                player.setVolume(0f, 0f);
                // prepare() is synchronous and returns only when the file is ready, so start() can
                // follow directly.
                player.prepare();
                player.start();
            } catch (IOException e) {
                Log.e("NyanNyanService", "cannot play video.mp4", e);
                // Releasing and nulling the player on failure makes onVisibilityChanged and
                // onSurfaceDestroyed skip it.
                player.release();
                player = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player == null) return;
            if (visible) player.start();
            else player.pause();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}

// Stand-in for PRDownloader's request (not served by Maven Central): one HTTP download, listeners called on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    public interface OnStartOrResumeListener { void onStartOrResume(); }
    public interface OnPauseListener { void onPause(); }
    public interface OnCancelListener { void onCancel(); }
    public interface OnProgressListener { void onProgress(Progress progress); }

    public static class Builder {
        private final String url, dirPath, fileName;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }

    private final Builder b;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStart;
    private OnProgressListener onProgress;

    private DownloadRequest(Builder b) {
        this.b = b;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener l) {
        onStart = l;
        return this;
    }

    /**
     * The listener is dropped here, unlike PRDownloader, which calls it when the download is
     * paused.
     */
    public DownloadRequest setOnPauseListener(OnPauseListener l) {
        return this;
    }

    /**
     * The listener is dropped here, unlike PRDownloader, which calls it when the download is
     * cancelled.
     */
    public DownloadRequest setOnCancelListener(OnCancelListener l) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener l) {
        onProgress = l;
        return this;
    }

    /**
     * Returns nothing in this stub, unlike PRDownloader, whose start returns the download id used
     * to pause, resume or cancel it.
     */
    public void start(OnDownloadListener listener) {
        if (onStart != null) main.post(onStart::onStartOrResume);
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(b.url).openConnection();
                try {
                    if (c.getResponseCode() / 100 != 2)
                        throw new IOException("HTTP " + c.getResponseCode() + " for " + b.url);
                    long total = c.getContentLengthLong(), done = 0;
                    File dir = new File(b.dirPath);
                    dir.mkdirs();
                    try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, b.fileName))) {
                        byte[] buf = new byte[65536];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            Progress p = new Progress(done, total);
                            if (onProgress != null) main.post(() -> onProgress.onProgress(p));
                        }
                    }
                } finally {
                    c.disconnect();
                }
                main.post(listener::onDownloadComplete);
            } catch (Exception e) {
                main.post(() -> listener.onError(new Error(e)));
            }
        }).start();
    }
}

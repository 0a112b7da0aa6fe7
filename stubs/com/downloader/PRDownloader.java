// Stand-in for PRDownloader (not served by Maven Central): downloads a URL into dir/fileName off the main thread.
package com.downloader;

public final class PRDownloader {
    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }
}

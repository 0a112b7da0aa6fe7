// Stand-in for PRDownloader's progress (not served by Maven Central): bytes written so far and the total (-1 if unknown).
package com.downloader;

public class Progress {
    public final long currentBytes, totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}

// Stand-in for PRDownloader's error (not served by Maven Central): why a download failed.
package com.downloader;

public class Error {
    private final Exception connectionException;

    Error(Exception e) {
        connectionException = e;
    }

    public Exception getConnectionException() {
        return connectionException;
    }
}

/** Stand-in for the APK downloader's callback (not served by any registry); callers override what they need. */
package lib.download.http;

public class DownloadCallback {
    public void onStart() {
    }

    /** percent is 0-100; total is the size in bytes, -1 when the server does not say. */
    public void onProgress(int percent, long total) {
    }

    public void onDone() {
    }

    public void onFailure() {
    }
}

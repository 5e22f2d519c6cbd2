/** Stand-in for the APK downloader (not served by any registry): downloads a URL to a file over HTTP, reporting progress. */
package lib.download.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {

    /** Blocks; run it on a worker thread. The callback is called on that thread. */
    public static void download(String url, File dest, DownloadCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            callback.onStart();
            if (connection.getResponseCode() / 100 != 2) {
                callback.onFailure();
                return;
            }
            long total = connection.getContentLengthLong();
            File parent = dest.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != last) {
                        last = percent;
                        callback.onProgress(percent, total);
                    }
                }
            }
            callback.onDone();
        } catch (IOException e) {
            callback.onFailure();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

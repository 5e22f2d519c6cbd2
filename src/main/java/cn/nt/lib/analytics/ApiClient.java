package cn.nt.lib.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The analytics package's own HTTP access (not the app's network.ApiClient). */
public final class ApiClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private ApiClient() {
    }

    /** True when a network is connected. */
    public static boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) NTAnalytics.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static String getTokenUrl() {
        return System.getProperty("nt.analytics.token.url", "http://api.example/api/analytics/token");
    }

    /**
     * GETs the url on the calling thread and parses the JSON answer into type. A non-2xx answer,
     * an I/O error or unreadable JSON goes to onFailure.
     */
    public static void request(String url, Class<?> type, ResultCallback callback) {
        Object result;
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                callback.onFailure("HTTP " + response.code());
                return;
            }
            result = JsonUtils.fromJson(response.body().string(), type);
        } catch (Exception e) {
            callback.onFailure(String.valueOf(e));
            return;
        }
        if (result == null) {
            callback.onFailure("unreadable response");
            return;
        }
        callback.onSuccess(result);
    }
}

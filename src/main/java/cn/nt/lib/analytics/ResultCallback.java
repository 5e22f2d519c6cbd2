package cn.nt.lib.analytics;

public interface ResultCallback {
    void onSuccess(Object response);

    void onFailure(String error);
}

package cn.nt.lib.analytics;

public interface ResponseCallBack {
    void onSucess(String msg);

    void onError(String msg);
}

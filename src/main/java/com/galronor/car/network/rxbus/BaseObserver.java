/*
 * Base RxJava observer for API calls whose response type extends BaseResponse. On subscribe it can
 * show a loading dialog over the context's Activity and registers the Disposable with the given
 * RxManager, so RxManager.clear cancels the call. When loading is shown, onNext, onError and
 * onComplete each dismiss the dialog. Accepted codes reach the subclass's onSuccess, other codes
 * toast the server message, and failures are mapped to an ErrorType and reported by toast and log.
 * Subclasses implement only onSuccess and get no callback on failure.
 */
package com.galronor.car.network.rxbus;

import android.app.Activity;
import android.content.Context;

import com.galronor.car.base.BaseResponse;
import com.galronor.car.util.LoadingDialog;
import com.galronor.car.util.LogUtils;
import com.galronor.car.util.ToastUtils;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T extends BaseResponse> implements Observer<T> {

    private final Context context;
    private final String tag;
    /**
     * Always overwritten by the constructor; when false, no callback shows or dismisses the
     * dialog.
     */
    private boolean showLoading = true;
    private final RxManager rxManager;


    public BaseObserver(Context context, boolean isShowLoading, RxManager rxManager) {
        this(context, "", isShowLoading, rxManager);
    }

    public BaseObserver(Context context, String tag, boolean isShowLoading, RxManager rxManager) {
        this.context = context;
        this.tag = tag;
        this.showLoading = isShowLoading;
        this.rxManager = rxManager;
    }


    /**
     * 错误处理
     */
    private void handleError(ErrorType errType) {
        // Each type shows one toast and logs under a tag naming it; UNKNOWN_ERROR shares the
        // default branch, so a constant added to ErrorType without its own case is reported as
        // unknown.
        switch (errType) {
            case CONNECT_ERROR:
                ToastUtils.show("网络连接失败,请确认是否连接网络");
                LogUtils.info("CONNECT_ERROR", "服务器连接失败，请确认是否连接网络");
                break;
            case CONNECT_TIMEOUT:
                ToastUtils.show("服务器连接超时，请稍后再试");
                LogUtils.info("CONNECT_TIMEOUT", "服务器连接超时，稍后再试");
                break;
            case BAD_NETWORK:
                ToastUtils.show("服务器连接异常，请稍后再试");
                LogUtils.info("BAD_NETWORK", "服务器连接异常，稍后再试");
                break;
            case PARSE_ERROR:
                ToastUtils.show("服务器数据异常，请稍后再试");
                LogUtils.info("PARSE_ERROR", "服务器数据异常，稍后再试");
                break;
            case UNKNOWN_ERROR:
            default:
                ToastUtils.show("系统异常，请稍后再试！");
                LogUtils.info("UNKNOWN_ERROR", "未知错误");
                break;
        }
    }

    /**
     * The server's message is shown as is; nothing else is done with the response.
     */
    private void showErrorMsg(T t) {
        ToastUtils.show(t.getMsg());
    }

    /**
     * 错误类型
     */
    public enum ErrorType {
        PARSE_ERROR, BAD_NETWORK, CONNECT_ERROR, CONNECT_TIMEOUT, UNKNOWN_ERROR
    }

    /**
     * Also called for codes 1404 and 1401, so implementations read getCode when those need
     * different handling from code 1.
     */
    protected abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
        // The cast throws ClassCastException when the context is not an Activity; it is caught and
        // printed, and the request goes on without a dialog.
        if (showLoading) {
            try {
                LoadingDialog.dismiss();
                LoadingDialog.show((Activity) context, tag, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Runs outside the try, so the call is registered even when the dialog fails.
        rxManager.addSubscription(d);
    }

    @Override
    public void onNext(T result) {
        // For example a response with code 0 closes the dialog and then toasts getMsg, and
        // onSuccess is never called.
        if (showLoading) {
            LoadingDialog.dismiss();
        }
        // code 为 1、1404、1401 时交给 onSuccess 处理，其余提示错误信息
        if (result.getCode() == 1) {
            onSuccess(result);
        } else if (result.getCode() == 1404) {
            onSuccess(result);
        } else if (result.getCode() == 1401) {
            onSuccess(result);
        } else {
            showErrorMsg(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading) LoadingDialog.dismiss();
        // Checks run in order and the first match wins; HttpException is what Retrofit raises when
        // the server answers with a non-2xx status.
        if (e instanceof HttpException) {
            handleError(ErrorType.BAD_NETWORK);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            handleError(ErrorType.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            handleError(ErrorType.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            handleError(ErrorType.PARSE_ERROR);
        } else {
            handleError(ErrorType.UNKNOWN_ERROR);
        }
    }


    @Override
    public void onComplete() {
        // Only closes the dialog, since the result was already handled in onNext.
        if (showLoading) {
            LoadingDialog.dismiss();
        }
    }
}

/*
 * Checks the toasts shown for failed requests and refused answers. The first test confirms logout
 * on OffActivity and waits for the server's refusal message, and the screen stays open. The second
 * drives a BaseObserver directly, first with one exception of each kind and then with a series of
 * response codes. Each result is read from the latest toast.
 */
package com.galronor.car;

import com.galronor.car.base.BaseResponse;
import com.galronor.car.mvp.activity.OffActivity;
import com.galronor.car.network.rxbus.BaseObserver;
import com.galronor.car.network.rxbus.RxManager;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 22: the toasts of failed requests and of refused answers. */
public class ErrorsTest extends AppTestBase {

    @Test
    public void aRefusedRequestShowsTheServersMessage() {
        OffActivity activity = start(OffActivity.class);
        click(activity.getWindow().getDecorView(), R.id.logout);
        // Logout opens a confirmation popup; its confirm button sends the request.
        click(popup(activity), R.id.tv_confirm);
        await(() -> "用户不存在，请重新登录".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachErrorShowsItsToastAndOnlySuccessCodesReachOnSuccess() {
        List<Integer> succeeded = new ArrayList<>();
        BaseObserver<BaseResponse> observer = new BaseObserver<BaseResponse>(app, false, new RxManager()) {
            @Override
            protected void onSuccess(BaseResponse response) {
                succeeded.add(response.getCode());
            }
        };
        // Each row pairs a thrown error with its expected toast: both network exceptions share one
        // message, the three parse exceptions share another, and an unlisted exception gets the
        // last.
        Object[][] cases = {
                {new HttpException(Response.error(500, ResponseBody.create(null, ""))), "服务器连接异常，请稍后再试"},
                {new ConnectException(), "网络连接失败,请确认是否连接网络"},
                {new UnknownHostException(), "网络连接失败,请确认是否连接网络"},
                {new SocketTimeoutException(), "服务器连接超时，请稍后再试"},
                {new JsonParseException("bad"), "服务器数据异常，请稍后再试"},
                {new JSONException("bad"), "服务器数据异常，请稍后再试"},
                {new ParseException("bad", 0), "服务器数据异常，请稍后再试"},
                {new IllegalStateException(), "系统异常，请稍后再试！"}};
        for (Object[] error : cases) {
            observer.onError((Throwable) error[0]);
            // The exception's toString names the failing row.
            assertEquals(error[0].toString(), error[1], toast());
        }
        for (int code : new int[]{1, 1401, 1404, 0, 1403}) {
            BaseResponse response = new BaseResponse();
            response.setCode(code);
            response.setMsg("msg " + code);
            // Reset so that a code which reaches onSuccess without a toast reads as null, not as
            // the previous toast.
            ShadowToast.reset();
            observer.onNext(response);
            assertEquals(succeeded.contains(code) ? null : "msg " + code, toast());
        }
        // Only 1, 1401 and 1404 reach onSuccess, in that order; codes 0 and 1403 show their
        // message instead.
        assertEquals("[1, 1401, 1404]", succeeded.toString());
    }
}

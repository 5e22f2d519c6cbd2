/** Stand-in for ShanYan's GetPhoneInfoListener (not served by any registry). */
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}

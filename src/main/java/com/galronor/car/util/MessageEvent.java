package com.galronor.car.util;

/**
 * EventBus message between LoginPopup and MineFragment. Types 1 and 3 ask for an SMS code (bind,
 * login), 2 and 4 bind or log in with phone and code, 5 starts the code countdown and 6 closes
 * the popup.
 */
public class MessageEvent {
    private final int type;
    private final String phone;
    private final String code;

    public MessageEvent(int type) {
        this(type, null, null);
    }

    public MessageEvent(int type, String phone) {
        this(type, phone, null);
    }

    public MessageEvent(int type, String phone, String code) {
        this.type = type;
        this.phone = phone;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }
}

package com.galronor.car.network.rxbus;

import com.galronor.car.util.LogUtils;

import e.a.g0.d_2;
import e.a.l;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description：基于RxJava的事件总线
 */
public class RxBus {
    private static RxBus instance;
    private final ConcurrentHashMap<Object, List<d_2>> subscriptions = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static synchronized RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public static boolean isEmpty(Collection<d_2> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 取消注册
     */
    public RxBus unregister(Object tag, l<?> observable) {
        List<d_2> subscriptionList = subscriptions.get(tag);
        if (null != subscriptionList) {
            subscriptionList.remove(observable);
            if (isEmpty(subscriptionList)) {
                subscriptions.remove(tag);
                LogUtils.info("RxBus---unregister", "unregister" + tag + "  size:" + subscriptionList.size());
            }
        }
        return getInstance();
    }
}

/*
 * Process-wide singleton that keeps a list of RxJava Subjects per tag in a ConcurrentHashMap and
 * drops them on unregister.
 */
package com.galronor.car.network.rxbus;

import com.galronor.car.util.LogUtils;

import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description：基于RxJava的事件总线
 */
public class RxBus {
    private static RxBus instance;
    /**
     * A tag whose list becomes empty is removed rather than kept with an empty list.
     */
    private final ConcurrentHashMap<Object, List<Subject>> subscriptions = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static synchronized RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    /**
     * Treats null the same as an empty list.
     */
    public static boolean isEmpty(Collection<Subject> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 取消注册
     */
    public RxBus unregister(Object tag, Observable<?> observable) {
        List<Subject> subscriptionList = subscriptions.get(tag);
        if (null != subscriptionList) {
            // Removes by equals, so an Observable not in the list leaves it unchanged; when the
            // branch below logs, the size is zero.
            subscriptionList.remove(observable);
            if (isEmpty(subscriptionList)) {
                subscriptions.remove(tag);
                LogUtils.info("RxBus---unregister", "unregister" + tag + "  size:" + subscriptionList.size());
            }
        }
        // Returns the singleton so calls can be chained.
        return getInstance();
    }
}

package com.galronor.car.network.rxbus;

import e.a.l;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理订阅的添加和取消
 */
public class RxManager {
    public RxBus rxBus = RxBus.getInstance();
    private final Map<String, l<?>> observables = new HashMap<>();
    private final e.a.y.a_2 disposables = new e.a.y.a_2();

    public void addSubscription(Disposable disposable) {
        disposables.c(disposable);
    }


    public void clear() {
        disposables.dispose();
        for (Map.Entry<String, l<?>> entry : observables.entrySet()) {
            rxBus.unregister(entry.getKey(), entry.getValue());
        }
    }
}

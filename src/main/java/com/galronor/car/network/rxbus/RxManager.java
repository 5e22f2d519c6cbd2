/*
 * Collects the Disposables of one owner's requests and, on clear, disposes them together and
 * unregisters its tagged Observables from the RxBus singleton.
 */
package com.galronor.car.network.rxbus;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理订阅的添加和取消
 */
public class RxManager {
    public RxBus rxBus = RxBus.getInstance();
    private final Map<String, Observable<?>> observables = new HashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addSubscription(Disposable disposable) {
        disposables.add(disposable);
    }


    public void clear() {
        // A disposed CompositeDisposable stays disposed, so any subscription added afterwards
        // through addSubscription is disposed at once.
        disposables.dispose();
        for (Map.Entry<String, Observable<?>> entry : observables.entrySet()) {
            rxBus.unregister(entry.getKey(), entry.getValue());
        }
    }
}

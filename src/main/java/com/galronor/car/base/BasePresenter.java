/*
 * Ties RxJava subscriptions to the attach/detach cycle. attachView stores the view and context,
 * creates an RxManager and emits true on attachedSubject. detachView nulls the view and context,
 * clears the RxManager and emits false, which ends streams built with lifecycleTransformer. It
 * then disposes the tracked disposables.
 */
package com.galronor.car.base;

import android.content.Context;

import com.galronor.car.network.rxbus.RxManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BasePresenter<V> {

    protected V view;
    protected Context context;
    protected RxManager rxManager;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final BehaviorSubject<Boolean> attachedSubject = BehaviorSubject.createDefault(false);

    public void addDisposable(Disposable... disposable) {
        for (Disposable d : disposable) {
            disposables.add(d);
        }
    }

    public void attachView(V view, Context context) {
        this.view = view;
        this.context = context;
        rxManager = new RxManager();
        attachedSubject.subscribe();
        attachedSubject.onNext(true);
    }


    protected <R> RxLifecycleTransformer<R> lifecycleTransformer() {
        return new RxLifecycleTransformer<>(attachedSubject, this);
    }

    public void detachView() {
        this.view = null;
        this.context = null;
        if (rxManager != null) {
            rxManager.clear();
        }

        attachedSubject.onNext(false);
        // clear disposes the tracked items but keeps the composite usable, so a later attachView
        // cycle can add new ones.
        disposables.clear();
    }

    public boolean isViewAttached() {
        return view != null;
    }

}

package com.galronor.car.base;

import com.galronor.car.util.LogUtils;

import e.a.a0.o;
import e.a.b_2;
import e.a.l;
import e.a.q;
import e.a.r;

import java.util.concurrent.CancellationException;

/**
 * Ends the upstream at the first detach event and sets the schedulers for subscription and
 * delivery. Each subscription is either disposed at once or handed to the presenter.
 */
public class RxLifecycleTransformer<T> implements r<T, T> {
    private final l<Boolean> lifecycleObservable;
    private final BasePresenter basePresenter;

    private static final o cancelFunction = notDetached -> b_2.c(new CancellationException());

    public RxLifecycleTransformer(l<Boolean> lifecycleObservable, BasePresenter basePresenter) {
        this.lifecycleObservable = lifecycleObservable;
        this.basePresenter = basePresenter;
    }

    /**
     * Lets through only false values, which are the detach events.
     */
    private l<Boolean> notDestroyed() {
        return lifecycleObservable.filter(isNotDestroyed -> !isNotDestroyed);
    }


    /**
     * takeUntil comes first so detach ends the whole chain. doOnSubscribe checks attachment at the
     * moment of subscription.
     */
    @Override
    public q<T> a(l<T> upstream) {
        return upstream.takeUntil(notDestroyed())
                .subscribeOn(e.a.f0.a_2.b())
                .observeOn(e.a.x.c.a_2.a())
                .doOnSubscribe(disposable -> disposeIfDetached(disposable));
    }

    /**
     * If the view is already detached, the subscription is disposed at once; otherwise detachView
     * will dispose it.
     */
    private void disposeIfDetached(e.a.y.b_2 disposable) throws Exception {

        if (!basePresenter.isViewAttached()) {
            LogUtils.info("dispose","dispose");
            disposable.dispose();
        } else {
            basePresenter.addDisposable(disposable);
        }
    }

}

/*
 * Transformer used by presenters. It runs the upstream on the io scheduler, delivers results on
 * the main thread and ends the stream when the lifecycle source emits false. At subscription it
 * registers the disposable with the presenter, so detachView can dispose it. If no view is
 * attached, it disposes the disposable at once.
 */
package com.galronor.car.base;

import com.galronor.car.util.LogUtils;

import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CancellationException;

public class RxLifecycleTransformer<T> implements ObservableTransformer<T, T> {
    private final Observable<Boolean> lifecycleObservable;
    private final BasePresenter basePresenter;

    private static final Function cancelFunction = notDetached -> Completable.error(new CancellationException());

    public RxLifecycleTransformer(Observable<Boolean> lifecycleObservable, BasePresenter basePresenter) {
        this.lifecycleObservable = lifecycleObservable;
        this.basePresenter = basePresenter;
    }

    /**
     * Passes only false values. With the presenter's BehaviorSubject as source, the latest value
     * is replayed, so a stream subscribed while detached ends at once.
     */
    private Observable<Boolean> notDestroyed() {
        return lifecycleObservable.filter(isNotDestroyed -> !isNotDestroyed);
    }


    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(notDestroyed())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> disposeIfDetached(disposable));
    }

    private void disposeIfDetached(Disposable disposable) throws Exception {

        if (!basePresenter.isViewAttached()) {
            LogUtils.info("dispose","dispose");
            disposable.dispose();
        } else {
            basePresenter.addDisposable(disposable);
        }
    }

}

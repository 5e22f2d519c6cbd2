/*
 * Fragment base with a presenter; the presenter is detached before the base teardown unbinds views
 * and clears rxManager.
 */
package com.galronor.car.base;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment {
    protected T presenter;

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}

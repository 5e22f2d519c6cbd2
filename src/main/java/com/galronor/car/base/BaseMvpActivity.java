package com.galronor.car.base;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P presenter;


    /**
     * Detaches the presenter before the base teardown clears rxManager and removes the
     * activity from ActivityStack.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}

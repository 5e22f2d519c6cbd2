package com.galronor.car.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galronor.car.network.rxbus.RxManager;
import com.galronor.car.util.LogUtils;

public abstract class BaseFragment extends Fragment {
    private View rootView;
    private Unbinder unbinder;
    public RxManager rxManager;

    /**
     * rootView is kept across view recreation. On reuse it is removed from its old parent, because
     * a View can have only one parent. rxManager and the ButterKnife binding are recreated on
     * every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            LogUtils.info("2次加载", "   onCreateView------>root not null");
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        rxManager = new RxManager();
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView);
        return rootView;
    }

    /**
     * 返回此活动显示的主要内容视图的资源ID。
     */
    protected abstract int getLayoutId();

    /**
     * 调用以初始化数据等。
     */
    protected abstract void initViews(View rootView);

    /**
     * Unbinds views and clears rxManager but keeps rootView for the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        if (rxManager != null) {
            rxManager.clear();
        }
    }
}

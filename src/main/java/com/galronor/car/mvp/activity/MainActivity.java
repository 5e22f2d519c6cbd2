/*
 * Activity that only inflates activity_main and does no further setup in initData.
 */
package com.galronor.car.mvp.activity;

import com.galronor.car.R;
import com.galronor.car.base.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
    }
}

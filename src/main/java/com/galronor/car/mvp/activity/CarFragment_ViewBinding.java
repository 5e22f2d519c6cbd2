/*
 * Binds CarFragment's RecyclerView field to car_recycle_view in the inflated layout and sets it
 * back to null in unbind, which throws if it runs a second time.
 */
package com.galronor.car.mvp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronor.car.R;

public class CarFragment_ViewBinding implements Unbinder {
    private CarFragment target;

    public CarFragment_ViewBinding(CarFragment target, View source) {
        this.target = target;

        target.carRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_recycle_view, "field 'carRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carRecyclerView = null;
    }
}

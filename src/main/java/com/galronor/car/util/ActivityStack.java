/*
 * Keeps a static list of activities in push order so finishAll can close each one still listed;
 * remove drops a given entry from any position.
 */
package com.galronor.car.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈工具类
 */
public class ActivityStack {
    public static List<Activity> activities = new ArrayList<>();


    /**
     * 将activity添加到栈中
     * @param activity
     */
    public static void push(Activity activity) {
        //压栈
        activities.add(activity);
    }


    /**
     * 结束栈中所有未结束的activity并清空栈
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing after the loop also empties out activities that were already finishing and were
        // skipped above.
        activities.clear();
    }

    public static void remove(Activity activity) {//出栈一个，不是出最上面的
        activities.remove(activity);
    }
}

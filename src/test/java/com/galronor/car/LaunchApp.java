/*
 * Launches the app under Robolectric the way a launcher would and reports what its first screen
 * shows. It resolves the package's launcher intent to its activity class and drives that activity
 * through setup. It waits until a login token exists, prints every visible non-empty text in the
 * view tree depth-first, and saves a PNG of the decor view.
 */
package com.galronor.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galronor.car.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the backend stand-in, launches the app through its launcher
 * intent as the host would, prints what the screen shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        System.out.println("[start] backend stand-in at " + Backend.server().apiUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The component class is loaded by name and narrowed with asSubclass, so a launcher entry
        // that is not an Activity fails here with ClassCastException.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the decor view is
        // attached and laid out before it is read below.
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        // Waiting for a non-empty token means the printout and screenshot show the screen after
        // the first login has been stored, not the bare initial layout.
        Backend.await(() -> !BaseActivity.getToken().isEmpty());
        View root = activity.getWindow().getDecorView();
        System.out.println("[start] " + screen.getSimpleName() + " shows:");
        print(root);
        // The bitmap uses the decor view's laid-out size, and the class's native graphics mode
        // makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument is ignored; FileOutputStream throws if the
            // target folder does not exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: target/start.png");
    }

    private static void print(View view) {
        // isShown() is false when this view or any ancestor is not VISIBLE, so returning here
        // prunes whole hidden subtrees.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and contents print as well;
        // empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start]   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

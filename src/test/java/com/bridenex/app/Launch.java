/*
 * Starts the test server with a fixed position and launches MainActivity under Robolectric at a
 * 360x640dp xhdpi configuration with native graphics. It then waits for the main list to hold more
 * than one item. Once loaded, it draws the whole window into a PNG under target/screenshots and
 * prints every visible, non-empty text, collected by a depth-first walk of the view tree.
 */
package com.bridenex.app;


import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridenex.app.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start command: the server stand-in, then the manifest's launcher, a PNG of its screen and its texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        TestServer.start();
        // Latitude then longitude; the job tests use the same point, so this screen matches what
        // they see.
        TestServer.locate(30.2741, 120.1551);

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The null checks come first because the adapter can still be unset when polling begins;
        // more than one item means real site rows have arrived.
        TestServer.waitFor(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1);

        View root = activity.getWindow().getDecorView();
        // 720x1280 px is 360x640dp at xhdpi (2 px per dp). Measuring and laying out by hand gives
        // the decor view real bounds before it is drawn into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the directory the test runs in; mkdirs creates the folders when
        // they are absent, and its return value is not checked.
        File file = new File("target/screenshots/main.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen " + file + ":\n" + String.join("\n", texts));
    }

    /**
     * Walks parents before children, in child-index order. A view that is not VISIBLE is skipped
     * together with its whole subtree, and TextViews with empty text add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}

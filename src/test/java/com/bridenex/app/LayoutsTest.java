/*
 * Inflates every XML file in src/main/res/layout under the app theme, one at a time. A layout with
 * a generated view-binding class goes through that class's static inflate; otherwise its id is
 * looked up on R.layout by reflection and inflated with LayoutInflater. Failures are collected
 * rather than thrown, so one run reports every broken layout, each as its name and root cause.
 */
package com.bridenex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout inflates: through its binding class where there is one, else through LayoutInflater. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Supplies layout params for each root; attachToRoot is false throughout, so the parent
        // stays empty between files.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        // The path is relative to the module directory; listFiles returns null when the folder is
        // missing, which the assert turns into a clear failure.
        File[] files = new File("src/main/res/layout").listFiles();
        assertNotNull(files);
        List<String> failed = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            StringBuilder binding = new StringBuilder("com.bridenex.app.databinding.");
            // Each underscore-separated part is capitalised: activity_main becomes ActivityMain,
            // then com.bridenex.app.databinding.ActivityMainBinding. An empty part, as from a
            // double underscore, makes charAt(0) throw, and the catch below records it.
            for (String part : name.split("_")) {
                binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                Class<?> cls;
                try {
                    cls = Class.forName(binding.append("Binding").toString());
                } catch (ClassNotFoundException e) {
                    cls = null;
                }
                if (cls != null) {
                    // getMethod throws when no inflate(LayoutInflater, ViewGroup, boolean) exists;
                    // that is caught and reported like an inflation error.
                    Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    assertNotNull(inflate.invoke(null, inflater, parent, false));
                } else {
                    assertNotNull(inflater.inflate(R.layout.class.getField(name).getInt(null), parent, false));
                }
            } catch (Throwable e) {
                // Reflective calls wrap the real inflation error in InvocationTargetException, so
                // one level of cause is unwrapped to show it.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(name + ": " + cause);
            }
        }
        // The message lists every failure, one per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}

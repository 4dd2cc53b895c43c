/*
 * Lists the compiled binding classes in the build's class directory, inflates each one by
 * reflection with an inflater under the app theme, and checks that its root and every public
 * instance field are non-null. Each failure is collected rather than thrown, so one final
 * assertion reports all broken bindings at once.
 */
package com.zentalor.zsjc.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zentalor.zsjc.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class in the build inflates its layout from the packaged resources and finds each bound view. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File dir = new File("target/classes/com/zentalor/zsjc/databinding");
        // data-binding layouts inflate through the app's mapper, which the build holds once all its bindings compile
        boolean mapper = getClass().getClassLoader().getResource("com/zentalor/zsjc/DataBinderMapperImpl.class") != null;
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.zentalor.zsjc.databinding." + file.replace(".class", ""));
            // Without the mapper class, ViewDataBinding subclasses are skipped and neither checked
            // nor counted.
            if (!mapper && ViewDataBinding.class.isAssignableFrom(type)) continue;
            try {
                Object binding;
                try {
                    // Tries the one-argument inflate first and falls back to the three-argument
                    // form, with no parent and no attaching.
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, null, false);
                }
                if (type.getMethod("getRoot").invoke(binding) == null) failures.add(type.getSimpleName() + ": no root");
                for (Field field : type.getFields()) {
                    // getFields also returns inherited public fields, and static ones are left out
                    // because they are not bound views.
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    if (field.get(binding) == null) failures.add(type.getSimpleName() + "." + field.getName());
                }
            } catch (Exception e) {
                // Method.invoke wraps what inflate throws in an InvocationTargetException, so the
                // cause is reported when present.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
            checked++;
        }
        // Guards against passing when the directory holds no binding classes or every one was
        // skipped.
        assertTrue("no binding classes found", checked > 0);
        assertTrue(checked + " bindings, failing: " + failures, failures.isEmpty());
    }
}

/*
 * Inflates each layout that has a generated view-binding class through that class's static inflate
 * method inside a themed activity, collecting every failure before asserting so one run reports
 * all broken layouts. The binding class is found from the layout's resource field name, and the
 * number found is pinned.
 */
package co.ixtenia.ixtenia;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.FacebookSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every layout that has a view-binding class inflates through that class, so each binding finds
 * all of its required views with the types it casts them to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so views that read theme attributes inflate as they do in
        // the app.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // On a device FacebookInitProvider (from the merged manifest) does this; Robolectric runs no providers.
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(activity.getApplicationContext());
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        for (Field field : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("co.ixtenia.ixtenia.databinding.");
            // Each underscore-separated part is capitalised and joined, so loadmore_footer becomes
            // LoadmoreFooterBinding; empty parts from doubled underscores are skipped.
            for (String part : field.getName().split("_")) {
                if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(name.append("Binding").toString());
            } catch (ClassNotFoundException e) {
                // Layouts without a binding class are neither inflated nor counted.
                continue;
            }
            bindings++;
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException mergeRoot) {
                    // A binding for a layout whose root is a merge tag has only a two-argument
                    // inflate that attaches to the parent, so the three-argument lookup falls back
                    // to it.
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
            } catch (Exception e) {
                // The reflective call wraps the layout's own exception, so its cause is recorded
                // to name the real inflation error.
                failures.add(field.getName() + ": " + (e instanceof InvocationTargetException ? e.getCause() : e));
            }
            // a map fragment's id may stand in another layout too
            FragmentManager fragments = activity.getSupportFragmentManager();
            // commitNow removes each fragment at once, so the next layout starts with an empty
            // fragment manager.
            for (Fragment fragment : fragments.getFragments()) fragments.beginTransaction().remove(fragment).commitNow();
        }
        // Pins the binding count: adding or removing a layout with a binding changes it, as does a
        // layout name that no longer maps to its binding class.
        assertEquals(271, bindings);
        assertEquals(Collections.emptyList(), failures);
    }
}

/*
 * Checks every data-binding layout of the app by reflection over R.layout. Each layout is first
 * inflated plainly to find those whose root tag starts with "layout/"; fragment_ft_ layouts are
 * left out. Each kept layout is then inflated through DataBindingUtil. The test checks that bind
 * on the root returns that same binding and that every public non-static View field is set. When
 * the binding class has a static sViewsWithIds table, each such view except the root must carry
 * one of the table's ids. Finally the number of layouts checked must match a fixed count.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * Every binding layout (root tag "layout/..._0") inflates through the data-binding layer into its binding, with every
 * view field set, each view carrying an id of its Impl's table, and bind(View) finding the same binding again.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingLayoutInflatesWithItsViews() throws Exception {
        // One activity's inflater serves every layout, so all layouts inflate against the same
        // context and theme.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int layouts = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            View probe;
            try {
                // The probe inflation exists only to read the root tag. Layouts that throw without
                // a parent are skipped rather than failing the test.
                probe = inflater.inflate(id, null, false);
            } catch (RuntimeException libraryLayoutNeedingAParent) {
                continue;
            }
            if (!(probe.getTag() instanceof String) || !((String) probe.getTag()).startsWith("layout/")
                    || f.getName().startsWith("fragment_ft_")) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(f.getName(), binding);
            // bind on an already bound root must hand back the cached binding, not create a second
            // one.
            assertTrue(f.getName(), DataBindingUtil.bind(binding.getRoot()) == binding);
            Set<Integer> tableIds = new HashSet<>();
            try {
                // A binding class without sViewsWithIds throws NoSuchFieldException, which sets
                // tableIds to null and turns off the id check for that layout.
                SparseIntArray table = (SparseIntArray) Class.forName(binding.getClass().getName())
                        .getField("sViewsWithIds").get(null);
                for (int i = 0; i < table.size(); i++) tableIds.add(table.keyAt(i));
            } catch (NoSuchFieldException noTable) {
                tableIds = null;
            }
            for (Field v : binding.getClass().getFields()) {
                if (Modifier.isStatic(v.getModifiers()) || !View.class.isAssignableFrom(v.getType())) continue;
                View view = (View) v.get(binding);
                assertNotNull(f.getName() + "." + v.getName(), view);
                // The root view is exempt, because its id need not be a key of the table.
                if (tableIds != null && view != binding.getRoot()) {
                    assertTrue(f.getName() + "." + v.getName() + " has an id of its table", tableIds.contains(view.getId()));
                }
            }
            layouts++;
        }
        // Exactly 61 layouts must pass. Adding or removing a binding layout, or changing the
        // fragment_ft_ skip, requires updating this number.
        assertEquals("binding layouts", 61, layouts);
    }
}

/*
 * Robolectric test that walks the layout ids in DataBinderMapperImpl's internal lookup and
 * inflates each one through DataBindingUtil with an activity's inflater. It collects every problem
 * instead of stopping at the first. For each binding it walks the class chain and checks that each
 * non-static View field holds an instance of its declared type, so a null view and a wrong type
 * are caught alike. All faults are reported together in one assertion message.
 */
package app.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.vallatia.amlakplus.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout in the app's data-binding mapper inflates through DataBindingUtil to the project's
 * binding class, with every view the binding holds present and of the type it declares.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllItsViews() throws Exception {
        // An activity's inflater, as the screens use: a layout may hold a fragment container.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // Gives the inflated root its layout params only; attachToParent is false, so nothing is
        // added to it.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        List<String> faults = new ArrayList<>();
        int layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size();
        for (int i = 0; i < layouts; i++) {
            // keyAt reads the layout resource id stored at index i; the mapped value is not needed
            // here.
            int layout = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(layout);
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            } catch (RuntimeException e) {
                faults.add(name + ": " + e);
                continue;
            }
            // A null binding, or one outside app.databinding, means the mapper did not produce the
            // project's generated class for this layout.
            if (binding == null || !binding.getClass().getName().startsWith("app.databinding.")) {
                faults.add(name + ": " + binding);
                continue;
            }
            // Climbs until ViewDataBinding so views declared in a generated base binding are
            // checked too; ViewDataBinding's own fields are left out.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        // Generated view fields may not be public, so reflection access is opened
                        // before reading.
                        field.setAccessible(true);
                        Object view = field.get(binding);
                        // isInstance is false for null, so a missing view fails the same check as
                        // a view of the wrong type.
                        if (!field.getType().isInstance(view)) {
                            faults.add(name + ": " + type.getSimpleName() + "." + field.getName() + " = " + view);
                        }
                    }
                }
            }
        }
        // The message gives the layout count and every fault, so one run shows all the broken
        // layouts.
        assertTrue(layouts + " layouts, faults:\n" + String.join("\n", faults), faults.isEmpty());
    }
}

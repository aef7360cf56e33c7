/*
 * Stand-in for DataBindingUtil (the data binding runtime is not served): it
 * inflates a layout and builds the flc.ast.databinding *BindingImpl class named after it. An Impl
 * that takes its views as constructor arguments gets them from mapBindings over the Impl's own
 * view-id table: within each view type, the arguments take the views in ascending id order, the
 * order in which the generated bindings list their fields.
 */
package androidx.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    /** Binds a view inflated elsewhere; its layout is told by the root tag "layout/NAME_0". */
    public static <T extends ViewDataBinding> T bind(View root) {
        // Unlike the library, which first returns a binding already set on the root, this stub
        // throws here when the root's tag holds a binding instead of a layout name.
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("The view is not the root of a binding layout: " + tag);
        }
        String name = (String) tag;
        return bind(root, name.substring("layout/".length(), name.lastIndexOf('_')));
    }

    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return bind(root, root.getResources().getResourceEntryName(layoutId));
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, String layoutName) {
        StringBuilder name = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("BindingImpl");
        try {
            Class<?> impl = Class.forName(name.toString());
            Constructor<?> viewsConstructor = null;
            for (Constructor<?> constructor : impl.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2) {
                    return (T) constructor.newInstance(null, root);
                }
                if (types.length == 3 && types[2] == int.class) {
                    return (T) constructor.newInstance(null, root, 0);
                }
                viewsConstructor = constructor;
            }
            if (viewsConstructor == null) {
                throw new IllegalStateException(name + " has no public constructor");
            }
            SparseIntArray table = viewTable(impl);
            Object[] views = ViewDataBinding.mapBindings(null, root, bindingCount(table), null, table);
            Class<?>[] types = viewsConstructor.getParameterTypes();
            Object[] args = new Object[types.length];
            args[1] = root;
            boolean[] used = new boolean[views.length];
            List<Integer> order = new ArrayList<>();
            for (int i = 2; i < types.length; i++) {
                order.add(i);
            }
            // The most derived types choose first, so a TextView argument never takes an EditText.
            order.sort((a, b) -> depth(types[b]) - depth(types[a]));
            for (int i : order) {
                int pick = -1;
                for (int v = 1; v < views.length; v++) {
                    if (!used[v] && types[i].isInstance(views[v])
                            && (pick < 0 || ((View) views[v]).getId() < ((View) views[pick]).getId())) {
                        pick = v;
                    }
                }
                if (pick < 0 && !used[0] && types[i].isInstance(views[0])) {
                    pick = 0;
                }
                if (pick >= 0) {
                    used[pick] = true;
                    args[i] = views[pick];
                }
            }
            return (T) viewsConstructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + layoutName, e);
        }
    }

    private static SparseIntArray viewTable(Class<?> impl) throws IllegalAccessException {
        for (Field field : impl.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
                field.setAccessible(true);
                return (SparseIntArray) field.get(null);
            }
        }
        return new SparseIntArray();
    }

    private static int bindingCount(SparseIntArray table) {
        int count = 1;
        for (int i = 0; i < table.size(); i++) {
            count = Math.max(count, table.valueAt(i) + 1);
        }
        return count;
    }

    private static int depth(Class<?> type) {
        int depth = 0;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            depth++;
        }
        return depth;
    }
}

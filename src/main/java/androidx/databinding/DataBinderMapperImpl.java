package androidx.databinding;

import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.databinding.MultitenantProgramListBinding;
import com.weldatra.advodroid.databinding.MultitenantProgramListRowBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Where DataBindingUtil looks for the app's bindings: each layout of the build with its binding
 * class (the checked-in mappers name bindings this part of the app does not hold). A layout's
 * root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("layout/multitenant_program_list_activity_0", R.layout.multitenant_program_list_activity);
        LAYOUTS.put("layout/multitenant_program_list_row_0", R.layout.multitenant_program_list_row);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null || !Integer.valueOf(layoutId).equals(LAYOUTS.get(tag))) {
            return null;
        }
        if (layoutId == R.layout.multitenant_program_list_activity) {
            return new MultitenantProgramListBinding(component, view);
        }
        if (layoutId == R.layout.multitenant_program_list_row) {
            return new MultitenantProgramListRowBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUTS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}

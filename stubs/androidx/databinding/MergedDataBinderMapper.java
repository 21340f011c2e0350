// Replaces androidx.databinding.MergedDataBinderMapper of androidx.databinding:databinding-runtime (not
// served): asks each added mapper in turn. A mapper named by class (addMapper(String)) is loaded when
// it is first needed, so the app's mapper joins as soon as it is on the class path.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExisting = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mNamedMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExisting.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** Adds the mapper {@code <packageName>.DataBinderMapperImpl}, loaded by name. */
    protected void addMapper(String packageName) {
        mNamedMappers.add(packageName + ".DataBinderMapperImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return loadNamedMappers() ? getDataBinder(bindingComponent, view, layoutId) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return loadNamedMappers() ? getDataBinder(bindingComponent, views, layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return loadNamedMappers() ? getLayoutId(tag) : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return loadNamedMappers() ? convertBrIdToString(id) : null;
    }

    /** Loads the named mappers found on the class path; true when one was added. */
    private boolean loadNamedMappers() {
        boolean added = false;
        for (String name : mNamedMappers) {
            try {
                Class<?> type = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(type)) {
                    mNamedMappers.remove(name);
                    addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
                    added = true;
                }
            } catch (ClassNotFoundException ignored) {
                // not built (yet): its layouts stay unmapped
            } catch (ReflectiveOperationException e) {
                // A mapper that cannot be created throws here; the library's
                // MergedDataBinderMapper logs the failure and goes on to the other names.
                throw new IllegalStateException("cannot create " + name, e);
            }
        }
        return added;
    }
}

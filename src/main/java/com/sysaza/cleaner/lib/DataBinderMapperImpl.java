/*
 * Maps a data-binding layout to its generated binding class, for the single layout
 * view_empty_and_retry. A layout resource id is looked up in layoutIds to get a small internal
 * code, the root view's tag is checked against the expected tag string, and an
 * EmptyAndRetryBinding is built. getLayoutId does the reverse lookup, from tag to layout id,
 * through LayoutTagMap.
 */
package com.sysaza.cleaner.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysaza.phone.manager.robo.ai.fa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.EmptyAndRetryBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static class BindingKeys {
        static {
            new SparseArray(1).put(0, "_all");
        }
    }

    public static class LayoutTagMap {
        /**
         * Tag string to layout resource id; an absent key makes getLayoutId return 0, for example
         * getLayoutId("x") gives 0.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            HashMap hashMap = new HashMap(1);
            tagToLayoutId = hashMap;
            hashMap.put("layout/view_empty_and_retry_0", Integer.valueOf(R.layout.view_empty_and_retry));
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        // Chains the base adapters mapper so the framework also consults it for layouts this
        // mapper does not know.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unregistered id, so unknown layouts fall into the
        // null return below.
        int mappedId = layoutIds.get(layoutId);
        if (mappedId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            // Only code 1 is registered; any other positive code would return null.
            if (mappedId == 1) {
                if ("layout/view_empty_and_retry_0".equals(tag)) {
                    return new EmptyAndRetryBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_empty_and_retry is invalid. Received: " + tag);
            }
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int mappedId = layoutIds.get(layoutId);
        if (mappedId <= 0) {
            return null;
        }
        // The tag of the first view decides the match; an empty array has already returned null
        // above.
        Object tag = views[0].getTag();
        if (tag != null) {
            if (mappedId == 1) {
                if ("layout/view_empty_and_retry_0".equals(tag)) {
                    return new EmptyAndRetryBinding(bindingComponent, views);
                }
                throw new IllegalArgumentException("The tag for view_empty_and_retry is invalid. Received: " + tag);
            }
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        if (str == null || (num = LayoutTagMap.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Layout resource id to internal code, filled once in the static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.view_empty_and_retry, 1);
    }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

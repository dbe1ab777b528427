/*
 * Resolves data-binding classes for this module's layouts and passes other layouts on to the
 * library mappers. getDataBinder always returns null, except when a registered layout is bound to
 * a view with no tag, in which case it throws.
 */
package com.elvotix.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Other mappers are listed in collectDependencies(). Layout lookups here depend on layoutIds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.drake.brv.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a key it does not hold, so an unregistered layout id
      // skips the tag check. With the map empty, every layoutId gives 0 and the method returns
      // null.
      int mapped = layoutIds.get(layoutId);
      if (mapped > 0) {
         if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      return null;
   }
}

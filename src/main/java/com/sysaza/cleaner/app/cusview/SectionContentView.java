package com.sysaza.cleaner.app.cusview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the tool page (R.layout.c6): a RecyclerView that ToolFragment fills with its adapter.
 */
public class SectionContentView extends RecyclerView {
  public SectionContentView(@NonNull Context context) {
    super(context);
  }

  public SectionContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public SectionContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}

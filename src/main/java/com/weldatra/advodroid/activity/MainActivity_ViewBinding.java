/*
 * Fills a MainActivity's app bar and body fields from views found in a source view. A missing
 * view, or one of the wrong type, makes the lookup fail. unbind nulls both fields and drops the
 * held target.
 */
package com.weldatra.advodroid.activity;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldatra.advodroid.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mBody = Utils.findRequiredViewAsType(source, R.id.body, "field 'mBody'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared on the first call, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mBody = null;
  }
}

/*
 * Butterknife binding for MoreActivity that assigns the ad container and the list view and clears
 * them on unbind. The superclass binding is created before these fields and released after them.
 */
package com.peldeto.designinfo.ui.mime.more;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.peldeto.designinfo.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class MoreActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private MoreActivity target;

  public MoreActivity_ViewBinding(MoreActivity target) {
    // Binds against the window's decor view, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException at bind time.
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // A repeated unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_ad = null;
    target.recycler = null;

    // The superclass is released after this class's two fields.
    super.unbind();
  }
}

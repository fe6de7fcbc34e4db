/*
 * Butterknife binding for HairArticleActivity that assigns five views, namely title, time,
 * fabulous counter, list and ad container, to the activity's fields and nulls them on unbind.
 * WrapperBaseActivity_ViewBinding handles the base-class views before and after these.
 */
package com.peldeto.designinfo.ui.mime.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.peldeto.designinfo.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class HairArticleActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private HairArticleActivity target;

  public HairArticleActivity_ViewBinding(HairArticleActivity target) {
    // Uses the decor view as the search root, so setContentView must have happened already.
    this(target, target.getWindow().getDecorView());
  }

  public HairArticleActivity_ViewBinding(HairArticleActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field tvTitle is bound from the id tv_title_name, so the field name and the layout id
    // differ.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFabulous = Utils.findRequiredViewAsType(source, R.id.tv_fabulous, "field 'tvFabulous'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // A missing or mistyped view throws IllegalStateException with the quoted field name, stopping
    // the activity at bind time.
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HairArticleActivity target = this.target;
    // Nulling target first turns a repeated unbind into an explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvFabulous = null;
    target.recycler = null;
    target.layout_ad = null;

    // Base-class bindings are released only after this class's fields are cleared.
    super.unbind();
  }
}

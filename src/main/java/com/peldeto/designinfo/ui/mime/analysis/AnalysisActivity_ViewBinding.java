/*
 * Connects AnalysisActivity's annotated view fields to views in its layout and releases them
 * again. Construction looks up each required view by id under source and assigns it to its field;
 * unbind nulls those fields once and refuses a second call.
 */
package com.peldeto.designinfo.ui.mime.analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.peldeto.designinfo.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class AnalysisActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private AnalysisActivity target;

  /**
   * Uses the window's decor view as the search root, so it has to run after the content view is
   * set.
   */
  public AnalysisActivity_ViewBinding(AnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnalysisActivity_ViewBinding(AnalysisActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'ivAnimation'", ImageView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.ivFraction = Utils.findRequiredViewAsType(source, R.id.iv_fraction, "field 'ivFraction'", ImageView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
  }

  @Override
  public void unbind() {
    AnalysisActivity target = this.target;
    // A null target means unbind already ran, and throwing makes a second unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivAnimation = null;
    target.tvReport = null;
    target.ivFraction = null;
    target.tvFraction = null;

    super.unbind();
  }
}

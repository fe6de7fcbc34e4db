/*
 * Butterknife binding that looks up six views in AnalysisDetailsActivity's layout, assigns them to
 * the activity's fields, and clears them again on unbind. The superclass binding is built first
 * and torn down last, so base-class views outlive this class's own.
 */
package com.peldeto.designinfo.ui.mime.analysis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.peldeto.designinfo.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class AnalysisDetailsActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private AnalysisDetailsActivity target;

  public AnalysisDetailsActivity_ViewBinding(AnalysisDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnalysisDetailsActivity_ViewBinding(AnalysisDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view has another type, so a layout change fails at bind time rather than
    // later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tvFace'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnalysisDetailsActivity target = this.target;
    // Clearing target before nulling fields makes a second unbind fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvFace = null;
    target.tvFraction = null;
    target.tvEvaluate = null;
    target.ivDown = null;
    target.ivShare = null;

    // The superclass is unbound last, mirroring the construction order.
    super.unbind();
  }
}

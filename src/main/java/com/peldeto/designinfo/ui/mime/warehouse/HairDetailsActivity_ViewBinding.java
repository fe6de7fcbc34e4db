/*
 * Binds HairDetailsActivity's two views by id through ButterKnife and releases them on unbind. The
 * one-argument constructor binds against the activity's decor view; unbind clears both fields and
 * the stored target, so a second call throws.
 */
package com.peldeto.designinfo.ui.mime.warehouse;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldeto.designinfo.R;
import com.peldeto.designinfo.widget.view.FullScreenImageView;

public class HairDetailsActivity_ViewBinding implements Unbinder {
  private HairDetailsActivity target;

  public HairDetailsActivity_ViewBinding(HairDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HairDetailsActivity_ViewBinding(HairDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the layout lacks the id or the view has another
    // type.
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'ivDetails'", FullScreenImageView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    HairDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDetails = null;
    target.ivDown = null;
  }
}

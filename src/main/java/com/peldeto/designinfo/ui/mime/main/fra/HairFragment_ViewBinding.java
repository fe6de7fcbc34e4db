/*
 * Looks up HairFragment's two image views by id in the inflated layout, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.peldeto.designinfo.ui.mime.main.fra;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldeto.designinfo.R;

public class HairFragment_ViewBinding implements Unbinder {
  private HairFragment target;

  public HairFragment_ViewBinding(HairFragment target, View source) {
    this.target = target;

    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HairFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOne = null;
    target.ivTwo = null;
  }
}

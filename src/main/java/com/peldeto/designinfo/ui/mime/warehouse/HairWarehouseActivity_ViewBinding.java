/*
 * Binds HairWarehouseActivity's pager, two radio buttons and ad container by id, on top of the
 * WrapperBaseActivity binding. unbind clears this class's four fields and its target, then hands
 * on to the base unbind; a second call throws before reaching the base.
 */
package com.peldeto.designinfo.ui.mime.warehouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.peldeto.designinfo.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class HairWarehouseActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private HairWarehouseActivity target;

  public HairWarehouseActivity_ViewBinding(HairWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HairWarehouseActivity_ViewBinding(HairWarehouseActivity target, View source) {
    // The base binding runs first, so the base fields are in place before this class's views are
    // looked up.
    super(target, source);

    this.target = target;

    target.pageView = Utils.findRequiredViewAsType(source, R.id.main_page, "field 'pageView'", ViewPager.class);
    target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'", RadioButton.class);
    target.rb_two = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rb_two'", RadioButton.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HairWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageView = null;
    target.rb_one = null;
    target.rb_two = null;
    target.layout_ad = null;

    // Called last, so the base clears its own fields only after this class's check and clearing
    // have succeeded.
    super.unbind();
  }
}

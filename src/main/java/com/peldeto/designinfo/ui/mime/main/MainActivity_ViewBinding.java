/*
 * Butterknife binding for MainActivity that assigns three radio buttons and the ViewPager. Unlike
 * the other activity bindings here, it implements Unbinder directly, so there is no superclass
 * binding to set up or release.
 */
package com.peldeto.designinfo.ui.mime.main;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldeto.designinfo.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'", RadioButton.class);
    target.rb_two = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rb_two'", RadioButton.class);
    target.rb_mine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
    // The field pageView comes from the id main_page; each required lookup throws
    // IllegalStateException if the view is absent or of another type.
    target.pageView = Utils.findRequiredViewAsType(source, R.id.main_page, "field 'pageView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Setting target to null first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_one = null;
    target.rb_two = null;
    target.rb_mine = null;
    target.pageView = null;
  }
}

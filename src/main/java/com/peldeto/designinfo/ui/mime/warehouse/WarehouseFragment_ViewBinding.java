/*
 * Butterknife binding for WarehouseFragment that assigns its single list view from the given root
 * view and clears it on unbind. The fragment supplies the root, since there is no decor-view
 * constructor.
 */
package com.peldeto.designinfo.ui.mime.warehouse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldeto.designinfo.R;

public class WarehouseFragment_ViewBinding implements Unbinder {
  private WarehouseFragment target;

  public WarehouseFragment_ViewBinding(WarehouseFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the recycler id is missing or is not a RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WarehouseFragment target = this.target;
    // Nulling target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}

// Stand-in for the maker's shared library com.vtb.commonlibrary (served by no registry):
// WrapperBaseActivity builds its title bar in code, so this binding has no views to look up.
package com.vtb.commonlibrary.base;

import android.view.View;

import butterknife.Unbinder;

public class WrapperBaseActivity_ViewBinding implements Unbinder {
    private WrapperBaseActivity target;

    public WrapperBaseActivity_ViewBinding(WrapperBaseActivity target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}

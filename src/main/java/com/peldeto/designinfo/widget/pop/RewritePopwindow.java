/*
 * Full-width popup inflated from pop_share and shown at the bottom of the window. Its two entries
 * report to one click listener, which must tell them apart by the clicked view.
 */
package com.peldeto.designinfo.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.peldeto.designinfo.R;

/**
 * 分享弹窗：微信、QQ 两项，点击交给传入的监听
 */
public class RewritePopwindow extends PopupWindow {

    public RewritePopwindow(Context context, View.OnClickListener listener) {
        // The last argument makes the popup focusable, so it receives back presses and key events
        // while shown.
        super(LayoutInflater.from(context).inflate(R.layout.pop_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        getContentView().findViewById(R.id.ll_wechat).setOnClickListener(listener);
        getContentView().findViewById(R.id.ll_qq).setOnClickListener(listener);
        // Setting a background drawable is what lets PopupWindow dismiss on touches outside the
        // popup; this one is opaque white.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void show(View parent) {
        // Zero offsets with Gravity.BOTTOM place the popup flush with the bottom of the window
        // that parent belongs to.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}

// Stand-in for the maker's shared library com.vtb.commonlibrary (served by no registry):
// a BaseActivity with its own title bar (back arrow that finishes the screen, title), built in code;
// the screen's background lies behind the bar too.
package com.vtb.commonlibrary.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WrapperBaseActivity extends BaseActivity<BasePresenter> {
    private FrameLayout toolBar;
    private ImageView ivLeft;
    private TextView tvTitle;

    @Override
    public void setContentView(int layoutResID) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolBar = new FrameLayout(this);
        toolBar.setBackgroundColor(Color.parseColor("#E91E63"));
        ivLeft = new ImageView(this);
        ivLeft.setImageResource(android.R.drawable.ic_media_previous);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER);
        ivLeft.setOnClickListener(v -> finish());
        toolBar.addView(ivLeft, new FrameLayout.LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        tvTitle = new TextView(this);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(Color.WHITE);
        toolBar.addView(tvTitle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(toolBar, ViewGroup.LayoutParams.MATCH_PARENT, height);
        getLayoutInflater().inflate(layoutResID, root, true);
        // a cleared title bar shows the screen's own background
        Drawable background = root.getChildAt(1).getBackground();
        if (background != null) {
            root.setBackground(background.getConstantState().newDrawable());
        }
        super.setContentView(root);
        bindViews();
    }

    public void initToolBar(String title) {
        tvTitle.setText(title);
    }

    public void setToolBarBg(Drawable drawable) {
        toolBar.setBackground(drawable);
    }

    public TextView getTopicTitle() {
        return tvTitle;
    }

    public ImageView getImageViewLeft() {
        return ivLeft;
    }
}

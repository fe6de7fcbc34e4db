/*
 * Plays a timed scan over a photo: it shows the image from the "path" extra, sweeps iv_animation
 * down over it, and after six seconds stops the sweep and reveals a random score from 90 to 99.
 * Tapping tv_report forwards the path and score to AnalysisDetailsActivity. The Handler field owns
 * the delayed reveal so that onDestroy can cancel it.
 */
package com.peldeto.designinfo.ui.mime.analysis;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.peldeto.designinfo.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity;

import java.util.Random;

public class AnalysisActivity extends WrapperBaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_animation)
    ImageView ivAnimation;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.iv_fraction)
    ImageView ivFraction;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    private String path;
    /**
     * Set inside the delayed reveal; it holds 0 until that runs.
     */
    private int fraction;
    // Holds the delayed score reveal, dropped if the screen is left before it runs.
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis);
    }

    @Override
    public void initView() {
        initToolBar("脸型报告");
        path = getIntent().getStringExtra("path");
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);

        // Loads the photo with corners rounded to 20 pixels.
        Glide.with(this).load(path).apply(options).into(ivHead);

        startTranslate();

        // At 6000 ms the sweep started just above has made three of its 2-second passes. The
        // runnable stops it, swaps in the score views and background, and draws the score.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivAnimation.clearAnimation();
                ivAnimation.setVisibility(View.GONE);
                ivFraction.setVisibility(View.VISIBLE);
                tvFraction.setVisibility(View.VISIBLE);
                ivHead.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_bg_fraction));
                tvReport.setVisibility(View.VISIBLE);
                // nextInt(10) yields 0 to 9, so the score is 90 to 99; for example, 7 becomes
                // "97分".
                fraction = new Random().nextInt(10) + 90;
                tvFraction.setText(fraction + "分");
            }
        },6000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping every pending message keeps the reveal from touching views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void bindEvent() {
        tvReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_report:
                Bundle bundle = new Bundle();
                bundle.putString("path",path);
                bundle.putInt("fraction",fraction);
                // Sends the path and the score so the report screen reuses them instead of drawing
                // a new score.
                skipAct(AnalysisDetailsActivity.class,bundle);
                break;
            default:
                break;
        }
    }


    /**
     * 向下平移动画，重复10次
     */
    private void startTranslate() {

        // Slides the view 400 pixels down over 2 s while decelerating. A repeat count of 10 gives
        // 11 passes, about 22 s, although the reveal stops it at 6 s.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 400.0f);
        translateAnimation.setDuration(2000);
        translateAnimation.setRepeatCount(10);
        translateAnimation.setInterpolator(new DecelerateInterpolator());

        ivAnimation.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing at the end returns the view to its starting position once every pass
                // has finished.
                ivAnimation.clearAnimation();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}

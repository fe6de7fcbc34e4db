/*
 * Shows a report for a photo: the image, a randomly picked face type with its evaluation text, and
 * the score handed over from the scan screen. The download and share actions both go through save,
 * which screenshots this activity into a JPEG once and remembers its path in savePath. Sharing
 * then sends that file to WeChat as a File or to QQ as a decoded Bitmap.
 */
package com.peldeto.designinfo.ui.mime.analysis;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.common.DataProvider;
import com.peldeto.designinfo.entitys.FaceEntity;
import com.peldeto.designinfo.utils.ScreenShot;
import com.peldeto.designinfo.utils.ShareFileUtil;
import com.peldeto.designinfo.widget.pop.RewritePopwindow;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.vtb.commonlibrary.utils.ToastUtils;
import com.vtb.commonlibrary.widget.dialog.ConfirmDialog;
import com.vtb.commonlibrary.widget.dialog.DialogUtil;

import java.io.File;
import java.util.Random;

public class AnalysisDetailsActivity extends WrapperBaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_face)
    TextView tvFace;
    @BindView(R.id.tv_fraction)
    TextView tvFraction;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    private String path;
    private int fraction;
    private RewritePopwindow pop;
    /**
     * Stays empty until a screenshot succeeds; once it is set, later saves and shares reuse the
     * same file instead of taking a new one.
     */
    private String savePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_details);
    }

    @Override
    public void initView() {
        // The popup is given this activity, and the ll_wechat and ll_qq cases in onClick handle
        // ids that no field here binds.
        pop = new RewritePopwindow(mContext, this);
        path = getIntent().getStringExtra("path");
        // Falls back to 98 when no score extra is present.
        fraction = getIntent().getIntExtra("fraction", 98);
        initToolBar("脸型报告");
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this).load(path).apply(options).into(ivHead);
        // nextInt(4) picks index 0 to 3, so DataProvider.getListFour must hold at least four
        // entries, and any beyond the fourth are never chosen.
        FaceEntity faceEntity = DataProvider.getListFour().get(new Random().nextInt(4));
        tvFace.setText("脸型：" + faceEntity.getFace());
        tvFraction.setText("颜值" + fraction + "分");
        tvEvaluate.setText(faceEntity.getEvaluate());


    }

    @Override
    public void bindEvent() {
        ivShare.setOnClickListener(this);
        ivDown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                pop.show(v);
                break;
            case R.id.iv_down:
                DialogUtil.showConfirmRreceiptDialog(mContext, "是否确认保存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        save();
                        // A failed save leaves savePath empty, and then no success toast appears.
                        if (StringUtils.isEmpty(savePath)) return;
                        ToastUtils.showShort("保存成功");
                    }
                });
                break;
            case R.id.ll_wechat:
                share(false);
                break;
            case R.id.ll_qq:
                share(true);
                break;
            default:
                break;
        }
    }

    private void share(boolean isqq) {
        pop.dismiss();
        save();
        // A failed save stops the share here.
        if (StringUtils.isEmpty(savePath)) return;
        if (isqq) {
            ShareFileUtil.getInstance(mContext).shareImageToQQ(BitmapFactory.decodeFile(savePath));
        } else {
            ShareFileUtil.getInstance(mContext).shareWechatFriend(new File(savePath));
        }
    }

    private void save() {
        if (StringUtils.isEmpty(savePath)) {
            // The target folder is dearxy under the external storage root; mkdir creates only this
            // last level.
            String dirSave = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
            File fold = new File(dirSave);
            if (!fold.exists()) {
                fold.mkdir();
            }

            // Names the file by the current time in milliseconds, for example 123456789.jpg.
            String pic = System.currentTimeMillis() + ".jpg";

            try {
                ScreenShot.shoot(this, new File(fold, pic));
                // savePath is assigned only after shoot returns, so an exception leaves it empty
                // and callers stop.
                savePath = dirSave + File.separator + pic;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}

/*
 * Shows one hair entry's image full screen and lets the user save it as a JPEG. initView reads the
 * entity passed under "details", has Glide display its URL, and asks the presenter to download the
 * same URL separately. The presenter hands the raw stream to getBitmapSuccess, which decodes it
 * into the bitmap field. A tap on the download button checks storage permission, then writes that
 * bitmap through saveImageToGallery, which records the saved path in saveFileName.
 */
package com.peldeto.designinfo.ui.mime.warehouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.HairEntity;
import com.peldeto.designinfo.widget.view.FullScreenImageView;
import com.vtb.commonlibrary.base.BaseActivity;
import com.vtb.commonlibrary.utils.PermissionUtil;
import com.vtb.commonlibrary.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HairDetailsActivity extends BaseActivity<HairDetailsContract.Presenter> implements HairDetailsContract.View {

    @BindView(R.id.iv_details)
    FullScreenImageView ivDetails;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    /**
     * Stays null until the download arrives and decodes, so a tap before then shows the failure
     * toast.
     */
    private Bitmap bitmap;
    /**
     * Set only after a successful save; while it holds a path, later taps skip saving and still
     * report success, so one screen writes at most one file.
     */
    private String saveFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hair_details);
    }

    @Override
    public void initView() {
        createPresenter(new HairDetailsPresenter(this));
        // With no extra, nothing is loaded and the bitmap stays null.
        HairEntity hairEntity = (HairEntity) getIntent().getSerializableExtra("details");
        if (hairEntity != null) {
            presenter.getBitmap(hairEntity.getUrl());
            Glide.with(mContext).load(hairEntity.getUrl()).into(ivDetails);
        }
    }

    @Override
    public void bindEvent() {
        ivDown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_down:
                boolean isStorage = PermissionUtil.requestStoragePermissions(mContext);
                if (!isStorage) {
                    ToastUtils.showShort("请先打开存储权限.");
                    return;
                }
                if (bitmap != null) {
                    boolean saveImage = true;
                    if (TextUtils.isEmpty(saveFileName)) {
                        saveImage = saveImageToGallery(this, bitmap);
                    }
                    ToastUtils.showShort(saveImage ? "图片保存成功" : "图片保存失败");
                } else {
                    ToastUtils.showShort("图片下载失败,请重新打开");
                }
                break;
        }
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        if (inputStream != null) {
            // BitmapFactory returns null for data it cannot decode, which leaves the field null
            // and makes the next save tap show the failure toast.
            bitmap = BitmapFactory.decodeStream(inputStream);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public boolean saveImageToGallery(Context context, Bitmap bmp) {
        // Files go into a folder directly under the external storage root; mkdir creates only that
        // last level.
        String saveFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File appDir = new File(saveFilePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds, e.g. 1234567890123.jpg, so saves made in
        // different milliseconds get different files.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // JPEG at quality 60 of 100; compress returns false rather than throwing when it
            // cannot encode.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            // The media scanner broadcast lets gallery apps index the new file; it is sent whether
            // or not compression succeeded.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                saveFileName = saveFilePath + "/" + fileName;
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}

/*
 * Starts the system camera as soon as the screen is created and finishes as soon as the camera
 * returns, so the screen shows nothing of its own. initView picks a new JPEG file under the app's
 * external Pictures folder and keeps it in photo. It passes a FileProvider URI for that file to
 * the camera. onActivityResult reads photo's length to decide between handing back its absolute
 * path and cancelling.
 */
package com.peldeto.designinfo.ui.mime.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.vtb.commonlibrary.base.BaseActivity;
import com.vtb.commonlibrary.base.BasePresenter;

import java.io.File;

/**
 * 用系统相机拍一张照片，成功时以 "path" 返回照片路径
 */
public class CameraActivity extends BaseActivity<BasePresenter> {
    private static final int REQUEST_CAPTURE = 1;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set here, so the camera is launched directly from onCreate.
        initView();
    }

    @Override
    public void initView() {
        photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        // getUriForFile throws IllegalArgumentException unless a provider with this authority
        // covers the Pictures folder.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera can report RESULT_OK without writing anything. A missing or empty file has
        // length 0, so it still ends as RESULT_CANCELED.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && photo.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("path", photo.getAbsolutePath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

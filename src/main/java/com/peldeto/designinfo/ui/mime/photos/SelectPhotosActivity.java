/*
 * Hosts a TwoMainFragment in fl_content under a toolbar and relays a chosen image path to it. A
 * result from the gallery picker (ImagePicker.REQUEST_CODE) or from request code 10086 is reduced
 * to one path, which goes to the fragment's showPath.
 */
package com.peldeto.designinfo.ui.mime.photos;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.peldeto.designinfo.R;
import com.peldeto.designinfo.ui.mime.main.fra.TwoMainFragment;
import com.peldeto.designinfo.utils.ImagePicker;
import com.vtb.commonlibrary.base.WrapperBaseActivity;
import com.zhihu.matisse.Matisse;

import java.util.List;

/**
 * 首页进入的选择照片页：相册或拍照，与脸型页相同，选好后进入分析
 */
public class SelectPhotosActivity extends WrapperBaseActivity {
    private TwoMainFragment twoFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photos);
    }

    @Override
    public void initView() {
        initToolBar("选择照片");
        twoFra = TwoMainFragment.newInstance();
        // twoFra keeps the added fragment so onActivityResult can hand it the path.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, twoFra).commit();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here, which also avoids reading a null data intent
        // below.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = null;
        // Only the first picked path is used; a null or empty list leaves path null.
        if (requestCode == ImagePicker.REQUEST_CODE) {
            List<String> imgList = Matisse.obtainPathResult(data);
            if (imgList != null && imgList.size() > 0) {
                path = imgList.get(0);
            }
        } else if (requestCode == 10086) {
            path = data.getStringExtra("path");
        }
        // TextUtils.isEmpty covers both null and "", so an unmatched request code or an empty pick
        // never reaches the fragment.
        if (!TextUtils.isEmpty(path)) {
            twoFra.showPath(path);
        }
    }
}

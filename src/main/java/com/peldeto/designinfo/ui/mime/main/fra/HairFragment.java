/*
 * A page with two image tiles: the first opens photo selection and the second opens the hair
 * warehouse screen. The type passed at creation is kept in the arguments bundle and read back in
 * initView, where "man" swaps the first tile's image.
 */
package com.peldeto.designinfo.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.peldeto.designinfo.R;
import com.peldeto.designinfo.ui.mime.photos.SelectPhotosActivity;
import com.peldeto.designinfo.ui.mime.warehouse.HairWarehouseActivity;
import com.vtb.commonlibrary.base.BaseFragment;

public class HairFragment extends BaseFragment {
    /**
     * Only "man" changes anything; any other value, including null, keeps the image set by the
     * layout.
     */
    private String type;
    public static HairFragment newInstance(String type) {
        return new HairFragment(type);
    }
    /** Used by the system when it rebuilds the page; the type comes back with the arguments. */
    public HairFragment() {
    }
    /**
     * Stores type in the arguments rather than only in a field, so it is still there when the
     * system recreates the fragment through the no-argument constructor.
     */
    public HairFragment(String type){
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_hair;
    }

    @Override
    public void initView() {
        type = getArguments().getString("type");
        if ("man".equals(type)){
            ivOne.setImageResource(R.mipmap.ic_home_man);
        }
    }

    @Override
    public void bindEvent() {
        // Both tiles route to this fragment's onClick, which tells them apart by view id.
        ivOne.setOnClickListener(this);
        ivTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_one:
                skipAct(SelectPhotosActivity.class);
                break;
            case R.id.iv_two:
                skipAct(HairWarehouseActivity.class);
                break;
        }
    }
}

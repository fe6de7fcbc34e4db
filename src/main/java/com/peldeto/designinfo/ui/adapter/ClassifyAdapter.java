/*
 * Binds a list of ClassifyEntity items to rows that each show only a drawable resource, taken from
 * getImageId, in iv_title; the base adapter holds mDatas and inflates layoutId.
 */
package com.peldeto.designinfo.ui.adapter;

import android.content.Context;

import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.ClassifyEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class ClassifyAdapter extends BaseRecylerAdapter<ClassifyEntity> {

    public ClassifyAdapter(Context context, List<ClassifyEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setImageResource(R.id.iv_title,mDatas.get(position).getImageId());

    }
}

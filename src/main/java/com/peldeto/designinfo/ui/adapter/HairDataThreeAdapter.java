package com.peldeto.designinfo.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.HairDataOneEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Rows for HairDataOneEntity items, using the first entry of getImgs() as the cover.
 */
public class HairDataThreeAdapter extends BaseRecylerAdapter<HairDataOneEntity> {
    private Context context;

    public HairDataThreeAdapter(Context context, List<HairDataOneEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // A recycled holder first drops the previous item's picture; null or empty image lists
        // then skip the load and leave the row without one.
        Glide.with(context).clear(holder.getImageView(R.id.iv_title));
        holder.getImageView(R.id.iv_title).setImageDrawable(null);
        if (mDatas.get(position).getImgs()!=null && mDatas.get(position).getImgs().size()>0){
            RoundedCorners roundedCorners = new RoundedCorners(35);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getImgs().get(0), options);
        }
        // Keeps the text before the first space, e.g. "2020-01-02 10:00" becomes "2020-01-02"; a
        // time with no space is shown whole, and a missing one as empty.
        holder.setText(R.id.tv_time,StringUtils.null2Length0(mDatas.get(position).getCreate_time()).split(" ", 2)[0]);
        holder.setText(R.id.tv_title,mDatas.get(position).getTitle());

    }
}

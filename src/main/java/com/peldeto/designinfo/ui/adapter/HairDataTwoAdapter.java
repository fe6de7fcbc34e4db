/*
 * Binds entries into rows with a thumbnail, date, title and viewer count. The thumbnail is the
 * first image block inside the entry's content list, found by a linear scan. Rows without such a
 * block keep an empty image view once the previous load has been cleared.
 */
package com.peldeto.designinfo.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.HairDataTwoEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class HairDataTwoAdapter extends BaseRecylerAdapter<HairDataTwoEntity> {
    private Context context;

    public HairDataTwoAdapter(Context context, List<HairDataTwoEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        // A recycled holder first drops the previous item's picture.
        Glide.with(context).clear(holder.getImageView(R.id.iv_title));
        holder.getImageView(R.id.iv_title).setImageDrawable(null);
        // Null or empty content skips both the scan and the load, while the texts below are still
        // set.
        if (mDatas.get(position).getContent()!=null && mDatas.get(position).getContent().size()>0){
            String url = "";
            // Takes the first block of kind "1". For content [text, image A, image B] the loop
            // stops at index 1 with url A and never reaches B.
            for(int i=0;i<mDatas.get(position).getContent().size();i++){
                if ("1".equals(mDatas.get(position).getContent().get(i).getKind())){
                    url = mDatas.get(position).getContent().get(i).getCont();
                    break;
                }
            }
            // No image block leaves url empty and skips the load, so the row shows no picture.
            if (!StringUtils.isEmpty(url)){
                RoundedCorners roundedCorners = new RoundedCorners(35);
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
                holder.setImageByUrlHasTag(context, R.id.iv_title, url, options);
            }
        }
        // The publish date is shown exactly as the entity returns it, and the viewer count goes
        // into tv_fabulous.
        holder.setText(R.id.tv_time,mDatas.get(position).getPublish_date());
        holder.setText(R.id.tv_title,mDatas.get(position).getTitle());
        holder.setText(R.id.tv_fabulous,mDatas.get(position).getViewer());

    }
}

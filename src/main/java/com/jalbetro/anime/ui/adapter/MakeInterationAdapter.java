/*
 * Binds IntegrationTaskBean entries into item_make_interation rows through BaseQuickAdapter. Each
 * row shows the task name, its label, the reward points and an action text that depends on whether
 * the task is complete. The row icon is picked by turning the bean's string id into an
 * IntegrationTaskEnum constant.
 */
package com.jalbetro.anime.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.IntegrationTaskEnum;
import com.jalbetro.anime.mvp.bean.IntegrationTaskBean;

public class MakeInterationAdapter extends BaseQuickAdapter<IntegrationTaskBean, BaseViewHolder> {
    public Context context;

    public MakeInterationAdapter(Context con) {
        super(R.layout.item_make_interation);
        context = con;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IntegrationTaskBean item) {
        // The reward text puts "+" before the integral and appends the points unit, so an integral
        // of 10 gives "+10积分".
        helper.setText(R.id.tv_title, item.getName())
              .setText(R.id.tv_count, item.getLable())
              .setText(R.id.tv_sign, item.isComplete() ? "已完成" : "去完成")
              .setText(R.id.tv_integration, "+" + item.getIntegral() + "积分");
        TextView tv_sign = helper.getView(R.id.tv_sign);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // A completed task's action view is disabled so it no longer fires clicks. Incomplete
        // tasks enable it again, which matters when a holder is reused.
        tv_sign.setEnabled(!item.isComplete());

        // The id arrives as a String and must hold an integer. A non-numeric id makes
        // Integer.valueOf throw NumberFormatException during bind.
        String key = item.getId();
        switch (IntegrationTaskEnum.valueOf(Integer.valueOf(key))) {
            case WATCH_VIDEO:   /*观看视频*/
                iv_icon.setImageResource(R.mipmap.ic_task_movie);
                break;
            case WATCH_AUDIO:/*观看音频*/
                iv_icon.setImageResource(R.mipmap.ic_task_voice);
                break;
            // All three share types use the same share icon.
            case SHARED_VIDEO:/*分享视频*/
                iv_icon.setImageResource(R.mipmap.ic_task_share);
                break;
            case SHARED_AUDIO:/*分享音频*/
                iv_icon.setImageResource(R.mipmap.ic_task_share);
                break;
            case SHARED_APP:/*分享app*/
                iv_icon.setImageResource(R.mipmap.ic_task_share);
                break;
            case FOCUS_PUBLIC:/*关注公众号*/
                iv_icon.setImageResource(R.mipmap.ic_task_public);
                break;
            case VIEW_TIME:/*观看时长*/
                iv_icon.setImageResource(R.mipmap.ic_task_time);
                break;
            // Any other constant leaves the image view as it was.
            default:
                break;
        }
    }
}

/*
 * Requests one message by the id extra. getMessageInfoSuccess then fills the title, time, optional
 * cover and HTML body, and decides whether the action button shows. The loaded message is kept in
 * a field so that a later button click can ask the presenter for the related album.
 * getAlbumDetialSuccess then opens DetialActivity for that album. Until the message has loaded, a
 * button click does nothing.
 */
package com.jalbetro.anime.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.BannerEnum;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.MessageListBean;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.presenter.MessageInfoPresenter;
import com.jalbetro.anime.mvp.view.MessageInfoView;
import com.jalbetro.anime.utils.GlideUtil;

/**
 * 消息详情: one message (extra "id") with its title, time, cover and HTML content. A message about
 * an album or IP offers a button that opens that album once its detail has loaded.
 */
public class MessageInfoActivity extends BaseWhiteSetActivity<MessageInfoPresenter> implements MessageInfoView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_message_title)
    public TextView tv_message_title;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.iv_cover)
    public ImageView iv_cover;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_btn)
    public TextView tv_btn;

    /**
     * Null until getMessageInfoSuccess returns data; onClick checks it before using the relation
     * value.
     */
    private MessageListBean message;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_info;
    }

    @Override
    public MessageInfoPresenter createPresenter() {
        return new MessageInfoPresenter(this);
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("消息详情");
        mPresenter.getMessageInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void getMessageInfoSuccess(BaseModel<MessageListBean> baseModel) {
        // Stored before the null check, so a response without data leaves message null and the
        // button does nothing.
        message = baseModel.getData();
        if (message == null) return;
        tv_message_title.setText(message.getTitle());
        tv_time.setText(message.getCreated_time());
        // Without content, the body view keeps its layout text.
        if (message.getContent() != null && message.getContent().getValue() != null) {
            tv_content.setText(Html.fromHtml(message.getContent().getValue()));
        }
        if (message.getCover() != null && !TextUtils.isEmpty(message.getCover().getPath())) {
            iv_cover.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, message.getCover().getPath(), iv_cover);
        } else {
            iv_cover.setVisibility(View.GONE);
        }
        // Integer.valueOf parses the relation type, so it must be a decimal string; a null or
        // non-numeric value throws NumberFormatException.
        BannerEnum type = BannerEnum.valueOf(Integer.valueOf(message.getRelation_type()));
        // The button shows only for an album or IP relation with a non-empty target value.
        boolean toAlbum = (type == BannerEnum.ALBUM || type == BannerEnum.IP) && !TextUtils.isEmpty(message.getRelation_val());
        tv_btn.setVisibility(toAlbum ? View.VISIBLE : View.GONE);
        // Only the first button's title is used; if there is none, the button keeps its layout
        // text.
        if (message.getButtons() != null && !message.getButtons().isEmpty() && !TextUtils.isEmpty(message.getButtons().get(0).title)) {
            tv_btn.setText(message.getButtons().get(0).title);
        }
    }

    @Override
    public void getAlbumDetialSuccess(BaseModel<AlbumDetailBean> baseModel) {
        AlbumDetailBean album = baseModel.getData();
        if (album != null) {
            DetialActivity.lauchActivity(mContext, album.getId(), RelationTypeEnum.TYPE_ALBUM.getCode());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (message != null) {
            // Sends the relation value and the message id. The album opens only from the success
            // callback.
            mPresenter.getAlbumDetial(message.getRelation_val(), message.getId());
        }
    }
}

/*
 * Shows one redeemed exchange code, found by the "id" intent extra: the card name, current and
 * original price, redeem time, validity range, the code as text, and the same code drawn as a QR
 * image. initData sends the request, and getDataSuccess fills every view from the single response.
 */
package com.jalbetro.anime.ui.activity.interation;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.ChangeCodeDetailBean;
import com.jalbetro.anime.mvp.presenter.ChangeCodeDetailPresenter;
import com.jalbetro.anime.mvp.view.ChangeCodeDetailView;
import com.jalbetro.anime.utils.GlideUtil;

import app.util.QrCodeEncoder;

import com.google.zxing.WriterException;

public class ChangeCodeDetailActivity extends BaseWhiteActivity<ChangeCodeDetailPresenter> implements ChangeCodeDetailView {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Taken from the intent in initData and passed unchanged to the presenter.
     */
    private String id;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_change_time)
    public TextView tvChangeTime;
    @BindView(R.id.tv_qr_code)
    public TextView tvQrCode;
    @BindView(R.id.tv_originale_money)
    public TextView tvOriginaleMoney;
    @BindView(R.id.tv_effective_time)
    public TextView tvEffectiveTime;
    @BindView(R.id.tv_card_name)
    public TextView tv_card_name;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;

    @SuppressLint("SetTextI18n")
    @Override
    public void getDataSuccess(BaseModel<ChangeCodeDetailBean> data) {
        // Every field below comes from this one object, so all views update together.
        ChangeCodeDetailBean data1 = data.getData();
        tv_card_name.setText(data1.getCardName());
        tvMoney.setText("￥" + data1.getCardPrice());
        tvOriginaleMoney.setText("￥" + data1.getCardOriginalPrice());
        // OR-ing in the strike-through flag keeps the paint's other flags, so only the crossed-out
        // look is added to the original price.
        tvOriginaleMoney.getPaint().setFlags(tvOriginaleMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvChangeTime.setText("兑换时间 " + data1.getExchangeTime());
        tvQrCode.setText(data1.getCode());
        // Shows the range as start, separator, end, using the two time strings exactly as the
        // server sends them.
        tvEffectiveTime.setText("有效期：" + data1.getCardStartTime() + "至" + data1.getCardEndTime());
        try {
            // The same code shown as text is encoded, with 180 passed as the size. If encoding
            // throws WriterException, the QR image stays unset while the text fields are already
            // filled.
            Bitmap bitmap = QrCodeEncoder.encode(data1.getCode(), 180);
            GlideUtil.loadImage(mContext,bitmap,ivQrCode);
        } catch (WriterException e) {
            
        }
    }

    @Override
    public void initData() {
        tvTitle.setText("兑换码详情");
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        // One request per screen open; there is no reload after this.
        mPresenter.getData(id);

    }

    @Override
    public ChangeCodeDetailPresenter createPresenter() {
        return new ChangeCodeDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_code_detail;
    }
}

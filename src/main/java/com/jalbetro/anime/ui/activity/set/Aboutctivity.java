/*
 * Shows the About page: a title, a back button, a channel-and-version label read from the app's
 * manifest meta-data, and six rows that each open WebActivity on a page under BaseContent.URLHOST
 * with a display title. View fields and click handlers are wired by Aboutctivity_ViewBinding, so
 * initData can use the bound views and click receives the tapped row.
 */
package com.jalbetro.anime.ui.activity.set;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.ui.activity.WebActivity;

import app.util.DeviceUtils;
import app.util.ClickUtils;

public class Aboutctivity extends BaseWhiteSetActivity {
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_channel)
    public TextView tv_channel;

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(getResources().getString(R.string.about));
        // The channel label is filled only when the manifest carries a UMENG_CHANNEL entry; any
        // exception, such as an absent meta-data bundle, is printed and the label keeps its layout
        // text.
        try {
            ApplicationInfo appInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Object value = appInfo.metaData.get("UMENG_CHANNEL");

            if (value != null) {
                // For a channel value "demo" and version name "1.2.0" the label reads
                // "demo—V1.2.0".
                tv_channel.setText(value.toString() + "—V" + DeviceUtils.getVersionName(mContext));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The page makes no server calls, so no presenter is created.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutctivity;
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    @OnClick({R.id.ll_about, R.id.ll_privacy, R.id.ll_vip, R.id.ll_fuwu, R.id.ll_person, R.id.ll_pic})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_about:
                if (!ClickUtils.isFastClick(R.id.ll_about)) {
                    Intent intent2 = new Intent(Aboutctivity.this, WebActivity.class);
                    // The path is appended directly, with no separator added, so any slash between
                    // host and path must come from URLHOST.
                    intent2.putExtra("url", BaseContent.URLHOST + "about_us");
                    intent2.putExtra("name", "关于我们");
                    startActivity(intent2);
                }
                break;
            case R.id.ll_privacy:
                if (!ClickUtils.isFastClick(R.id.ll_privacy)) {
                    Intent intent1 = new Intent(Aboutctivity.this, WebActivity.class);
                    intent1.putExtra("url", BaseContent.URLHOST + "privacy_policy");
                    intent1.putExtra("name", "隐私条款");
                    startActivity(intent1);
                }
                break;
            case R.id.ll_fuwu:
                if (!ClickUtils.isFastClick(R.id.ll_fuwu)) {
                    Intent intent = new Intent(Aboutctivity.this, WebActivity.class);
                    intent.putExtra("url", BaseContent.URLHOST + "service_agreement");
                    intent.putExtra("name", "服务协议");
                    startActivity(intent);
                }
                break;
            case R.id.ll_vip:
                if (!ClickUtils.isFastClick(R.id.ll_vip)) {
                    Intent intent3 = new Intent(Aboutctivity.this, WebActivity.class);
                    intent3.putExtra("url", BaseContent.URLHOST + "user_interest");
                    intent3.putExtra("name", "会员服务协议");
                    startActivity(intent3);
                }
                break;
            case R.id.ll_person:
                if (!ClickUtils.isFastClick(R.id.ll_person)) {
                    Intent intent1 = new Intent(Aboutctivity.this, WebActivity.class);
                    intent1.putExtra("url", BaseContent.URLHOST + "children_protection");
                    intent1.putExtra("name", "个人信息保护政策");
                    startActivity(intent1);
                }
                break;
            case R.id.ll_pic:
                if (!ClickUtils.isFastClick(R.id.ll_pic)) {
                    Intent intent = new Intent(Aboutctivity.this, WebActivity.class);
                    intent.putExtra("url", BaseContent.URLHOST + "business_license");
                    intent.putExtra("name", "执照信息");
                    startActivity(intent);
                }
                break;
        }
    }
}

// Stand-in for the Aliyun player base module (com.aliyun.player.aliyunplayerbase.view.tipsview),
// written for this project: the back button shown with the tips.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public interface OnTipsViewBackClickListener {
    void onBackClick();
}

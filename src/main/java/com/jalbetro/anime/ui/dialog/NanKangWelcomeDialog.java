/*
 * Runs a tap-driven welcome dialogue in a bottom popup. A short prompt is typed out in a small
 * bubble, then three longer lines are typed one after another in a larger scrolling bubble, and
 * the popup closes after the third. The step counter and the typing flag are shared by the content
 * click handler and setTextOperate, and together they decide whether a tap finishes the current
 * line at once or moves to the next one. A separate button flips a music flag and reports it to
 * the listener, while a frame animation of the lock plays throughout.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.aliyun.player.alivcplayerexpand.util.DensityUtil;
import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.SuperWriteTextView;
import com.lxj.xpopup.core.BottomPopupView;

import com.jalbetro.anime.dialog.MusicToggleListener;

public class NanKangWelcomeDialog extends BottomPopupView {

    private Context context;
    private ImageView lubanLockImage, musicButton, ipImage;
    private LinearLayout chatSmallLayout;
    private ScrollView chatBigScroll;
    private SuperWriteTextView smallText, bigText;
    private View bgView;
    /**
     * Index of the line on screen: 0 is the small-bubble prompt and 1 to 3 are the big-bubble
     * lines; a tap on step 3, after its text is complete, dismisses the popup.
     */
    private int step = 0;
    /**
     * Starts true, so the first tap on the music button turns music off and reports false.
     */
    private boolean musicOn = true;
    // true once the current text has been fully typed out
    private boolean typing = false;
    private MusicToggleListener musicListener;

    public NanKangWelcomeDialog(@NonNull Context context, MusicToggleListener musicListener) {
        super(context);
        this.context = context;
        this.musicListener = musicListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_nankang_welcome;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lubanLockImage = findViewById(R.id.iv_luban_lock);
        musicButton = findViewById(R.id.iv_nankang_music);
        ipImage = findViewById(R.id.iv_ip);
        chatSmallLayout = findViewById(R.id.ll_chat_small);
        chatBigScroll = findViewById(R.id.sl_chat_big);
        smallText = findViewById(R.id.tv_content_small);
        bigText = findViewById(R.id.tv_content_big);
        bgView = findViewById(R.id.view_bg);
        // Each tap takes one of two paths: while typing is false it stops the animation and shows
        // the whole current line; once typing is true it advances to the next step or closes.
        findViewById(R.id.rl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!typing) {
                    if (step == 0) {
                        // The full text set here must match what setTextOperate types for the same
                        // step, or a skipped line would read differently from one that finished
                        // typing.
                        smallText.stopDynamic();
                        smallText.setText("准备好开始“天才小鲁班探秘之旅”了吗？");
                        typing = true;
                    } else {
                        bigText.stopDynamic();
                        if (step == 1) {
                            bigText.setText("大家好，我是小康，人们都叫我天才小鲁班。你们今天将作为我的伙伴，和我一起在南康家居小镇探寻鲁班锁的奥秘。");
                        } else if (step == 2) {
                            bigText.setText("鲁班锁是从古代传承至今的一种由6根木条组成的精巧的益智玩具，起源于中国古代建筑的榫卯结构。");
                        } else if (step == 3) {
                            bigText.setText("今天我们的任务就是找齐鲁班锁的六个部件，解开它的奥秘。 那么，让我们现在就出发吧！");
                        }
                        typing = true;
                    }
                } else {
                    if (step == 3) {
                        dismiss();
                        return;
                    }
                    // Example: on a finished step 0, a tap makes step 1, hides the small bubble,
                    // shows the big one and starts typing the first long line.
                    step++;
                    // After the increment step is at least 1, so this layout switch runs on every
                    // advance; on steps 2 and 3 it only reapplies the same state.
                    if (step != 0) {
                        ipImage.setImageResource(R.mipmap.ic_nankang_ip2);
                        chatSmallLayout.setVisibility(GONE);
                        chatBigScroll.setVisibility(VISIBLE);
                        bgView.setVisibility(VISIBLE);
                        // Raising the character image by 230 dp keeps it above the big bubble; the
                        // cast requires the image's parent in the layout to be a RelativeLayout.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ipImage.getLayoutParams();
                        params.bottomMargin = DensityUtil.dip2px(getContext(), 230);
                        ipImage.setLayoutParams(params);
                    }
                    if (step == 1) {
                        setTextOperate(bigText, "大家好，我是小康，人们都叫我天才小鲁班。你们今天将作为我的伙伴，和我一起在南康家居小镇探寻鲁班锁的奥秘。");
                    } else if (step == 2) {
                        setTextOperate(bigText, "鲁班锁是从古代传承至今的一种由6根木条组成的精巧的益智玩具，起源于中国古代建筑的榫卯结构。");
                    } else if (step == 3) {
                        setTextOperate(bigText, "今天我们的任务就是找齐鲁班锁的六个部件，解开它的奥秘。 那么，让我们现在就出发吧！");
                    }
                }
            }
        });
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the listener both follow the new value; with a null listener only
                // the icon changes.
                musicOn = !musicOn;
                musicButton.setImageResource(musicOn ? R.mipmap.ic_welcome_music_open : R.mipmap.ic_welcome_music_nor);
                if (null != musicListener) {
                    musicListener.onMusicToggle(musicOn);
                }
            }
        });
        // The first line starts as soon as the views exist, so taps made before it finishes take
        // the skip path.
        setTextOperate(smallText, "准备好开始“天才小鲁班探秘之旅”了吗？");
        lubanLockImage.setImageResource(R.drawable.anim_nankang_luban_lock);
        // The cast needs anim_nankang_luban_lock to be an animation-list drawable, or it throws
        // ClassCastException.
        AnimationDrawable drawable = (AnimationDrawable) lubanLockImage.getDrawable();
        drawable.start();
    }

    /**
     * 文字打印
     */
    private void setTextOperate(SuperWriteTextView textView, String content) {
        // Clearing the flag before starting makes taps during typing stop the animation instead of
        // advancing; the listener's onCompile sets it back once the last character is shown.
        typing = false;
        textView.setOnDynamicListener(new SuperWriteTextView.DynamicListener() {
            @Override
            public void onChange(int length) {
            }

            @Override
            public void onCompile() {
                typing = true;
            }
        });
        textView.setDynamicStyle(SuperWriteTextView.DynamicStyle.TYPEWRITING);
        textView.setDynamicText(content);
        textView.startDynamic();

    }
}

/*
 * Runs a two-step bottom popup in which each tap on the content area either completes the current
 * typewriter sentence or moves on. Shared flags hold the state: step marks the sentence,
 * textFinished is cleared when typing starts and set when it ends or is skipped, and actionDone
 * keeps the role-selection dialog from opening twice. On the second step's last tap it opens role
 * selection with the source and the current music state, then dismisses and destroys itself 1.5
 * seconds later. A separate music button flips musicOn, swaps its icon and reports the new value
 * to the optional listener.
 */
package com.jalbetro.anime.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;
import com.jalbetro.anime.widget.SuperWriteTextView;
import com.lxj.xpopup.core.BottomPopupView;

import com.jalbetro.anime.dialog.MusicToggleListener;

import app.util.SafeHandler;
import app.util.DialogLauncher;

/**
 * 远和 - 欢迎弹窗
 * 分两步：1. 介绍欢迎语 2. 介绍指引者
 */
public class YuanHeWelcomeDialog extends BottomPopupView {

    public Context context;
    public String sourceName;
    public String sourceCode;
    public MusicToggleListener musicListener;

    // 当前步骤：0=欢迎语，1=指引者介绍
    public int step = 0;
    public View bgView;
    public SuperWriteTextView contentText;
    public boolean textFinished = false;
    public boolean actionDone = false;
    public ImageView musicButton;
    public boolean musicOn = true;

    public YuanHeWelcomeDialog(@NonNull Context context, String sourceName, String sourceCode, MusicToggleListener musicListener) {
        super(context);
        this.context = context;
        this.sourceName = sourceName;
        this.sourceCode = sourceCode;
        this.musicListener = musicListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_yuanhe_welcome;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        musicButton = findViewById(R.id.iv_music);
        bgView = findViewById(R.id.view_bg);
        contentText = findViewById(R.id.tv_content_small);

        findViewById(R.id.rl_content).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the sentence is still typing does not advance: typing is stopped and
                // the whole sentence for the current step is set at once, so only the next tap
                // advances.
                if (!textFinished) {
                    contentText.stopDynamic();
                    if (step == 0) {
                        contentText.setText("准备好开启“打卡之旅”，一起游览这美丽的风景线了吗？");
                    }
                    if (step == 1) {
                        contentText.setText("首先，将由一位“海丝家族”的前辈带领你体验本次的打卡之旅，快选择你心仪的指引者吧～");
                    }
                    textFinished = true;
                    return;
                }

                // On step 1 only the first tap after the text is finished acts; later taps return
                // early because actionDone stays true while the 1500 ms delay runs.
                if (step == 1) {
                    if (!actionDone) {
                        actionDone = true;
                        // 选择指引者
                        DialogLauncher.showSelRoleDialog(context, sourceName, sourceCode, musicOn, musicListener);
                        new SafeHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                                destroy();
                            }
                        }, 1500L);
                    }
                    return;
                }

                // 前进到下一步
                step++;
                if (step == 1) {
                    setTextOperate(contentText, "首先，将由一位“海丝家族”的前辈带领你体验本次的打卡之旅，快选择你心仪的指引者吧～");
                }
            }
        });

        musicButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // musicOn starts true, so the first tap turns music off and shows the
                // ic_yuanhe_music_nor icon.
                musicOn = !musicOn;
                musicButton.setImageResource(musicOn ? R.mipmap.ic_yuanhe_music_open : R.mipmap.ic_yuanhe_music_nor);
                if (musicListener != null) {
                    musicListener.onMusicToggle(musicOn);
                }
            }
        });

        // 开始打字效果
        setTextOperate(contentText, "准备好开启“打卡之旅”，一起游览这美丽的风景线了吗？");
    }

    /**
     * Clears textFinished before typing starts so a tap during typing counts as a skip; the
     * listener's onCompile sets it again once the view reports completion.
     */
    public final void setTextOperate(final SuperWriteTextView textView, final String text) {
        textFinished = false;
        textView.setOnDynamicListener(new SuperWriteTextView.DynamicListener() {
            @Override
            public void onChange(int index) {
            }

            @Override
            public void onCompile() {
                textFinished = true;
            }
        });
        textView.setDynamicStyle(SuperWriteTextView.DynamicStyle.TYPEWRITING);
        textView.setDynamicText(text);
        textView.startDynamic();
    }
}

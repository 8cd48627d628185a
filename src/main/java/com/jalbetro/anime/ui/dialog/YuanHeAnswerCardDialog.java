/*
 * Shows one answer card for a scanned point and turns the user's input into a single comma-joined
 * answer string. onCreate reads the point's play rules to set the title, tips and playType, then
 * calls exactly one setup method. That method reveals its section of the layout and fills an
 * adapter with the rule's option beans. submitAnswer branches on the same playType, reads that
 * adapter's beans back, and builds answerText from them. It then hands the text to answerCallback
 * and closes. Adapters of sections that were not set up stay null, and submitAnswer guards against
 * that.
 */
package com.jalbetro.anime.ui.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalbetro.anime.R;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.enums.PassCardTypeEnum;
import com.jalbetro.anime.mvp.new_bean.BlankFillBean;
import com.jalbetro.anime.mvp.new_bean.PlayOptionsBean;
import com.jalbetro.anime.mvp.new_bean.PointScanBean;
import com.jalbetro.anime.ui.adapter.BlankFillAdapter;
import com.jalbetro.anime.ui.adapter.FillAnswerAdapter;
import com.jalbetro.anime.ui.adapter.PhotoSelectAdapter;
import com.jalbetro.anime.ui.adapter.PintuAdapter;
import com.jalbetro.anime.ui.adapter.SelectSortAdapter;
import com.jalbetro.anime.ui.adapter.TextSelectAdapter;
import com.jalbetro.anime.utils.ButtonClickAnmiUtils;
import com.jalbetro.anime.utils.GlideUtil;
import com.jalbetro.anime.widget.FillBlankLayout;
import com.jalbetro.anime.widget.GridSpaceItemDecoration;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;


import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;

import app.util.DensityUtil2;

/**
 * 源和答题卡dialog
 */
public class YuanHeAnswerCardDialog extends CenterPopupView {
    /**
     * Receives the joined answer string. When it is null, submitAnswer checks nothing and leaves
     * the dialog open.
     */
    public com.jalbetro.anime.dialog.AnswerListener answerCallback;
    public TextView tipsView;
    public TextView smallTipsView;
    //填空1题
    public LinearLayout fillAnswerLayout;
    public EditText answerEdit;
    public ImageView answerPhotoView;
    //填空多题
    public LinearLayout multipleAnswerLayout;
    public FillAnswerAdapter fillAnswerAdapter;
    public RecyclerView fillAnswerRecycler;
    //图片选择
    public LinearLayout photoSelLayout;
    public PhotoSelectAdapter photoSelectAdapter;
    public RecyclerView photoSelectRecycler;
    //拼图
    public LinearLayout pintuLayout;
    public PintuAdapter pintuAdapter;
    public RecyclerView pintuRecycler;
    //文字单选
    public LinearLayout textSelLayout;
    public TextSelectAdapter textSelectAdapter;
    public RecyclerView singleSelectRecycler;
    //文字多选排序
    public LinearLayout selectSortLayout;
    public SelectSortAdapter selectSortAdapter;
    public RecyclerView selectSortRecycler;
    //填空
    public FillBlankLayout fillBlankLayout;
    public ScrollView blankFillScroll;
    public BlankFillAdapter blankFillAdapter;
    public ImageView blankFillPhotoView;
    public RecyclerView blankFillRecycler;

    public Context context;
    public PointScanBean pointScanBean;
    public String gameAddress;

    /**
     * submitAnswer builds this by appending each value followed by a comma, so picks "A" and "B"
     * give "A,B,". It is reset to empty only when a submission is rejected as blank.
     */
    public String answerText = "";
    public String extraText;
    /**
     * Keeps this default when the point has no play rules, so onCreate then sets up the multi-row
     * fill list. The value chosen in onCreate also selects the branch in submitAnswer.
     */
    public int playType = PassCardTypeEnum.MULTIPLE_FILL.getCode();
    /**
     * Number of items currently picked in the sort question. The next pick receives sortCounter +
     * 1, and un-picking decrements it, so numbers stay 1..sortCounter without gaps.
     */
    public int sortCounter = 0;

    public YuanHeAnswerCardDialog(
            @NonNull Context context,
            PointScanBean pointScanBean,
            String gameAddress,
            com.jalbetro.anime.dialog.AnswerListener answerCallback) {
        super(context);
        this.context = context;
        this.pointScanBean = pointScanBean;
        this.gameAddress = gameAddress;
        this.answerCallback = answerCallback;
    }

    @Override
    public int getImplLayoutId() {
        // The two known addresses get their own layouts; any other address falls back to the
        // YUANHE layout.
        if (GameAddressEnum.YUANHE.getDesc().equals(gameAddress)) {
            return R.layout.dialog_yuanhe_answer_card_photo;
        } else if (GameAddressEnum.NANKANG.getDesc().equals(gameAddress)) {
            return R.layout.dialog_nankang_answer_card_photo;
        }
        return R.layout.dialog_yuanhe_answer_card_photo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tipsView = findViewById(R.id.tv_tips);
        smallTipsView = findViewById(R.id.tv_small_tips);

        // Without play rules the title and tips keep whatever the layout shows, and playType keeps
        // its default.
        if (pointScanBean.getCurrent_point_play_rules() != null) {
            tipsView.setText(pointScanBean.getCurrent_point_play_rules().getPlay_title());
            if (!StringUtils.isEmpty(pointScanBean.getCurrent_point_play_rules().getAnswer_tips())) {
                smallTipsView.setText(pointScanBean.getCurrent_point_play_rules().getAnswer_tips());
                // The small tips line is revealed only when there is tip text; otherwise it keeps
                // the layout's visibility.
                smallTipsView.setVisibility(VISIBLE);
            }
            playType = pointScanBean.getCurrent_point_play_rules().getPlay_type();
        }
        // Only one section is revealed. If playType matches none of these codes, no input section
        // appears, submitAnswer adds nothing, and a submit with a callback set shows the
        // not-answered toast.
        if (playType == PassCardTypeEnum.MULTIPLE_FILL.getCode()) {
            // An answer count of exactly 1 uses the single text field. Any other count, or missing
            // rules, uses the list with one row per expected answer.
            if (pointScanBean.getCurrent_point_play_rules() != null
                    && pointScanBean.getCurrent_point_play_rules().getUser_answer_num() == 1) {
                setupFillAnswer();
            } else {
                setupFillMultiple();
            }
        } else if (playType == PassCardTypeEnum.TEXT_SEL.getCode()) {
            setupTextSelect();
        } else if (playType == PassCardTypeEnum.SEL_TEXT_SORT.getCode()) {
            setupSelectSort();
        } else if (playType == PassCardTypeEnum.PHOTO_SEL.getCode()) {
            setupPhotoSelect();
        }else if (playType == PassCardTypeEnum.BLANK_FILL.getCode()) {
            setupBlankFill();
        }else if (playType == PassCardTypeEnum.PIN_TU.getCode()) {
            setupPintu();
        }

        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.iv_close));
        ButtonClickAnmiUtils.INSTANCE.addClickScale(findViewById(R.id.tv_commit));
        // Closing dismisses without calling answerCallback; only the commit button leads to an
        // answer.
        findViewById(R.id.iv_close).setOnClickListener(this::dismissDialog);
        findViewById(R.id.tv_commit).setOnClickListener(this::submitAnswer);
    }

    //填空题
    public final void setupFillAnswer() {
        // Nothing is stored here because submitAnswer reads answerEdit directly. The picture and
        // its tap-to-enlarge viewer are set up only when the rules carry a play image; otherwise
        // the image view gets no click listener.
        fillAnswerLayout = findViewById(R.id.ll_fill_answer);
        answerPhotoView = findViewById(R.id.iv_photo);
        answerEdit = findViewById(R.id.et_answer);
        fillAnswerLayout.setVisibility(VISIBLE);

        if (pointScanBean.getCurrent_point_play_rules() != null
                && pointScanBean.getCurrent_point_play_rules().getPlay_image() != null) {
            answerPhotoView.setOnClickListener(v -> {
                // Opens a viewer from the thumbnail view for the same image path. The long-press
                // handler is empty, so long presses do nothing.
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asImageViewer(answerPhotoView,
                        pointScanBean.getCurrent_point_play_rules().getPlay_image().getPath(),
                        true, Color.parseColor("#f1f1f1"), -1, 0, false, Color.BLACK,
                        new SmartGlideImageLoader(R.mipmap.ic_launcher), new OnImageViewerLongPressListener() {
                            @Override
                            public void onLongPressed(BasePopupView popupView, int position) {

                            }
                        }).show();
            });

            GlideUtil.loadImage(context, pointScanBean.getCurrent_point_play_rules().getPlay_image().getPath(),
                    answerPhotoView);
        }
    }

    //填空多题
    public final void setupFillMultiple() {
        // submitAnswer later reads each row bean's value, in list order.
        fillAnswerRecycler = findViewById(R.id.rv_fill_answer);
        multipleAnswerLayout = findViewById(R.id.ll_fill_multiple_answer);
        multipleAnswerLayout.setVisibility(VISIBLE);
        fillAnswerAdapter = new FillAnswerAdapter(context, gameAddress);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        fillAnswerRecycler.setLayoutManager(layoutManager);
        fillAnswerRecycler.setAdapter(fillAnswerAdapter);
        if (pointScanBean.getCurrent_point_play_rules() != null) {
            List<PlayOptionsBean> list = new ArrayList<>();
            // One blank bean per expected answer, so a count of 3 gives three empty rows; a count
            // of 0 or less gives an empty list.
            for (int i = 0; i < pointScanBean.getCurrent_point_play_rules().getUser_answer_num(); i++) {
                list.add(new PlayOptionsBean());
            }
            fillAnswerAdapter.setNewInstance(list);
        }
    }

    //图片选择
    public final void setupPhotoSelect() {
        photoSelLayout = findViewById(R.id.ll_photo_sel);
        photoSelectRecycler = findViewById(R.id.rv_photo_select);
        photoSelLayout.setVisibility(VISIBLE);

        // Two-column grid. YUANHE keeps the default item layout with 12dp gaps. NANKANG uses its
        // own item layout with 14dp gaps. Any other address gets the default layout and no spacing
        // decoration.
        int itemLayout = R.layout.item_photo_select;
        if (GameAddressEnum.YUANHE.getDesc().equals(gameAddress)) {
            photoSelectRecycler.addItemDecoration(
                    new GridSpaceItemDecoration(2, DensityUtil2.dp2px(12.0F), DensityUtil2.dp2px(12.0F)));
        } else if (GameAddressEnum.NANKANG.getDesc().equals(gameAddress)) {
            itemLayout = R.layout.item_nankang_photo_select;
            photoSelectRecycler.addItemDecoration(
                    new GridSpaceItemDecoration(2, DensityUtil2.dp2px(14.0F), DensityUtil2.dp2px(14.0F)));
        }
        photoSelectAdapter = new PhotoSelectAdapter(context, itemLayout, gameAddress);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        photoSelectRecycler.setLayoutManager(layoutManager);
        photoSelectRecycler.setAdapter(photoSelectAdapter);

        // Tapping a selected item clears it. Tapping an unselected one selects it. When only one
        // answer is allowed, every other selection is cleared first: picking item 2 after item 0
        // leaves just item 2. With any other count, selections accumulate.
        photoSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            PlayOptionsBean bean = (PlayOptionsBean) adapter.getItem(position);
            if (bean.isSel()) {
                bean.setSel(false);
                adapter.notifyItemChanged(position);
                return;
            }
            if (pointScanBean.getCurrent_point_play_rules().getUser_answer_num() == 1) {
                List<PlayOptionsBean> list = (List<PlayOptionsBean>) adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSel()) {
                        list.get(i).setSel(false);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
            bean.setSel(true);
            adapter.notifyItemChanged(position);
        });

        // Selection flags on the rule's option beans are cleared before display, so every option
        // starts unselected.
        if (pointScanBean.getCurrent_point_play_rules() != null) {
            for (PlayOptionsBean bean : pointScanBean.getCurrent_point_play_rules().getPlay_options()) {
                bean.setSel(false);
            }
            photoSelectAdapter.setNewInstance(
                    pointScanBean.getCurrent_point_play_rules().getPlay_options());
        }
    }

    //拼图
    public final void setupPintu() {
        // Pieces sit in a three-column grid and can be reordered by dragging. submitAnswer sends
        // their values in the grid's current order.
        pintuLayout = findViewById(R.id.ll_pintu);
        pintuRecycler = findViewById(R.id.rv_pintu);
        pintuLayout.setVisibility(VISIBLE);
        pintuAdapter = new PintuAdapter(context);
        pintuAdapter.getDraggableModule().setDragEnabled(true);
        // 启用拖拽监听
        pintuAdapter.getDraggableModule().setOnItemDragListener(dragListener);
        // 48 = ItemTouchHelper.START | ItemTouchHelper.END
        pintuAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(48);
        //宫格布局
        GridLayoutManager layoutManager = new GridLayoutManager(context,3);
        pintuRecycler.setLayoutManager(layoutManager);
        pintuRecycler.setAdapter(pintuAdapter);
        // The options are shuffled in place before being handed to the adapter, so the pieces
        // start in a random order.
        if(pointScanBean.getCurrent_point_play_rules() != null){
            Random random = new Random();
            Collections.shuffle(pointScanBean.getCurrent_point_play_rules().getPlay_options(), random);
            pintuAdapter.setNewInstance(pointScanBean.getCurrent_point_play_rules().getPlay_options());
        }
    }

    //文字单选
    public final void setupTextSelect() {
        // Both known addresses show the options as a vertical list; NANKANG swaps in its own item
        // layout.
        textSelLayout = findViewById(R.id.ll_text_sel);
        singleSelectRecycler = findViewById(R.id.rv_single_select);
        textSelLayout.setVisibility(VISIBLE);
        int itemLayout = R.layout.item_text_select;
        if(GameAddressEnum.YUANHE.getDesc().equals(gameAddress)){
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            singleSelectRecycler.setLayoutManager(layoutManager);
        }else if(GameAddressEnum.NANKANG.getDesc().equals(gameAddress)){
            itemLayout = R.layout.item_nankang_text_select;
            singleSelectRecycler.setLayoutManager(new LinearLayoutManager(context));
        }

        textSelectAdapter = new TextSelectAdapter(context, itemLayout,gameAddress);
        singleSelectRecycler.setAdapter(textSelectAdapter);

        // Same toggle rule as the photo choice: a tap on a selected option clears it, and with an
        // answer count of 1 any earlier pick is cleared before the new one is marked.
        textSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            PlayOptionsBean bean = (PlayOptionsBean) adapter.getItem(position);
            if (bean.isSel()) {
                bean.setSel(false);
                adapter.notifyItemChanged(position);
                return;
            }
            if (pointScanBean.getCurrent_point_play_rules().getUser_answer_num() == 1) {
                List<PlayOptionsBean> list = (List<PlayOptionsBean>) adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSel()) {
                        list.get(i).setSel(false);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
            bean.setSel(true);
            adapter.notifyItemChanged(position);
        });
        // Flags are cleared on the shared beans before display, so every option starts unselected.
        if (pointScanBean.getCurrent_point_play_rules() != null) {
            for (PlayOptionsBean bean : pointScanBean.getCurrent_point_play_rules().getPlay_options()) {
                bean.setSel(false);
            }
            textSelectAdapter.setNewInstance(
                    pointScanBean.getCurrent_point_play_rules().getPlay_options());
        }
    }

    //文字多选排序
    public final void setupSelectSort() {
        // Options appear shuffled in a three-column grid, each with sort 0 meaning unpicked. Taps
        // number them in pick order, and submitAnswer joins the picked values by number.
        selectSortLayout = findViewById(R.id.ll_select_sort);
        selectSortRecycler = findViewById(R.id.rv_select_sort);
        selectSortLayout.setVisibility(VISIBLE);
        selectSortAdapter = new SelectSortAdapter(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context,3);
        selectSortRecycler.setLayoutManager(layoutManager);
        selectSortRecycler.setAdapter(selectSortAdapter);
        selectSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                PlayOptionsBean data = (PlayOptionsBean) baseQuickAdapter.getItem(i);
                List<PlayOptionsBean> list = (List<PlayOptionsBean>) baseQuickAdapter.getData();
                // Un-picking shifts every higher number down by one to close the gap. For picks
                // A=1, B=2, C=3, tapping A leaves B=1 and C=2, and sortCounter drops from 3 to 2.
                if(data.getSort() != 0){
                    //排序减一
                    for(int j = 0 ;j < list.size() ; j++){
                        if(list.get(j).getSort() != 0 && list.get(j).getSort() > data.getSort()){
                            list.get(j).setSort(list.get(j).getSort() - 1);
                            baseQuickAdapter.notifyItemChanged(j);
                        }
                    }
                    data.setSort(0);
                    baseQuickAdapter.notifyItemChanged(i);
                    sortCounter --;
                }else{
                    // An unpicked item takes the next number after the current count: with two
                    // picks it becomes 3.
                    sortCounter ++;
                    data.setSort(sortCounter);
                    baseQuickAdapter.notifyItemChanged(i);
                }
            }
        });
        if (pointScanBean.getCurrent_point_play_rules() != null) {
            Random random = new Random();
            Collections.shuffle(pointScanBean.getCurrent_point_play_rules().getPlay_options(), random);
            for (PlayOptionsBean bean : pointScanBean.getCurrent_point_play_rules().getPlay_options()) {
                bean.setNeedRandom(true);
                bean.setSort(0);
            }
            selectSortAdapter.setNewInstance(
                    pointScanBean.getCurrent_point_play_rules().getPlay_options());
        }
    }

    /**
     * Used only by the puzzle adapter. As a field initialiser it exists before onCreate calls
     * setupPintu. It tints the dragged item from white to light grey over 300 ms on pick-up, back
     * again on release, and does nothing while moving.
     */
    public OnItemDragListener dragListener = new OnItemDragListener() {
        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            // 拖拽开始时背景由白色渐变为浅灰色
            ValueAnimator animator = ValueAnimator.ofArgb(
                    Color.WHITE, // 起始颜色（白色）
                    Color.rgb(245,245,245) // 结束颜色（浅灰色）
            );
           animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
               @Override
               public void onAnimationUpdate(ValueAnimator valueAnimator) {
                   // ofArgb interpolates each colour channel, so the animated value is a packed
                   // colour int that setBackgroundColor accepts directly.
                   int color = (int) valueAnimator.getAnimatedValue();
                   viewHolder.itemView.setBackgroundColor(color);
               }
           });

           animator.setDuration(300);
           animator.start();
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            // 拖拽结束时背景恢复为白色
            ValueAnimator animator = ValueAnimator.ofArgb(
                    Color.rgb(245,245,245), // 起始颜色（浅灰色）
                    Color.WHITE // 结束颜色（白色）
            );
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int color = (int) valueAnimator.getAnimatedValue();
                    viewHolder.itemView.setBackgroundColor(color);
                }
            });

            animator.setDuration(300);
            animator.start();
        }
    };

    /**
     * 填空题
     */
    public final void setupBlankFill(){
        // Each line of the play content becomes one BlankFillBean row. Because String.split drops
        // trailing empty strings, "a\nb\n" gives two rows. Without rules or with empty content the
        // adapter gets an empty list.
        blankFillScroll = findViewById(R.id.sl_blank_filling);
        blankFillPhotoView = findViewById(R.id.iv_blank_filling_photo);
        blankFillRecycler = findViewById(R.id.rv_blank_filling);
        blankFillScroll.setVisibility(VISIBLE);
        // The picture and its tap-to-enlarge viewer are set up only when an image path exists; the
        // long-press handler is empty.
        if(pointScanBean.getCurrent_point_play_rules()!= null && pointScanBean.getCurrent_point_play_rules().getPlay_image()!= null){
            GlideUtil.loadImage(context,pointScanBean.getCurrent_point_play_rules().getPlay_image().getPath(),blankFillPhotoView);

            blankFillPhotoView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asImageViewer(blankFillPhotoView,
                                    pointScanBean.getCurrent_point_play_rules().getPlay_image().getPath(),
                                    true,
                                    Color.parseColor("#f1f1f1"),
                                    -1,
                                    0,
                                    false,
                                    Color.BLACK,
                                    new SmartGlideImageLoader(R.mipmap.ic_launcher),
                                    new OnImageViewerLongPressListener() {
                                        @Override
                                        public void onLongPressed(BasePopupView popupView, int position) {

                                        }
                                    })
                            .show();
                }
            });
        }
        blankFillAdapter = new BlankFillAdapter(context);
        blankFillRecycler.setLayoutManager(new LinearLayoutManager(context));
        blankFillRecycler.setAdapter(blankFillAdapter);

        List<BlankFillBean> list = new ArrayList<>();
        if(pointScanBean.getCurrent_point_play_rules() != null && !StringUtils.isEmpty(pointScanBean.getCurrent_point_play_rules().getPlay_content())) {
            List<String> strlist = Arrays.asList(pointScanBean.getCurrent_point_play_rules().getPlay_content().split("\n"));
            for (String str : strlist) {
                list.add(new BlankFillBean(str));
            }
        }
        blankFillAdapter.setNewInstance(list);
    }

    //提交回答
    private void submitAnswer(View view) {
        // Each branch guards its adapter because only the section chosen in onCreate has one; the
        // others stay null.
        if (playType == PassCardTypeEnum.MULTIPLE_FILL.getCode()) {
            if (pointScanBean.getCurrent_point_play_rules() != null
                    && pointScanBean.getCurrent_point_play_rules().getUser_answer_num() == 1) {
                // This case replaces answerText with the raw field text rather than appending, so
                // no trailing comma is added.
                answerText = answerEdit.getText().toString();
            } else if (fillAnswerAdapter != null) {
                List<PlayOptionsBean> list = fillAnswerAdapter.getData();
                for (PlayOptionsBean bean : list) {
                    // Blank rows are skipped, so rows "x", "", "y" give "x,y,".
                    if (!StringUtils.isEmpty(bean.getValue())) {
                        answerText = answerText + bean.getValue() + ",";
                    }
                }
            }
        } else if (playType == PassCardTypeEnum.TEXT_SEL.getCode()) {
            if (textSelectAdapter != null) {
                List<PlayOptionsBean> list = textSelectAdapter.getData();
                for (PlayOptionsBean bean : list) {
                    if (bean.isSel()) {
                        // Selected options are appended in list order; with one allowed answer
                        // there is at most one.
                        answerText = answerText + bean.getValue() + ",";
                    }
                }
            }
        } else if (playType == PassCardTypeEnum.SEL_TEXT_SORT.getCode()) {
            if (selectSortAdapter != null) {
                // Unselected items (sort 0) are skipped. Selected values are taken from a copy
                // ordered by their numbers, so they are appended in ascending order.
                // For example, numbers 2, 3, 1 in display order give "1,2,3,".
                int current = 0;
                List<PlayOptionsBean> list = new ArrayList<>(selectSortAdapter.getData());
                Collections.sort(list, (a, b) -> Integer.compare(a.getSort(), b.getSort()));
                for (PlayOptionsBean bean : list) {
                    if(bean.getSort() == 0){
                        continue;
                    }
                    if (bean.getSort() > current) {
                        answerText = answerText + bean.getValue() + ",";
                    } else {
                        answerText = bean.getValue() + "," + answerText;
                    }
                    current = bean.getSort();
                }
            }
        } else if (playType == PassCardTypeEnum.PHOTO_SEL.getCode()) {
            if (photoSelectAdapter != null) {
                List<PlayOptionsBean> list = photoSelectAdapter.getData();
                for (PlayOptionsBean bean : list) {
                    if (bean.isSel()) {
                        answerText = answerText + bean.getValue() + ",";
                    }
                }
            }
        } else if (playType == PassCardTypeEnum.PIN_TU.getCode()) {
            if (pintuAdapter != null) {
                List<PlayOptionsBean> list = pintuAdapter.getData();
                for (PlayOptionsBean bean : list) {
                    // Every piece is sent, in the order the grid shows after dragging, whether or
                    // not it was moved.
                    answerText = answerText + bean.getValue() + ",";
                }
            }
        }else if (playType == PassCardTypeEnum.BLANK_FILL.getCode()) {
            if (blankFillAdapter != null) {
                List<BlankFillBean> list = blankFillAdapter.getData();
                for (BlankFillBean bean : list) {
                    // Every row contributes one entry followed by a comma, answered or not.
                    answerText = answerText + bean.getAnswer() + ",";
                }
            }
        }
        // With no callback the dialog stays open and nothing is checked.
        if (answerCallback != null) {
            // Only a completely empty string is rejected. The puzzle and blank-fill branches
            // append a comma for every row, so any non-empty list passes.
            if (StringUtils.isEmpty(answerText)) {
                answerText = "";
                ToastUtils.showShort("您还未回答问题");
                return;
            }
            answerCallback.onAnswer(answerText, false, null);
            dismiss();
        }
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    public interface AnswerListener {
        void onAnswer(String content);
    }
}

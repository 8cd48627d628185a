/*
 * Static entry points that build and show the app's popups through the XPopup builder. Each method
 * picks window options, such as full screen width, right-side placement, whether an outside tap,
 * the back key or a drag can close the popup, and whether it is destroyed on dismiss. It then
 * hands the caller's data and listener to one dialog class. Several methods route by the game
 * address string or by play type, so NANKANG and YUANHE callers share one entry point and land on
 * different dialogs. Two static fields keep the last activities dialog and the last once-only
 * payment verification dialog, so that repeat calls made while one is showing are ignored. The TV
 * device list opens only after a permission request and a DLNA state callback, and the pay type
 * picker opens only after payment verification succeeds.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalbetro.anime.dialog.AnswerListener;
import com.jalbetro.anime.dialog.BoBingDialog;
import com.jalbetro.anime.dialog.BoBingRulerDialog;
import com.jalbetro.anime.dialog.ChangeScanTimeDialog;
import com.jalbetro.anime.dialog.DialogListener;
import com.jalbetro.anime.dialog.MusicToggleListener;
import com.jalbetro.anime.dialog.PinTuGame2Dialog;
import com.jalbetro.anime.dialog.ProcessGuideDialog;
import com.jalbetro.anime.dialog.QQXiuDialog;
import com.jalbetro.anime.dialog.QQXiuResultDialog;
import com.jalbetro.anime.dialog.RankListSearchDialog;
import com.jalbetro.anime.dialog.SelectPhotoGameDialog;
import com.jalbetro.anime.dialog.YuanHeFirstLevelIntroduceDialog;
import com.jalbetro.anime.dialog.YuanHePointDetailDialog;
import com.jalbetro.anime.dialog.YuanHeRoleGuideDialog;
import com.jalbetro.anime.dialog.YuanHeSelRoleDialog;
import com.jalbetro.anime.dialog.YuanHeStampDialog;
import com.jalbetro.anime.dialog.ZhaoChaGameDialog;
import com.jalbetro.anime.dialog.ZhuaWaWaGameDialog;
import com.jalbetro.anime.enums.GameAddressEnum;
import com.jalbetro.anime.enums.PassCardTypeEnum;
import com.jalbetro.anime.mvp.bean.DefinitionBean;
import com.jalbetro.anime.mvp.bean.NanKangPointDetailBean;
import com.jalbetro.anime.mvp.bean.NewerDialogBean;
import com.jalbetro.anime.mvp.bean.RebateBean;
import com.jalbetro.anime.mvp.bean.ShopInterationBean;
import com.jalbetro.anime.mvp.bean.StayTimeTaskBean;
import com.jalbetro.anime.mvp.bean.SuggestBean;
import com.jalbetro.anime.mvp.bean.UserGlobal;
import com.jalbetro.anime.mvp.new_bean.PointListBean;
import com.jalbetro.anime.mvp.new_bean.PointScanBean;
import com.jalbetro.anime.mvp.new_bean.PointTipsBean;
import com.jalbetro.anime.mvp.new_bean.RoundDetailBean;
import com.jalbetro.anime.mvp.new_bean.RoundListBean;
import com.jalbetro.anime.ui.dialog.ActivitiesDialog;
import com.jalbetro.anime.ui.dialog.ChatKefuDialog;
import com.jalbetro.anime.ui.dialog.CommonTipsDialog;
import com.jalbetro.anime.ui.dialog.DefinitionListDialog;
import com.jalbetro.anime.ui.dialog.EmergencyContactDialog;
import com.jalbetro.anime.ui.dialog.HeadDialog;
import com.jalbetro.anime.ui.dialog.JoinFailDialog;
import com.jalbetro.anime.ui.dialog.MessagePhotoDialog;
import com.jalbetro.anime.ui.dialog.MessageTextDialog;
import com.jalbetro.anime.ui.dialog.MyQrCodeDialog;
import com.jalbetro.anime.ui.dialog.NanKangCardSuccessDialog;
import com.jalbetro.anime.ui.dialog.NanKangPointDetailChatDialog;
import com.jalbetro.anime.ui.dialog.NanKangTaskTipsDialog;
import com.jalbetro.anime.ui.dialog.NanKangWelcomeDialog;
import com.jalbetro.anime.ui.dialog.PayTypeDialog;
import com.jalbetro.anime.ui.dialog.PayVerificationDialog;
import com.jalbetro.anime.ui.dialog.PointListDialog;
import com.jalbetro.anime.ui.dialog.RankingInfoDialog;
import com.jalbetro.anime.ui.dialog.RecommendDialog;
import com.jalbetro.anime.ui.dialog.ScoreChangeComfirmDialog;
import com.jalbetro.anime.ui.dialog.SharedImageDialog;
import com.jalbetro.anime.ui.dialog.SignCommonDialog;
import com.jalbetro.anime.ui.dialog.SignRulerDialog;
import com.jalbetro.anime.ui.dialog.SignSuccessDialog;
import com.jalbetro.anime.ui.dialog.TogetherSunMouDialog;
import com.jalbetro.anime.ui.dialog.TvDeviceListDialog;
import com.jalbetro.anime.ui.dialog.TvQuestionDialog;
import com.jalbetro.anime.ui.dialog.UpdateDialog;
import com.jalbetro.anime.ui.dialog.VipActivityDialog;
import com.jalbetro.anime.ui.dialog.WeChatCodeDialog;
import com.jalbetro.anime.ui.dialog.YuanHeAnswerCardDialog;
import com.jalbetro.anime.ui.dialog.YuanHeCardSuccessDialog;
import com.jalbetro.anime.ui.dialog.YuanHeGameTipsDialog;
import com.jalbetro.anime.ui.dialog.YuanHeJoinDialog;
import com.jalbetro.anime.ui.dialog.YuanHePassSuccessDialog;
import com.jalbetro.anime.ui.dialog.YuanHeRemoveSealDialog;
import com.jalbetro.anime.ui.dialog.YuanHeTaskErroFailDialog;
import com.jalbetro.anime.ui.dialog.YuanHeTextTipsCardDialog;
import com.jalbetro.anime.ui.dialog.YuanHeTipsCardPhotoDialog;
import com.jalbetro.anime.ui.dialog.YuanHeTipsDialog;
import com.jalbetro.anime.ui.dialog.YuanHeWelcomeDialog;
import com.velrero.net.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.umeng.socialize.media.UMImage;

import java.util.List;

/**
 * 弹窗快速启动工具类
 */
public class DialogLauncher {

    // ==================== 防重复弹窗引用 ====================
    public static PayVerificationDialog payVerificationDialog;

    /**
     * Set by showActivitiesDialog and read by dismissActivitiesDialog. Like payVerificationDialog
     * above, it keeps pointing at the last dialog after that dialog closes. The guards therefore
     * test isShow, not null, to decide whether one is on screen.
     */
    public static ActivitiesDialog activitiesDialog;

    // ==================== 1. ProcessGuideDialog (步骤图/操作指南) ====================

    public static void showProcessGuideDialog(Context context, PointScanBean pointScanBean, AnswerListener answerListener) {
        // A right-side popup that neither an outside tap nor a drag can close; the back key is not
        // disabled here. isDestroyOnDismiss applies on close, and each call builds a new dialog
        // instance. showAnswerCardDialog reaches this for YUANHE points whose play type equals the
        // PROCESS_GUIDE code.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .popupPosition(PopupPosition.Right)
                .enableDrag(false)
                .asCustom(new ProcessGuideDialog(context, pointScanBean, answerListener))
                .show();
    }

    // ==================== 2. QQXiuDialog (QQ秀游戏) ====================

    public static void showQQXiuDialog(Context context, PointScanBean pointScanBean, AnswerListener answerListener) {
        // Reached from showAnswerCardDialog when a YUANHE point's play type equals the QQ_XIU
        // code. The window options match the process guide popup: right side, no outside-tap
        // close, no drag, destroyed on dismiss.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .popupPosition(PopupPosition.Right)
                .enableDrag(false)
                .asCustom(new QQXiuDialog(context, pointScanBean, answerListener))
                .show();
    }

    // ==================== 3. QQXiuResultDialog (QQ秀结果) ====================

    public static void showQQXiuResultDialog(Context context, PointScanBean pointScanBean, Bitmap bitmap, boolean emptyAnswer, AnswerListener answerListener) {
        // Unlike the QQXiu game popup, this result popup also ignores the back key, so only its
        // own controls can close it. The bitmap and the emptyAnswer flag go straight to the dialog
        // along with the listener.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupPosition(PopupPosition.Right)
                .enableDrag(false)
                .asCustom(new QQXiuResultDialog(context, pointScanBean, bitmap, emptyAnswer, answerListener))
                .show();
    }

    // ==================== 4. RankListSearchDialog (排行榜搜索) ====================

    public static void showRankListSearchDialog(Context context, View location, String pathId,
                                                java.util.List<RoundListBean> list,
                                                RankListSearchDialog.OnSearchListener searchListener) {
        // atView ties the popup's placement to the location view rather than the screen, and
        // isLightStatusBar(true) requests a light status bar while it shows. Neither outside taps
        // nor the back key are disabled here, and search results come back through searchListener.
        new XPopup.Builder(context)
                .atView(location)
                .isLightStatusBar(true)
                .asCustom(new RankListSearchDialog(context, pathId, list, searchListener))
                .show();
    }

    // ==================== 5. RankingInfoDialog (排行榜信息) ====================

    public static void showRankingInfoDialog(Context context, View location, RoundDetailBean roundDetailBean,
                                              String gameAddress, RankingInfoDialog.DismissListener dismissListener) {
        // Anchored to location like the search popup, but drawn without a shadow background, and
        // neither an outside tap nor the back key closes it. The caller hears of closing through
        // dismissListener.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .atView(location)
                .asCustom(new RankingInfoDialog(context, roundDetailBean, gameAddress, dismissListener))
                .show();
    }

    // ==================== 6. RecommendDialog (推荐游戏) ====================

    public static void showRecommendDialog(Context context, List<SuggestBean> list,
                                            RecommendDialog.RecommendDismissListener listener) {
        // Width and maximum width are both set to the current screen width, so the popup spans the
        // screen. The same pair appears in most popups below, and getScreenWidth runs once for
        // each value. Neither back nor an outside tap closes this one.
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new RecommendDialog(context, list, listener))
                .show();
    }

    // ==================== 7. HeadDialog (头像选择) ====================

    public static void showHeadDialog(Context context, HeadDialog.HeadSelectListener listener) {
        // An outside tap closes it and dragging is off. The chosen head comes back through
        // HeadSelectListener.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(new HeadDialog(context, listener))
                .show();
    }

    public static void showSelectPhotoGameDialog(Context context, PointScanBean pointScanBean, AnswerListener answerListener) {
        // Reached from showAnswerCardDialog for the PHOTO_SEL play type. Unlike the other
        // right-side game popups, this one does not call enableDrag(false).
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(new SelectPhotoGameDialog(context, pointScanBean, answerListener))
                .show();
    }

    // ==================== 8. SharedImageDialog (分享图片) ====================

    public static void showSharedImageDialog(Context context, UMImage uImage, boolean hideShareText) {
        // Full screen width with no limits on closing; hideShareText and the share image go
        // straight to the dialog.
        new XPopup.Builder(context)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new SharedImageDialog(context, uImage, hideShareText))
                .show();
    }

    // ==================== 9. SignCommonDialog (签到通用) ====================

    public static void showSignCommonDialog(Context context, String title, String subTitle, String content,
                                             String signDay, String confirmText, String cancelText,
                                             boolean showCancel, SignCommonDialog.ButtonListener listener) {
        // The nine text and flag arguments reach SignCommonDialog in the same order they arrive
        // here, so a new parameter must be added at the same position in both signatures.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new SignCommonDialog(context, title, subTitle, content, signDay, confirmText, cancelText, showCancel, listener))
                .show();
    }

    // ==================== 10. SignRulerDialog (签到规则) ====================

    public static void showSignRulerDialog(Context context, String rule) {
        // Only the rule text is passed on, and an outside tap closes it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new SignRulerDialog(context, rule))
                .show();
    }

    // ==================== 11. SignSuccessDialog (签到成功) ====================

    public static void showSignSuccessDialog(Context context, String rewardText, int status,
                                              boolean completed, SignSuccessDialog.ActionListener listener) {
        // rewardText, status and completed go to SignSuccessDialog as received; the meaning of the
        // status values is decided inside that dialog.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new SignSuccessDialog(context, rewardText, status, completed, listener))
                .show();
    }

    // ==================== 12. TvQuestionDialog (电视推送问题) ====================

    public static void showTvQuestionDialog(Context context) {
        // Status bar and navigation bar handling are turned off for this popup, and an outside tap
        // does not close it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .asCustom(new TvQuestionDialog(context))
                .show();
    }

    // ==================== 13. UpdateDialog (版本更新) ====================

    public static UpdateDialog showUpdateDialog(Context context, String versionName, String desc,
                                                 boolean forceUpdate, UpdateDialog.UpdateDialogListener listener) {
        // Returns the shown popup so the caller can hold it and act on it later. The cast relies
        // on show() returning the UpdateDialog passed to asCustom. Neither back nor an outside tap
        // closes it, whatever forceUpdate is.
        return (UpdateDialog) new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new UpdateDialog(context, versionName, desc, forceUpdate, listener))
                .show();
    }

    // ==================== 14. VipActivityDialog (VIP活动) ====================

    public static void showVipActivityDialog(Context context, RebateBean rebateBean,
                                              VipActivityDialog.VipActivityListener listener) {
        // rebateBean and the listener go to VipActivityDialog; an outside tap closes it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new VipActivityDialog(context, rebateBean, listener))
                .show();
    }

    // ==================== 15. WeChatCodeDialog (微信二维码) ====================

    public static void showWeChatCodeDialog(Context context, String weChatGzh,
                                             WeChatCodeDialog.DismissListener dismissListener) {
        // The account text goes to the dialog, and dismissListener reports back when it closes.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new WeChatCodeDialog(context, weChatGzh, dismissListener))
                .show();
    }

    // ==================== 16. WelcomeDialog (欢迎弹窗) ====================

    public static void showWelcomeDialog(Context context, String pathId, String roundId,
                                           String gameAddressEnum, MusicToggleListener musicListener) {
        // The dispatch depends on the address string. NANKANG and YUANHE get their own welcome
        // dialogs. Any other value, including null, shows nothing, and pathId and roundId are only
        // used for YUANHE.
        if (GameAddressEnum.NANKANG.getDesc().equals(gameAddressEnum)) {
            showNanKangWelcomeDialog(context, musicListener);
        } else if (GameAddressEnum.YUANHE.getDesc().equals(gameAddressEnum)) {
            showYuanHeWelcomeDialog(context, pathId, roundId, musicListener);
        }
    }

    // ==================== 17. YuanHeAnswerCardDialog (答题卡) ====================

    public static void showAnswerCardDialog(Context context, PointScanBean pointScanBean,
                                                String gameAddressEnum, AnswerListener listener) {
        // 如果是 YUANHE，根据玩法类型选择小游戏
        if (GameAddressEnum.YUANHE.getDesc().equals(gameAddressEnum)) {
            // Each branch reads getCurrent_point_play_rules().getPlay_type() again and compares it
            // with one PassCardTypeEnum code. The first equal code opens its game popup and
            // returns. For a YUANHE address, pointScanBean and its play rules must therefore be
            // non-null. Example: a play type equal to BO_BING's code fails the PIN_TU and ZHAO_CHA
            // tests, opens BoBingDialog and returns before the default card is built.
            if (pointScanBean.getCurrent_point_play_rules().getPlay_type() == PassCardTypeEnum.PIN_TU.getCode()) {
                // 拼图小游戏 - 使用 PinTuGame2Dialog
                showPinTuGameDialog(context, pointScanBean, listener);
                return;
            } else if (pointScanBean.getCurrent_point_play_rules().getPlay_type() == PassCardTypeEnum.ZHAO_CHA.getCode()) {
                // 找茬小游戏 - 使用 ZhaoChaGameDialog
                showZhaoChaGameDialog(context, pointScanBean, listener);
                return;
            } else if (pointScanBean.getCurrent_point_play_rules().getPlay_type() == PassCardTypeEnum.BO_BING.getCode()) {
                // 博饼小游戏 - 使用 BoBingDialog
                showBoBingDialog(context, pointScanBean, listener);
                return;
            } else if (pointScanBean.getCurrent_point_play_rules().getPlay_type() == PassCardTypeEnum.PHOTO_SEL.getCode()) {
                // 图片选择游戏 - 使用 SelectPhotoGameDialog
                showSelectPhotoGameDialog(context, pointScanBean, listener);
                return;
            } else if (pointScanBean.getCurrent_point_play_rules().getPlay_type() == PassCardTypeEnum.PROCESS_GUIDE.getCode()) {
                // 步骤游戏 - 使用 ProcessGuideDialog
                showProcessGuideDialog(context, pointScanBean, listener);
                return;
            } else if (pointScanBean.getCurrent_point_play_rules().getPlay_type() == PassCardTypeEnum.QQ_XIU.getCode()) {
                // QQ秀游戏 - 使用 QQXiuDialog
                showQQXiuDialog(context, pointScanBean, listener);
                return;
            } else if (pointScanBean.getCurrent_point_play_rules().getPlay_type() == PassCardTypeEnum.WAWA_JI.getCode()) {
                // 娃娃机小游戏 - 使用 ZhuaWaWaGameDialog
                showWaWaJiGameDialog(context, pointScanBean, listener);
                // A YUANHE play type that matches none of the seven codes falls out of the chain.
                // It then gets the default full-width answer card below, the same as any other
                // address string, including null.
                return;
            }
        }
        
        // 否则显示默认答题卡
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .autoFocusEditText(false)
                .moveUpToKeyboard(true)
                .asCustom(new YuanHeAnswerCardDialog(context, pointScanBean, gameAddressEnum, listener))
                .show();
    }

    public static void showCardSuccessDialog(Context context, String usedTime, PointScanBean pointScanBean,
                                              String gameAddressEnum, boolean isLast, DialogListener listener) {
        if (GameAddressEnum.NANKANG.getDesc().equals(gameAddressEnum)) {
            // NANKANG gets a card set to the full screen width and height that an outside tap
            // closes. It receives neither isLast nor gameAddressEnum.
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .popupWidth(getScreenWidth(context))
                    .maxWidth(getScreenWidth(context))
                    .maxHeight(getScreenHeight(context))
                    .popupHeight(getScreenHeight(context))
                    .asCustom(new NanKangCardSuccessDialog(context, usedTime, pointScanBean, listener))
                    .show();
        } else {
            // Every other address, including null, gets the YuanHe card, which only its own
            // controls can close. It receives isLast and the address string.
            // showCardSuccessDialogSimple always lands here or above with isLast false.
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupWidth(getScreenWidth(context))
                    .maxWidth(getScreenWidth(context))
                    .asCustom(new YuanHeCardSuccessDialog(context, usedTime, pointScanBean, isLast, gameAddressEnum, listener))
                    .show();
        }
    }

    public static void showFirstLevelIntroduceDialog(Context context, PointScanBean bean, RankingInfoDialog.DismissListener listener) {
        // Outside taps, the back key and drag are all locked. The listener reuses
        // RankingInfoDialog.DismissListener, the same type the ranking popup takes.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHeFirstLevelIntroduceDialog(context, bean, listener))
                .show();
    }

    public static void showYuanHeJoinDialog(Context context, String title, String timeText, boolean hideCodeInput, YuanHeJoinDialog.InputCallback inputCallback) {
        // The title, timeText and hideCodeInput flag go straight to the dialog, and results come
        // back through inputCallback. An outside tap closes it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHeJoinDialog(context, title, timeText, hideCodeInput, inputCallback))
                .show();
    }

    /**
     * When gameAddressEnum matches NANKANG's description, the TogetherSunMou dialog is shown and
     * isLast is passed to it. Otherwise the YuanHe pass dialog is shown, and it receives neither
     * gameAddressEnum nor isLast.
     */
    public static void showPassSuccessDialog(Context context, String gameAddressEnum, boolean isLast, DialogListener listener) {
        if (GameAddressEnum.NANKANG.getDesc().equals(gameAddressEnum)) {
            showTogetherSunMouDialog(context, isLast, listener);
            return;
        }
        // autoFocusEditText(false) and moveUpToKeyboard(false) stop the popup from focusing a text
        // field or shifting for the keyboard when it opens. Neither an outside tap nor back closes
        // it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .asCustom(new YuanHePassSuccessDialog(context, listener))
                .show();
    }

    public static void showPointDetailDialog(Context context, PointListBean pointBean, DialogListener listener) {
        // Destroyed on dismiss and not closed by an outside tap; pointBean and the listener go to
        // the point detail dialog.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHePointDetailDialog(context, pointBean, listener))
                .show();
    }

    public static YuanHeGameTipsDialog showGameTipsDialog(Context context, String tipsMessage, YuanHeGameTipsDialog.DismissCallback dismissCallback) {
        // Returned to the caller like showUpdateDialog, with the same cast on show(). Only the
        // dialog's own controls can close it, and it is destroyed on dismiss; dismissCallback is
        // the dialog's route back to the caller.
        return (YuanHeGameTipsDialog) new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHeGameTipsDialog(context, tipsMessage, dismissCallback))
                .show();
    }

    /**
     * 关闭活动弹窗
     */
    public static void dismissActivitiesDialog() {
        // Nothing happens if no activities dialog was ever shown. The field is not cleared, so a
        // later call reaches the same instance again.
        if (activitiesDialog != null) {
            activitiesDialog.dismiss();
        }
    }

    public static int getScreenHeight(Context context) {
        // The window manager is queried on every call and nothing is cached, so a size change
        // between calls is picked up.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            // -1 is returned when no window manager is available; the full-height NANKANG card
            // passes this value on as is.
            return -1;
        }
        Point outSize = new Point();
        // getSize writes the display width into x and the height into y, and only y is returned.
        // Example: a display reported as 1080 by 2340 gives 2340.
        windowManager.getDefaultDisplay().getSize(outSize);
        return outSize.y;
    }

    public static void showRemoveSealDialog(Context context, String tips, boolean showButtons, YuanHeRemoveSealDialog.ConfirmCallback confirmCallback) {
        // Full width, destroyed on dismiss, and closable only from inside. showButtons comes from
        // the caller, or is fixed to false by showRemoveSealDialogSimple.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .isDestroyOnDismiss(true)
                .asCustom(new YuanHeRemoveSealDialog(context, tips, showButtons, confirmCallback))
                .show();
    }

    public static int getScreenWidth(Context context) {
        // Same lookup as getScreenHeight, with the same -1 result when no window manager exists.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            return -1;
        }
        Point outSize = new Point();
        windowManager.getDefaultDisplay().getSize(outSize);
        // Returns the x component; for a display reported as 1080 by 2340 this gives 1080, which
        // most popups here use for both popupWidth and maxWidth.
        return outSize.x;
    }

    public static void showRoleGuideDialog(Context context, RoundDetailBean roundDetailBean, boolean isRules, MusicToggleListener listener) {
        // isRules goes to the dialog as received. Outside taps, back and drag are all locked, as
        // in the role selection popup.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHeRoleGuideDialog(context, roundDetailBean, isRules, listener))
                .show();
    }

    public static void showActivitiesDialog(final Context context, NewerDialogBean data, ActivitiesDialog.ActivitiesListener listener) {
        // A null bean shows nothing, so callers need not check it first.
        if (data == null) {
            return;
        }
        // This guard blocks duplicates: while the stored dialog is still showing, further calls
        // return without building anything. Once it has closed, the next call builds a new one and
        // replaces it in the field.
        if (activitiesDialog != null && activitiesDialog.isShow()) {
            return;
        }
        // The shown popup is stored so that the guard above and dismissActivitiesDialog can find
        // it. The cast relies on show() returning the ActivitiesDialog given to asCustom.
        activitiesDialog = (ActivitiesDialog) new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ActivitiesDialog(context, data, listener))
                .show();
    }

    public static void showSelRoleDialog(Context context, String pathId, String roundId, boolean musicOn, MusicToggleListener listener) {
        // The two ids and musicOn go to the dialog with its listener. Outside taps, back and drag
        // are all locked.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHeSelRoleDialog(context, pathId, roundId, musicOn, listener))
                .show();
    }

    public static void showImagePopup(Context context, ImageView imageView, Object url) {

        // Opens XPopup's image viewer with imageView as the source view. url is typed Object, so
        // it may be anything SmartGlideImageLoader accepts, and that loader is given the launcher
        // icon resource. The viewer background is black, and it is destroyed on dismiss.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asImageViewer(imageView, url, false, Color.parseColor("#f1f1f1"),
                        -1, 0, true, Color.BLACK, new SmartGlideImageLoader(R.mipmap.ic_launcher), new OnImageViewerLongPressListener() {
                    // Long presses reach this handler, but nothing is done with them.
                    @Override
                    public void onLongPressed(BasePopupView popupView, int position) {
                    }
                })
                .show();

    }

    public static void showStampDialog(Context context, PointScanBean pointScanBean, boolean isComplete, String gameAddressEnum, DialogListener listener) {
        // isComplete and the address string go to YuanHeStampDialog as received; it is destroyed
        // on dismiss and not closed by an outside tap.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHeStampDialog(context, pointScanBean, isComplete, gameAddressEnum, listener))
                .show();
    }

    public static void showBoBingDialog(Context context, PointScanBean pointScanBean, AnswerListener listener) {
        // Reached from showAnswerCardDialog for the BO_BING play type. Unlike the ZhaoCha popup,
        // the back key and drag are not locked here.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Right)
                .asCustom(new BoBingDialog(context, pointScanBean, listener))
                .show();
    }

    public static void showTextTipsCardDialog(Context context, PointTipsBean pointTipsBean, YuanHeTipsCardPhotoDialog.PhotoCallback photoCallback) {
        // Chosen by showTipsCardPhotoDialog when the tips bean has a null cover. It takes the same
        // PhotoCallback type as the photo card.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHeTextTipsCardDialog(context, pointTipsBean, photoCallback))
                .show();
    }

    public static void showBoBingRulerDialog(Context context) {
        // A right-side popup with only the rules; an outside tap does not close it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(new BoBingRulerDialog(context))
                .show();
    }

    public static void showTaskErrorFailDialog(Context context, int waitSeconds, int errorType, String errorMsg, String gameAddressEnum, YuanHeTaskErroFailDialog.TimeoutCallback timeoutCallback) {
        // A card failure at NANKANG becomes a plain tips dialog with no confirm button and a null
        // confirm listener. In that path timeoutCallback and waitSeconds are not handed to any dialog.
        // Every other error type, and every card failure outside NANKANG, gets the full error
        // dialog.
        if (errorType == YuanHeTaskErroFailDialog.TYPE_CARD_FAIL && GameAddressEnum.NANKANG.getDesc().equals(gameAddressEnum)) {
            showTipsDialog(context, errorMsg, false, gameAddressEnum, null);
            return;
        }
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .autoFocusEditText(false)
                .moveUpToKeyboard(false)
                .asCustom(new YuanHeTaskErroFailDialog(context, waitSeconds, errorType, errorMsg, timeoutCallback))
                .show();
    }

    public static void showChangeScanTimeDialog(Context context, StayTimeTaskBean taskBean, ChangeScanTimeDialog.OnSharedSuccessListener onSharedSuccessListener) {
        // Built with no window options beyond the builder's own; the listener goes to the dialog.
        new XPopup.Builder(context)
                .asCustom(new ChangeScanTimeDialog(context, taskBean, onSharedSuccessListener))
                .show();
    }

    public static void showTipsCardPhotoDialog(Context context, PointTipsBean bean, String gameAddressEnum, YuanHeTipsCardPhotoDialog.PhotoCallback photoCallback) {
        // For NANKANG, photoCallback is dropped and the NanKang task tips dialog opens with a null
        // confirm listener, so no listener from this call reaches it.
        if (GameAddressEnum.NANKANG.getDesc().equals(gameAddressEnum)) {
            showNanKangTaskTipsDialog(context, bean, null);
            return;
        }
        // Only a null cover selects the text-only card. Any non-null cover goes on to the photo
        // card below.
        if (bean.getCover() == null) {
            showTextTipsCardDialog(context, bean, photoCallback);
            return;
        }
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHeTipsCardPhotoDialog(context, bean, photoCallback))
                .show();
    }

    public static void showScoreChangeConfirmDialog(Context context, ShopInterationBean bean) {
        // bean goes to the confirm dialog; an outside tap closes it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new ScoreChangeComfirmDialog(context, bean))
                .show();
    }

    public static void showTipsDialog(Context context, String tips, boolean showConfirm, String gameAddressEnum, YuanHeTipsDialog.ConfirmListener confirmListener) {
        // An outside tap closes it. showTaskErrorFailDialog also uses it, with showConfirm false
        // and a null listener, for NANKANG card failures.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHeTipsDialog(context, tips, showConfirm, gameAddressEnum, confirmListener))
                .show();
    }

    public static void showCommonTipsDialog(Context context, String title, String content, String confirmText, String cancelText, CommonTipsDialog.ConfirmListener confirmListener) {
        // Title, content and both button texts go straight to CommonTipsDialog in that order.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new CommonTipsDialog(context, title, content, confirmText, cancelText, confirmListener))
                .show();
    }

    /**
     * This method is also reached from showWelcomeDialog for YUANHE, with pathId and roundId
     * passed through.
     */
    public static void showYuanHeWelcomeDialog(Context context, String pathId, String roundId, MusicToggleListener musicListener) {
        // Outside taps, back and drag are all locked, as in the NanKang welcome popup.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupWidth(getScreenWidth(context))
                .enableDrag(false)
                .maxWidth(getScreenWidth(context))
                .asCustom(new YuanHeWelcomeDialog(context, pathId, roundId, musicListener))
                .show();
    }

    public static void showDefinitionListDialog(Context context, List<DefinitionBean> list, DefinitionListDialog.DefinitionSelectListener listener) {
        // A right-side list with status and navigation bar handling off, matching the TV device
        // list popup.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(new DefinitionListDialog(context, list, listener))
                .show();
    }

    public static void showZhaoChaGameDialog(Context context, PointScanBean scanBean, AnswerListener listener) {
        // Reached for the ZHAO_CHA play type. Outside taps, back and drag are all locked, like the
        // QQXiu result popup.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(new ZhaoChaGameDialog(context, scanBean, listener))
                .show();
    }

    public static void showEmergencyContactDialog(Context context, String phoneNumber, String gameAddress) {
        // The phone number and address string go to the dialog; an outside tap closes it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new EmergencyContactDialog(context, phoneNumber, gameAddress))
                .show();
    }

    public static void showWaWaJiGameDialog(Context context, PointScanBean scanBean, AnswerListener listener) {
        // Reached for the WAWA_JI play type. It is right-side, not draggable and not closed by an
        // outside tap.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .popupPosition(PopupPosition.Right)
                .enableDrag(false)
                .asCustom(new ZhuaWaWaGameDialog(context, scanBean, listener))
                .show();
    }

    public static void showPayVerificationOnce(Context context, PayVerificationDialog.PayVerificationListener listener) {
        // Once-only guard: while the stored verification popup is showing, a second call is
        // ignored.
        if (payVerificationDialog != null && payVerificationDialog.isShow()) {
            return;
        }
        // A stored true under the "isUsed" key also stops the popup, so once that flag is set,
        // every later call here returns early. showPayVerificationDialog does not read this flag.
        if (SpUtils.getBoolean("isUsed", false)) {
            return;
        }
        // Passes false as the dialog's flag, where showPayVerificationDialog passes true. The
        // result is stored so the guard above can see it.
        payVerificationDialog = (PayVerificationDialog) new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PayVerificationDialog(context, false, listener))
                .show();
    }

    public static void showJoinFailDialog(Context context, JoinFailDialog.JoinFailListener listener) {
        // Shown only when UserGlobal.isShowToday returns true for the key "showJoinFailDialog"
        // with count 1; otherwise the call does nothing.
        if (UserGlobal.isShowToday("showJoinFailDialog", 1)) {
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .asCustom(new JoinFailDialog(context, listener))
                    .show();
        }
    }

    public static void showChatKefuDialog(Context context) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new ChatKefuDialog(context))
                .show();
    }

    public static void showMessagePhotoDialog(Context context, NewerDialogBean data, MessagePhotoDialog.MessagePhotoListener messagePhotoListener) {
        // Null data shows nothing, as in showActivitiesDialog. No reference is kept here, though,
        // so two calls open two popups.
        if (data == null) {
            return;
        }
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .dismissOnTouchOutside(false)
                .asCustom(new MessagePhotoDialog(context, data, messagePhotoListener))
                .show();
    }

    public static void showMessageTextDialog(Context context, NewerDialogBean newerDialogBean, MessageTextDialog.ActionListener actionListener) {
        // A null bean shows nothing; like the photo message popup, no reference is stored.
        if (newerDialogBean == null) {
            return;
        }
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new MessageTextDialog(context, newerDialogBean, actionListener))
                .show();
    }

    public static void showMyQrCodeDialog(Context context) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new MyQrCodeDialog(context))
                .show();
    }

    public static void showNanKangPointDetailChatDialog(Context context, NanKangPointDetailBean detailBean, DialogListener timeListener) {
        // detailBean goes to the dialog with timeListener as its callback; an outside tap closes
        // it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new NanKangPointDetailChatDialog(context, detailBean, timeListener))
                .show();
    }

    public static void showNanKangTaskTipsDialog(Context context, PointTipsBean pointTipsBean, NanKangTaskTipsDialog.ConfirmListener confirmListener) {
        // Also reached from showTipsCardPhotoDialog for NANKANG with a null confirm listener, so
        // this dialog must accept a null listener.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new NanKangTaskTipsDialog(context, pointTipsBean, confirmListener))
                .show();
    }

    public static void showTogetherSunMouDialog(Context context, boolean isLast, DialogListener timeListener) {
        // Reached from showPassSuccessDialog for NANKANG, which is the only path there that passes
        // isLast on.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new TogetherSunMouDialog(context, isLast, timeListener))
                .show();
    }

    public static void showNanKangWelcomeDialog(Context context, MusicToggleListener musicListener) {
        // Reached from showWelcomeDialog for NANKANG; unlike the YuanHe welcome, it takes no path
        // or round ids.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new NanKangWelcomeDialog(context, musicListener))
                .show();
    }

    public static void showPayVerificationDialog(Context context, PayVerificationDialog.PayVerificationListener listener) {
        // Unlike showPayVerificationOnce, this checks neither the stored reference nor the
        // "isUsed" flag, and it stores nothing, so each call opens a new popup.
        // showPayTypeSelectDialog uses it as its first step.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(new PayVerificationDialog(context, true, listener))
                .show();
    }

    public static void showPinTuGameDialog(Context context, PointScanBean scanBean, AnswerListener listener) {
        // Reached for the PIN_TU play type; the dialog class used is PinTuGame2Dialog.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .popupPosition(PopupPosition.Right)
                .enableDrag(false)
                .asCustom(new PinTuGame2Dialog(context, scanBean, listener))
                .show();
    }

    public static void showPointListDialog(Context context, String pathId, String roundId, String gameAddress, boolean revealed) {
        // pathId, roundId, gameAddress and revealed go to PointListDialog as received; an outside
        // tap closes it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .popupWidth(getScreenWidth(context))
                .maxWidth(getScreenWidth(context))
                .asCustom(new PointListDialog(context, pathId, roundId, gameAddress ,revealed))
                .show();
    }

    public static void showTvDeviceListAfterPermission(final Context context, final String pathId, final TvDeviceListDialog.TvDeviceSelectListener listener) {
        // context must be an Activity, because it is cast before the request; any other Context
        // throws ClassCastException here. Write storage and audio recording are requested
        // together, and the device list opens only through the callback chain below.
        PermissionUtil.requestPermissions((Activity) context,
                new TvPermissionCallback(context, pathId, listener),
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Holds the context, path id and listener for the whole permission-then-connect chain.
     * TvConnectListener reads these private fields directly, which compiles because both classes
     * are nested in DialogLauncher.
     */
    public static class TvPermissionCallback implements PermissionUtil.PermissionCallback {
        private final Context context;
        private final String pathId;
        private final TvDeviceListDialog.TvDeviceSelectListener listener;

        public TvPermissionCallback(Context context, String pathId, TvDeviceListDialog.TvDeviceSelectListener listener) {
            this.context = context;
            this.pathId = pathId;
            this.listener = listener;
        }

        @Override
        public void onGranted(List<String> permissionsAccepted, boolean isAllGranted) {
            // The accepted list and the isAllGranted flag are not read. Reaching this callback is
            // enough to start the DLNA connection, with a listener that carries this object.
            com.ykbjson.lib.screening.DLNAManager.getInstance().connect(context, new TvConnectListener(this));
        }
    }

    /**
     * Turns DLNA state callbacks into the device list popup, using the values kept by its
     * TvPermissionCallback.
     */
    public static class TvConnectListener implements com.ykbjson.lib.screening.listener.DLNAStateCallback {
        private final TvPermissionCallback callback;

        public TvConnectListener(TvPermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReady() {
            // Each call builds and shows a new device list popup; nothing here checks whether one
            // is already open.
            new XPopup.Builder(callback.context)
                    .dismissOnTouchOutside(false)
                    .popupPosition(PopupPosition.Right)
                    .hasNavigationBar(false)
                    .hasStatusBar(false)
                    .asCustom(new TvDeviceListDialog(callback.context, callback.pathId, callback.listener))
                    .show();
        }

        @Override
        public void onConnected() {
            // Builds the same popup as onReady, with the same options and values.
            new XPopup.Builder(callback.context)
                    .dismissOnTouchOutside(false)
                    .popupPosition(PopupPosition.Right)
                    .hasNavigationBar(false)
                    .hasStatusBar(false)
                    .asCustom(new TvDeviceListDialog(callback.context, callback.pathId, callback.listener))
                    .show();
        }

        /**
         * A disconnect leaves any open device list popup as it is.
         */
        @Override
        public void onDisconnected() {
        }
    }

    /**
     * 简化版卡片成功弹窗，isLast 为 false
     */
    public static void showCardSuccessDialogSimple(Context context, String usedTime, PointScanBean pointScanBean, String gameAddressEnum, DialogListener listener) {
        showCardSuccessDialog(context, usedTime, pointScanBean, gameAddressEnum, false, listener);
    }

    /**
     * 简化版移除印章弹窗，showButtons 为 false
     */
    public static void showRemoveSealDialogSimple(Context context, String tips, YuanHeRemoveSealDialog.ConfirmCallback confirmCallback) {
        // Here showButtons is fixed to false.
        showRemoveSealDialog(context, tips, false, confirmCallback);
    }

    /**
     * Callback for the pay type picker. type is only ever 1 or 2, because the listener in
     * showPayTypeSelectDialog never forwards 0.
     */
    public interface OnPayTypeSelListener {
        void onPayTypeSel(int type);
    }

    public static void showPayTypeSelectDialog(Activity activity, String payTitle, String payTips, int payType, DialogLauncher.OnPayTypeSelListener listener) {
        // This runs in two steps. Verification opens first, and only its onVerificationSuccss
        // callback builds the picker, so the picker never appears without a successful
        // verification. The activity also serves as the context for both dialogs.
        showPayVerificationDialog(activity, new PayVerificationDialog.PayVerificationListener() {
            @Override
            public void onVerificationSuccss() {
                // A fresh PayTypeDialog and listener are made for each successful verification, so
                // selectedType starts at 0 each time, whatever payType is.
                PayTypeDialog payTypeDialog = new PayTypeDialog(activity);
                payTypeDialog.setTitle(payTitle);
                payTypeDialog.setPayType(payType);
                payTypeDialog.setTips(payTips);
                payTypeDialog.setListener(new PayTypeDialog.OnPayTypeListener() {

                    // 0 表示未选择支付方式
                    public int selectedType = 0;

                    @Override
                    public void onConfirm() {
                        // Example: tapping option two calls onTypeTwoSelected, which sets
                        // selectedType to 2; onConfirm then calls listener.onPayTypeSel(2) and
                        // dismisses. With no tap, selectedType stays 0, a toast asks the user to
                        // tick a method, and the dialog stays open.
                        if (selectedType == 0) {
                            ToastUtils2.show("请勾选支付方式！");
                        } else {
                            // The caller is notified before the dialog is dismissed.
                            listener.onPayTypeSel(selectedType);
                            payTypeDialog.dismiss();
                        }

                    }

                    @Override
                    public void onCancel() {
                        // Cancel clears the choice and closes without calling the caller's
                        // listener.
                        selectedType = 0;
                        payTypeDialog.dismiss();
                    }

                    @Override
                    public void onTypeOneSelected() {
                        selectedType = 1;
                    }

                    @Override
                    public void onTypeTwoSelected() {
                        selectedType = 2;
                    }
                });
                // Shown through its own show() rather than the XPopup builder, after the title,
                // type, tips and listener are set.
                payTypeDialog.show();
            }

            @Override
            public void onDissmiss() {

            }
        });
    }
}

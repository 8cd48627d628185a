/*
 * Opens a picture editor for a greeting card and drives it from the toolbar, dialogs and network
 * calls. initData shows a wait dialog, starts LoadBitmapTask and builds the background and
 * template dialogs; the task's result goes to onBitmapLoad, which sets the canvas background and
 * starts the font request that adds the user-name sticker. onClick routes toolbar taps to mode
 * changes, clip actions and the network-backed text, music, sticker, background and template
 * pickers. Done saves the canvas; onSaveSuccess uploads the saved file, and createdBless posts the
 * kept track's path with the cover id. mMediaPlayer and curMusicBean are shared by selectMusic,
 * cancelMusic, the music dialog, the iv_music toggle and onDestroy.
 */
package com.velrero.zfh

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup

import androidx.annotation.RequiresApi

import com.app.hubert.guide.core.Controller
import com.blankj.utilcode.util.GsonUtils
import com.jaeger.library.StatusBarUtil
import com.velrero.net.bean.BlessDataListBean
import com.velrero.net.bean.BlessDataListBean.ItemsBean
import com.velrero.net.net.ApiInterface
import app.interceptor.RequestBodyFactory
import com.velrero.zfh.base.BaseViewBindingActivity
import com.calretro.editor.EditorConfig
import com.calretro.editor.R
import com.calretro.editor.bean.ImageBean
import com.calretro.editor.bean.StickerTextBean
import com.calretro.editor.databinding.ActivityBlessEditBinding
import com.calretro.editor.ui.PictureEditView
import com.calretro.editor.ui.sticker.TextStickerView
import com.calretro.editor.ui.widget.ImageStickerSelectDialog
import com.calretro.editor.ui.widget.ProgressDialog

import com.app.hubert.guide.NewbieGuide

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import com.app.hubert.guide.listener.OnGuideChangedListener

import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide

import com.calretro.editor.edit.EditMode
import com.calretro.editor.edit.PictureEditListener

import app.sticker.BackgroundSelectDialog
import app.sticker.BottomContainerDialog
import app.sticker.FontSelectDialog
import app.sticker.MusicSelectDialog
import app.sticker.StickerTextDialog

import app.util.ImageUtils
import app.util.DensityUtil2
import app.util.ClickUtils
import app.imagekit.ImageFileUtils
import app.imagekit.IntegralManager
import app.imagekit.KeyboardHeightListener
import app.imagekit.KeyboardHeightProvider

/**
 * 图片编辑界面
 */
class BlessEditActivity : BaseViewBindingActivity<ActivityBlessEditBinding>(),
    View.OnClickListener, StickerTextDialog.TextCallback, RadioGroup.OnCheckedChangeListener,
    DialogInterface.OnShowListener,
    DialogInterface.OnDismissListener, PictureEditListener, KeyboardHeightListener,
    PictureEditView.PathListener {
    /**
     * Created and shown in initData, then dismissed by onBitmapLoad; reading it before initData
     * has run throws because it is lateinit.
     */
    private lateinit var mWaitDialog: ProgressDialog
    /**
     * Created in initData. onResume attaches this activity as its listener, onPause detaches it
     * and onDestroy releases it, all through !!, so initData must run before any of them.
     */
    private var mKeyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * One player is reused for every track; it is null until selectMusic first runs and again
     * after cancelMusic.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Read from the "userName" intent extra. It is used in the user-name sticker text and the
     * share title; a missing extra is concatenated as "null".
     */
    private var userName: String? = null
    /**
     * Becomes true only after a first-share request succeeds. After that onSharedClick returns at
     * once, and a failed response leaves it false so the next Done tap tries again.
     */
    private var hasFirstShared: Boolean = false
    private var textStickerList: List<ImageBean>? = null
    private var imgStickerList: List<ImageBean>? = null
    /**
     * Id returned by the create-bless call; initSdk is only called when it is non-null.
     */
    private var curBelssId: String? = null
    /**
     * Last track passed to selectMusic. cancelMusic clears it, so only a kept track goes into the
     * created bless.
     */
    private var curMusicBean: ItemsBean? = null
    /**
     * Replaced on each successful music-list request; its selection flags are cleared before the
     * dialog opens when isMusicTry is set.
     */
    private var musicList: List<ItemsBean>? = null
    /**
     * Overwritten by both getFontList and openTextDialog, so it always holds the latest font page.
     */
    private var fontList: List<ItemsBean>? = null
    internal var templeteList: List<ItemsBean>? = null
    internal var backgroundList: List<ItemsBean>? = null
    /**
     * Both picker dialogs are built in initData, so they are null before it runs.
     */
    internal var backgroundDialog: BackgroundSelectDialog? = null
    internal var templateDialog: BackgroundSelectDialog? = null
    /**
     * Created by setupUserNameView once the font list arrives, and passed to applyTemplate; if the
     * default-template response comes back first, applyTemplate receives null.
     */
    private var userNameTextView: TextStickerView? = null
    /**
     * Accessed only through getMStickerImageDialog and setMStickerImageDialog.
     */
    private var mStickerImageDialog: BottomContainerDialog? = null


    /**
     * Receives the picture chosen in ImageStickerSelectDialog and places it on the canvas as an
     * image sticker.
     */
    fun addStickerImg(bean: ItemsBean?) {
        mBinding.imageCanvas.addImageSticker(bean)
    }

    /**
     * Holds the autoApply flag of the last music callback, starting as true. While it is true, the
     * dialog's track is a preview: reopening clears the list's selections and dismissing cancels
     * the music. A callback with autoApply false leaves the current track playing after dismissal.
     */
    private var isMusicTry: Boolean = true

    /**
     * 取消音乐试听
     */
    private fun cancelMusic() {
        // Clears the stored track; the player part does nothing when no player exists. A later
        // selectMusic builds a fresh player.
        curMusicBean = null
        if (mMediaPlayer != null) {
            mMediaPlayer!!.release()
            mMediaPlayer = null
            mBinding.editOpt.ivMusic.visibility = View.GONE
        }
    }

    /**
     * Runs only from onBitmapLoad, so path events and the user-name sticker come after the
     * background has been loaded.
     */
    private fun initViews() {
        mBinding.imageCanvas.setOnPathListener(this)
        getFontList()
    }

    /**
     * LoadBitmapTask calls this only with a non-null bitmap, after checking that the activity is
     * still alive; it closes the wait dialog opened in initData.
     */
    private fun onBitmapLoad(bitmap: Bitmap?) {
        ImageFileUtils.dismissDialog(mWaitDialog)
        initViews()
        mBinding.imageCanvas.setBackgroundBitmap(bitmap)
    }

    /**
     * Builds a six-page guide under one label, each page highlighting a toolbar button with a
     * rounded rectangle of 4dp radius; the Done page uses 44dp. Only the music and Done pages also
     * set a full-page layout. With alwaysShow(false), the library decides from the label whether
     * the guide shows again.
     */
    private fun setGuide() {
        NewbieGuide.with(this)
            .setLabel("guide_zhufuhan")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        mBinding.editOpt.btnTemplate,
                        HighLight.Shape.ROUND_RECTANGLE,
                        DensityUtil2.dp2px(this, 4.0f),
                        0,
                        RelativeGuide(R.layout.view_guide_template, Gravity.TOP, 0),
                    )
                    .setLayoutRes(0)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        mBinding.editOpt.btnBackground,
                        HighLight.Shape.ROUND_RECTANGLE,
                        DensityUtil2.dp2px(this, 4.0f),
                        0,
                        RelativeGuide(R.layout.view_guide_background, Gravity.TOP, 0),
                    )
                    .setLayoutRes(0)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        mBinding.editOpt.stickerImg,
                        HighLight.Shape.ROUND_RECTANGLE,
                        DensityUtil2.dp2px(this, 4.0f),
                        0,
                        RelativeGuide(R.layout.view_guide_img, Gravity.TOP, 0),
                    )
                    .setLayoutRes(0)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        mBinding.editOpt.btnText,
                        HighLight.Shape.ROUND_RECTANGLE,
                        DensityUtil2.dp2px(this, 4.0f),
                        0,
                        RelativeGuide(R.layout.view_guide_text, Gravity.TOP, 0),
                    )
                    .setLayoutRes(0)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        mBinding.editOpt.btnMusic,
                        HighLight.Shape.ROUND_RECTANGLE,
                        DensityUtil2.dp2px(this, 4.0f),
                        0,
                        RelativeGuide(R.layout.view_guide_music_default, Gravity.TOP, 0),
                    )
                    .setLayoutRes(R.layout.view_guide_music)
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(
                        mBinding.editOpt.tvDone,
                        HighLight.Shape.ROUND_RECTANGLE,
                        DensityUtil2.dp2px(this, 44f),
                        0,
                        RelativeGuide(R.layout.view_guide_shared_default, Gravity.BOTTOM, 0),
                    )
                    .setLayoutRes(R.layout.view_guide_shared)
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                // While the guide is up, the five toolbar buttons get a white rounded background
                // so the highlights stand out; Done is left unchanged.
                override fun onShowed(controller: Controller) {
                    mBinding.editOpt.btnTemplate
                        .setBackgroundResource(R.drawable.rect_ffffff_4)
                    mBinding.editOpt.btnBackground
                        .setBackgroundResource(R.drawable.rect_ffffff_4)
                    mBinding.editOpt.stickerImg
                        .setBackgroundResource(R.drawable.rect_ffffff_4)
                    mBinding.editOpt.btnText
                        .setBackgroundResource(R.drawable.rect_ffffff_4)
                    mBinding.editOpt.btnMusic
                        .setBackgroundResource(R.drawable.rect_ffffff_4)
                }

                // Clears those five backgrounds again by passing resource 0.
                override fun onRemoved(controller: Controller) {
                    mBinding.editOpt.btnTemplate
                        .setBackgroundResource(0)
                    mBinding.editOpt.btnBackground
                        .setBackgroundResource(0)
                    mBinding.editOpt.stickerImg
                        .setBackgroundResource(0)
                    mBinding.editOpt.btnText
                        .setBackgroundResource(0)
                    mBinding.editOpt.btnMusic
                        .setBackgroundResource(0)
                }
            })
            .alwaysShow(false)
            .show()
    }

    /**
     * A negative index such as OP_HIDE (-1) hides the sub panel. Otherwise the index selects a
     * child of vsOpSub, e.g. OP_SUB_MOSAIC = 1 shows the second child.
     */
    private fun setOpSubDisplay(subIndex: Int) {
        if (subIndex < 0) {
            mBinding.editOpt.layoutOpSub.visibility = View.GONE
        } else {
            mBinding.editOpt.vsOpSub.displayedChild = subIndex
            mBinding.editOpt.layoutOpSub.visibility = View.VISIBLE
        }
    }

    /**
     * A new dialog is built on every call. Its callback cancels the music for a null track and
     * plays a non-null track through selectMusic only when autoApply is true.
     */
    private fun showMusicDialog() {
        //取消选中的音乐
        if (isMusicTry) {
            // Clears old preview selections so the dialog does not open with a track marked that
            // is no longer kept.
            musicList?.forEach { e ->
                e.setSelect(false)
            }
        }
        val musicSelectDialog =
            MusicSelectDialog(this, musicList) { musicBean, autoApply ->
                isMusicTry = autoApply
                // An IOException from setDataSource is printed, and the music is cancelled so the
                // failing track is not kept.
                try {
                    if (musicBean == null) {
                        cancelMusic()
                    } else {
                        if (autoApply) {
                            selectMusic(musicBean)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    cancelMusic()
                }
            }
        // Stops a previewed track when the dialog closes without the user keeping it.
        musicSelectDialog.setOnDismissListener {
            if (isMusicTry) {
                cancelMusic()
            }
        }
        if (musicSelectDialog.isShowing) {
            musicSelectDialog.dismiss()
        } else {
            musicSelectDialog.show()
        }
    }


    /**
     * Called from onSaveSuccess with the saved image; the loading dialog stays up while the upload
     * runs on the main dispatcher.
     */
    private fun upLoadImg(imgfile: File) {
        showLoadingDialog()
        async(Dispatchers.Main) {
            uploadImage(imgfile, this@BlessEditActivity)
        }
    }

    // Syncs the mode radio group and the sub-operation panel with the canvas mode
    private fun updateModeUI() {
        // MOSAIC only switches the sub panel and leaves the radio group as it is. CLIP and every
        // other mode fall into the empty branch; onModeClick opens the clip panel itself.
        when (mBinding.imageCanvas.getMode()) {
            EditMode.DOODLE -> {
                mBinding.editOpt.rgModes.check(R.id.rb_doodle)
                setOpSubDisplay(OP_SUB_DOODLE)
            }
            EditMode.MOSAIC -> {
                setOpSubDisplay(OP_SUB_MOSAIC)
            }
            EditMode.NONE -> {
                mBinding.editOpt.rgModes.clearCheck()
                mBinding.editOpt.cgColors.setCheckColor(EditorConfig.getInstance().getDefaultColor(this))
                setOpSubDisplay(OP_HIDE)
            }
            else -> {
            }
        }
    }

    /**
     * Order matters here. The wait dialog is created and shown before the task starts, so
     * onBitmapLoad can dismiss it. userName is read in this same main-thread pass, and
     * onPostExecute runs later, so the name is already set when the font request builds the
     * user-name sticker.
     */
    override fun initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        mWaitDialog = ProgressDialog(this).bindLifecycle(this)
        mWaitDialog.show()
        // Decodes the default background off the main thread; a null result finishes the activity.
        LoadBitmapTask(this).execute()
        setData()
        setGuide()
        mKeyboardHeightProvider = KeyboardHeightProvider(this)
        if (intent != null) {
            userName = intent.getStringExtra("userName")
        }

        // For the background picker, a selection downloads the cover and sets it as the
        // background. A preview sets a temporary background, and closing the picker removes it.
        // Refresh reloads page 1 and load-more fetches the requested page.
        backgroundDialog = BackgroundSelectDialog(
            mContext,
            "背景",
            object : BackgroundSelectDialog.BackgroundListener {
                override fun onBackgroundSelect(item: ItemsBean?) {
                    ImageFileUtils.downloadBitmap(item?.getCover()?.getPath()
                    ) { bitmap -> mBinding.imageCanvas.setBackgroundBitmap(bitmap) }
                }

                override fun onBackgroundPreview(item: ItemsBean?) {
                    ImageFileUtils.downloadBitmap(item?.getCover()?.getPath()
                    ) { bitmap -> mBinding.imageCanvas.setPreviewBackgroundBitmap(bitmap) }
                }

                override fun onRefresh() {
                    getBackgroundData(1)
                }

                override fun onLoadmore(page: Int) {
                    getBackgroundData(page)
                }

                override fun onCloseDialog() {
                    mBinding.imageCanvas.cancelPreviewBackground()
                }
            })
        // For the template picker, a selection applies the template together with the user-name
        // sticker. Preview and close do nothing.
        templateDialog = BackgroundSelectDialog(
            mContext,
            "模板",
            object : BackgroundSelectDialog.BackgroundListener {
                override fun onBackgroundSelect(item: ItemsBean?) {
                    mBinding.imageCanvas.applyTemplate(item,  userNameTextView)
                }

                override fun onBackgroundPreview(item: ItemsBean?) {

                }

                override fun onRefresh() {
                    getTemplateData(1)
                }

                override fun onLoadmore(page: Int) {
                    getTemplateData(page)
                }

                override fun onCloseDialog() {
                }
            })

        // Starts fetching the default template; this runs at the same time as the bitmap load, not
        // after it.
        getTemplateDefault()

    }

    /**
     * After the clip is cancelled, the switcher shows the clip panel (OP_CLIP = 1) if the canvas
     * is still in CLIP, and the normal panel (OP_NORMAL = 0) otherwise.
     */
    fun onCancelClipClick() {
        mBinding.imageCanvas.cancelClip()
        setOpDisplay(if (mBinding.imageCanvas.getMode() == EditMode.CLIP) OP_CLIP else OP_NORMAL)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(v: View) {
        val viewId = v.id
        // Repeated taps on the same view id within ClickUtils' interval are dropped before any
        // action runs.
        if (ClickUtils.isFastClick(viewId)) {
            return
        }
        when (viewId) {
            R.id.rb_doodle -> {
                onModeClick(EditMode.DOODLE)
            }
            R.id.btn_text -> {
                openTextDialog()
            }
            R.id.btn_clip -> {
                onModeClick(EditMode.CLIP)
            }
            R.id.btn_undo -> {
                onUndoClick()
            }
            R.id.tv_done -> {
                // save reports back later through onSaveSuccess or onSaveFailed, but onSharedClick
                // is called right away without waiting for that result.
                mBinding.imageCanvas.save(this)
                onSharedClick()
            }
            R.id.tv_cancel -> {
                onCancelClick()
            }
            R.id.ib_clip_cancel -> {
                onCancelClipClick()
            }
            R.id.ib_clip_done -> {
                onDoneClipClick()
            }
            R.id.tv_clip_reset -> {
                onResetClipClick()
            }
            R.id.ib_clip_rotate -> {
                onRotateClipClick()
            }
            R.id.sticker_img -> {
                onStickImgClick()
            }
            R.id.btn_music -> {
                openMusicDialog()
            }
            R.id.btn_background -> {
                getBackgroundData(1)
            }
            R.id.btn_template -> {
                getTemplateData(1)
            }
            R.id.iv_music -> {
                // Toggles between play and pause and swaps the icon to match; nothing happens
                // while no player exists.
                if (mMediaPlayer != null) {
                    if (mMediaPlayer!!.isPlaying) {
                        mMediaPlayer!!.pause()
                        mBinding.editOpt.ivMusic
                            .setImageResource(R.mipmap.ic_music_nor)
                    } else {
                        mMediaPlayer!!.start()
                        mBinding.editOpt.ivMusic
                            .setImageResource(R.mipmap.ic_music_open)
                    }
                }
            }
        }
    }

    /**
     * Releases the player through cancelMusic and frees the keyboard provider created in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelMusic()
        mKeyboardHeightProvider!!
            .release()
    }

    /**
     * Same panel choice as onCancelClipClick, applied after doClip.
     */
    fun onDoneClipClick() {
        mBinding.imageCanvas.doClip()
        setOpDisplay(if (mBinding.imageCanvas.getMode() == EditMode.CLIP) OP_CLIP else OP_NORMAL)
    }

    /**
     * Child indexes for opSwitcher. OP_HIDE is negative, so setOpDisplay ignores it and
     * setOpSubDisplay hides the sub panel for it.
     */
    val OP_NORMAL = 0
    val OP_HIDE = -1
    val OP_CLIP = 1

    /**
     * Child indexes for vsOpSub inside the sub panel.
     */
    val OP_SUB_DOODLE = 0
    val OP_SUB_MOSAIC = 1


    /**
     * Works as a toggle. For example, DOODLE then DOODLE gives NONE, MOSAIC then DOODLE gives
     * NONE, NONE then CLIP gives CLIP, and DOODLE then CLIP gives CLIP. updateModeUI then syncs
     * the panels, and only CLIP switches opSwitcher here.
     */
    fun onModeClick(mode: EditMode) {
        val curMode = mBinding.imageCanvas.getMode()
        val newMode = if (curMode == mode) {
            EditMode.NONE
        } else if (mode == EditMode.DOODLE && (curMode == EditMode.DOODLE || curMode == EditMode.MOSAIC)) {
            EditMode.NONE
        } else {
            mode
        }
        mBinding.imageCanvas.setMode(newMode)
        updateModeUI()
        if (newMode == EditMode.CLIP) {
            setOpDisplay(OP_CLIP)
        }
    }


    /**
     * Detaches the keyboard listener so height changes are not delivered while the activity is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        mKeyboardHeightProvider!!
            .setKeyboardHeightListener(null)
    }

    override fun onResume() {
        super.onResume()
        mKeyboardHeightProvider!!.setKeyboardHeightListener(this)
    }

    /**
     * A failed save ends the editor with RESULT_CANCELED.
     */
    override fun onSaveFailed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Relabels the Done button and uploads the saved file; a null path only changes the label.
     */
    override fun onSaveSuccess(savePath: File?) {
        mBinding.editOpt.tvDone
            .setText("分享")
        if (savePath != null) {
            upLoadImg(savePath)
        }
    }


    /**
     * Sends the first-share task request with task_slug "heka_first_share". The request runs on IO
     * and the flag is set back on Main, only when the response reports success.
     */
    fun onSharedClick() {
        if (hasFirstShared) {
            return
        }
        async(Dispatchers.Main) {
            val params: MutableMap<String, String> =
                HashMap()
            params["task_slug"] = "heka_first_share"
            val body =
                RequestBodyFactory.create(
                    ApiInterface.firstSharedBlessUrl,
                    params
                )
            val response = async(Dispatchers.IO) {
                requestFirstBlessShared(body)
            }.await()
            if (response.isSuccess) {
                hasFirstShared = true
            }
        }
    }

    /**
     * 文字
     *
     * @param text
     */
    override fun onText(text: StickerTextBean?, enableEdit: Boolean) {
        val stickerView = TextStickerView(this)
        stickerView.onText(text, enableEdit)
        mBinding.imageCanvas.addTextSticker(stickerView, enableEdit)
    }

    /**
     * Decodes the default background resource on every read. LoadBitmapTask reads it from its
     * background thread.
     */
    val bitmap: Bitmap?
        get() = ImageUtils.decodeResource(
            this,
            R.mipmap.bg_default
        )

    /**
     * curMusicBean is set before setDataSource, so if that throws, showMusicDialog's catch calls
     * cancelMusic and clears it. reset returns the reused player to its idle state so a new source
     * can be set. The track loops, and the prepared listener starts it and shows iv_music.
     */
    @Throws(IOException::class)
    fun selectMusic(musicBean: ItemsBean) {
        curMusicBean = musicBean
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
        }
        if (mMediaPlayer != null) {
            val player: MediaPlayer? =mMediaPlayer
            player!!.reset()
            player.setDataSource(musicBean.getFile().getPath())
            player.apply {
                isLooping = true
                prepareAsync()
                setOnPreparedListener {
                    start()
                    mBinding.editOpt.ivMusic.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The settings field is JSON of one "path" entry. For example, with no kept track it becomes
     * {"path":""}, and a null coverId is sent as "". runCatching turns a throwing request into
     * null, so dissMissDialog runs whether the call succeeds or fails. The share title is built
     * from userName.
     */
    internal fun createdBless(coverId: String?, imgUrl: String?) {
        async(Dispatchers.Main) {
            val params: MutableMap<String, String> = HashMap()
            val child: MutableMap<String, String> =
                HashMap()
            child["path"] = curMusicBean?.getFile()?.getPath() ?: ""
            params["cover_id"] = coverId?:""
            params["settings"] = GsonUtils.toJson(child)
            val body =
                RequestBodyFactory.create(ApiInterface.createBlessUrl, params)
            val response = async(Dispatchers.IO) {
                runCatching { createBless(body) }.getOrNull()
            }.await()
            if (response != null && response.isSuccess) {
                curBelssId = response.data?.getId()
                if (curBelssId != null) {
                    val share = "来自" + userName + "的祝福"
                    IntegralManager.getInstance().getListener()
                        .initSdk(
                            mContext,
                            curBelssId,
                            share,
                            "https://images.example/share/1.jpg"
                        )
                }
            }
            dissMissDialog()
        }
    }

    private fun enableUndo(enable: Boolean) {
        mBinding.editOpt.btnUndo.setEnabled(enable)
    }

    /**
     * Page 1 comes from the toolbar button and the picker's refresh; later pages come from
     * load-more.
     */
    private fun getBackgroundData(page: Int) {
        async(Dispatchers.Main) {
            loadBackgroundData(this, page)
        }
    }

    /**
     * Requests the first 30 fonts. Only a successful response with items creates the user-name
     * sticker; otherwise userNameTextView stays null.
     */
    private fun getFontList() {
        async(Dispatchers.Main) {
            val params: MutableMap<String, String> = HashMap()
            params["page"] = "1"
            params["page_size"] = "30"
            val body =
                RequestBodyFactory.create(ApiInterface.blessFontListUrl, params)
            val response = async(Dispatchers.IO) {
                fetchFontList(body)
            }.await()
            if (response.isSuccess) {
                fontList = response.data?.getItems()
                if (fontList != null) {
                    mBinding.imageCanvas.post { // 在UI线程操作View
                        setupUserNameView(this@BlessEditActivity)
                    }
                }
            }
        }

    }
    /**
     * The sticker text is userName followed by " 贺", drawn in white. On a font change, each item
     * marked selected is applied in list order, so if two are marked, the later one wins.
     */
    private fun setupUserNameView(mActivity:BlessEditActivity) {
        userNameTextView = TextStickerView(mActivity)
        val textBean = StickerTextBean(userName + " 贺", Color.WHITE, false)
        userNameTextView?.let {
            it.onText(textBean, true)
            it.setFontList(fontList)
            it.setOnFontChangeListener { newFonts -> // 后期字体更新逻辑
                for (item in newFonts) {
                    if (item.isSelect()) {
                        userNameTextView!!.setFontBean(item)
                    }
                }
            }
            mBinding.imageCanvas.addUserNameSticker(userNameTextView, true)
        }
    }
    /**
     * Requests up to 60 tracks from page 1; the dialog opens only when the response succeeds.
     */
    private fun openMusicDialog() {
        async(Dispatchers.Main) {
            val params: MutableMap<String, String> = HashMap()
            params["page"] = "1"
            params["page_size"] = "60"
            val body = RequestBodyFactory.create(ApiInterface.musicListUrl, params)
            val response = async(Dispatchers.IO) {
                requestMusicList(body)
            }.await()
            if (response.isSuccess) {
                musicList = response.data?.getItems()
                showMusicDialog()
            }
        }
    }

    /**
     * Each tap fetches fonts again, adds a placeholder sticker to the canvas and opens a font
     * picker bound to it. Picks in the dialog set the sticker's font. The sticker's own font
     * changes apply the selected item and push the new list back into the dialog, keeping both in
     * step. A failed request adds nothing.
     */
    private fun openTextDialog() {
        async(Dispatchers.Main) {
            val params: MutableMap<String, String> = HashMap()
            params["page"] = "1"
            params["page_size"] = "30"
            val body =
                RequestBodyFactory.create(ApiInterface.blessFontListUrl, params)
            val response = async(Dispatchers.IO) {
                requestBlessFontList(body)
            }.await()
            if (response.isSuccess) {
                fontList = response.data?.getItems()
                if (fontList != null) {
                    val stickerView = TextStickerView(mContext)
                    stickerView.setFontList(fontList)
                    stickerView.onText(StickerTextBean("点击请输入文字", Color.WHITE, false), true)
                    mBinding.imageCanvas
                        .addTextSticker(stickerView, true)
                    val fontSelectDialog =
                        FontSelectDialog(
                            mContext,
                            fontList,
                            FontSelectDialog.SelectListener { bean ->
                                stickerView.setFontBean(
                                    bean
                                )
                            })
                    fontSelectDialog.show()
                    stickerView.setOnFontChangeListener { newFonts ->
                        for (item in newFonts) {
                            if (item.isSelect()) {
                                stickerView.setFontBean(item)
                            }
                        }
                        fontSelectDialog.setItems(newFonts)
                    }

                }

            }
        }
    }

    private fun setData() {}
    /**
     * Negative indexes are ignored, so OP_HIDE leaves the switcher on its current child.
     */
    private fun setOpDisplay(opIndex: Int) {
        if (opIndex >= 0) {
            mBinding.opSwitcher.displayedChild = opIndex
        }
    }

    fun getStickerLayout(): View? {
        return null
    }

    /**
     * Page 1 comes from the toolbar button and refresh; later pages come from load-more.
     */
    fun getTemplateData(page: Int) {
        async(Dispatchers.Main) {
            loadTemplateData(this, page)
        }
    }

    /**
     * Requests the first 30 templates and applies every one titled "拜大年", in list order, so the
     * last match wins. If none match, the canvas is left as it is.
     */
    fun getTemplateDefault() {
        async(Dispatchers.Main) {
            val params: MutableMap<String, String> =
                HashMap()
            params["page"] = "1"
            params["page_size"] = "30"
            val body =
                RequestBodyFactory.create(ApiInterface.templateList, params)
            val response = async(Dispatchers.IO) {
                fetchTemplateDefault(body)
            }.await()
            if (response.isSuccess) {
                templeteList = response.data?.getItems()
                if (templeteList != null) {
                    for (bean in templeteList!!) {
                        if ("拜大年" == bean.getTitle()) {
                            mBinding.imageCanvas.applyTemplate(bean,   userNameTextView)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes without setting a result.
     */
    fun onCancelClick() {
        finish()
    }

    /**
     * checkedId is not used; the pen color is read from the color group's current check.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        onColorChanged(mBinding.editOpt.cgColors.getCheckColor())
    }

    fun onColorChanged(checkedColor: Int) {
        mBinding.imageCanvas.setPenColor(checkedColor)
    }

    /**
     * Shows the operation switcher again when a dialog that uses this listener closes; onShow
     * hides it.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        mBinding.opSwitcher.visibility = View.VISIBLE
    }


    fun onStickImgClick() {
        async(Dispatchers.Main) {
            val params: MutableMap<String, String> = HashMap()
            val body =
                RequestBodyFactory.create(ApiInterface.pictureCategories, params)
            val response = async(Dispatchers.IO) {
                requestPictureCategories(body)
            }.await()
            if (response.isSuccess) {
                ImageStickerSelectDialog(
                    mContext,
                    response.data
                ) { bean -> addStickerImg(bean) }.show(supportFragmentManager, "one-tag")
            }
        }
    }

    /**
     * The height is only logged; layout is not adjusted.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        Log.e("dev==", "高度==$height")
    }

    fun onUndoClick() {
        mBinding.imageCanvas.undo()
    }

    /**
     * Hides the toolbar while a stroke is being drawn so it does not cover the canvas; onPathEnd
     * restores it.
     */
    override fun onPathStart() {
        mBinding.opSwitcher.visibility = View.GONE
    }

    override fun onPathEnd() {
        mBinding.opSwitcher.visibility = View.VISIBLE
    }

    fun onRotateClipClick() {
        mBinding.imageCanvas.doRotate()
    }

    fun onResetClipClick() {
        mBinding.imageCanvas.resetClip()
    }

    override fun onShow(dialog: DialogInterface?) {
        mBinding.opSwitcher.visibility = View.GONE
    }

    fun getMStickerImageDialog(): BottomContainerDialog? {
        return mStickerImageDialog
    }

    fun setMStickerImageDialog(mStickerImageDialog: BottomContainerDialog?) {
        this.mStickerImageDialog = mStickerImageDialog
    }

    /**
     * Holds the activity weakly so the running task does not keep a closed editor in memory. Both
     * the background step and the result step give up if the activity is gone or finishing. A null
     * bitmap finishes the activity rather than leaving the editor without a background.
     */
    class LoadBitmapTask(activity: BlessEditActivity) :
        AsyncTask<Void?, Void?, Bitmap?>() {
        private val reference: WeakReference<BlessEditActivity> = WeakReference(activity)


        override fun doInBackground(vararg aVoid: Void?): Bitmap? {
            val activity = reference.get()
            return if (activity == null || activity.isFinishing()) {
                null
            } else activity.bitmap
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            val activity = reference.get()
            if (activity == null || activity.isFinishing()) {
                return
            }
            if (bitmap == null) {
                activity.finish()
                return
            }
            activity.onBitmapLoad(bitmap)
        }
    }


}

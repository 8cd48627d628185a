package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.visibleTexts;
import static com.jalbetro.anime.AppStartTest.waitFor;
import static com.jalbetro.anime.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calretro.editor.edit.EditMode;
import com.calretro.editor.ui.PictureEditView;
import com.google.gson.JsonObject;
import com.velrero.net.bean.BlessDataListBean;
import com.velrero.zfh.BlessEditActivity;
import app.sticker.BackgroundSelectDialog;
import app.sticker.FontSelectDialog;
import app.sticker.StickerTextDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;

import app.interceptor.ApiClient;
import server.ApiServer;
import server.TestUsers;

/** §2 J: the greeting-card editor, opened as the game tab opens it (signed in, with the user's name). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class BlessCardTest {

    @BeforeClass
    public static void startServer() {
        ApiServer.start(0);
        System.setProperty(ApiClient.HOST_PROPERTY, ApiServer.baseUrl());
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    private static BlessEditActivity editor(String mobile) {
        Session.signIn(mobile);
        return open(BlessEditActivity.class, new Intent().putExtra("userName", "小熊"));
    }

    /** The shown dialog of the type once the condition holds (bounded wait). */
    private static <T extends Dialog> T shown(Class<T> type, Predicate<T> ready) throws InterruptedException {
        return waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing() && ready.test(type.cast(d))) {
                    return type.cast(d);
                }
            }
            return null;
        }, 20);
    }

    @Test
    public void templatesLoadIntoTheTemplateDialog() throws Exception {
        BlessEditActivity edit = editor("13800000401");
        Screens.tap(edit.findViewById(R.id.btn_template));
        BackgroundSelectDialog dialog = shown(BackgroundSelectDialog.class, d -> d.adapter.getData().size() > 0);
        assertNotNull("the template dialog opens with the server's templates", dialog);
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("模板"));
        assertEquals("生日快乐", dialog.adapter.getData().get(0).getTitle());
        assertEquals(2, dialog.adapter.getData().size());
    }

    /**
     * After the editor has saved the picture (PictureEditView.save answers onSaveSuccess with the file;
     * Robolectric has no media store to save into), the picture is uploaded and the card created.
     */
    @Test
    public void savedPictureIsUploadedAndTheCardCreated() throws Exception {
        BlessEditActivity edit = editor("13800000402");
        File picture = new File(edit.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        edit.onSaveSuccess(picture);
        assertNotNull("the card is created on the server",
                waitFor(() -> TestUsers.records("13800000402", "cards").size() == 1 ? true : null, 30));
        JsonObject card = TestUsers.records("13800000402", "cards").get(0).getAsJsonObject();
        assertTrue("the card's cover is the uploaded picture: " + card, card.get("cover_id").getAsString().startsWith("up"));
        assertEquals("{\"path\":\"\"}", card.get("settings").getAsString());
        assertEquals("分享", ((TextView) edit.findViewById(R.id.tv_done)).getText().toString());
    }

    @Test
    public void clipButtonPutsTheCanvasInClipMode() throws Exception {
        BlessEditActivity edit = editor("13800000404");
        Screens.tap(edit.findViewById(R.id.btn_clip));
        assertEquals(EditMode.CLIP, ((PictureEditView) edit.findViewById(R.id.image_canvas)).getMode());
    }

    /** A text sticker: its font is picked in the font dialog, then its text is typed and confirmed. */
    @Test
    public void confirmedTextKeepsTheFontChosenInTheFontDialog() throws Exception {
        BlessEditActivity edit = editor("13800000403");
        Screens.shows(edit, Screens.has("小熊 贺"));  // the user-name sticker comes first
        Screens.tap(edit.findViewById(R.id.btn_text));
        FontSelectDialog fonts = shown(FontSelectDialog.class, d -> d.adapter.getData().size() > 0);
        assertNotNull("the font dialog opens with the server's fonts", fonts);
        Screens.tapRow(fonts.recyclerView, 0);
        BlessDataListBean.ItemsBean font = fonts.adapter.getItem(0);
        assertNotNull("the font loads and is chosen", waitFor(() -> font.isSelect() ? font.getTypeface() : null, 20));
        Screens.tap(fonts.findViewById(R.id.iv_select));
        TextView label = (TextView) Screens.text(edit.findViewById(R.id.image_canvas), "点击请输入文字");
        assertEquals(font.getTypeface(), label.getTypeface());

        View sticker = waitFor(() -> ((View) label.getParent()).getWidth() > 0 ? (View) label.getParent() : null, 5);
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sticker.getWidth() / 2f, sticker.getHeight() / 2f, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, sticker.getWidth() / 2f, sticker.getHeight() / 2f, 0));
        StickerTextDialog text = shown(StickerTextDialog.class, d -> true);
        assertNotNull("a tap on the sticker opens its text dialog", text);
        text.editText.setText("生日快乐");
        Screens.tap(text.findViewById(R.id.iv_confim));
        assertEquals("生日快乐", label.getText().toString());
        assertEquals("the text keeps its font", font.getTypeface(), label.getTypeface());
    }
}

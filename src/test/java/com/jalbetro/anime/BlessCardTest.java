/*
 * Each test signs in its own phone number and opens the card editor with a userName extra, as the
 * game tab opens it. The server-side checks read records and score by that same number, so one
 * test's cards never count in another's. Most tests first wait for the name sticker text, because
 * the editor fills its canvas after opening. Dialogs are found by polling Robolectric's
 * shown-dialog list until their adapters hold server data. Drawing and the sticker gestures are
 * driven with synthetic MotionEvents, and drawing is measured by counting path draws on a shadow
 * Canvas. After each test, `Screens.closeAll` closes what the test opened.
 */
package com.jalbetro.anime;

import static com.jalbetro.anime.AppStartTest.visibleTexts;
import static com.jalbetro.anime.AppStartTest.waitFor;
import static com.jalbetro.anime.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calretro.editor.edit.EditMode;
import com.calretro.editor.ui.PictureEditView;
import com.google.gson.JsonObject;
import com.velrero.net.bean.BlessDataListBean;
import com.velrero.zfh.BlessEditActivity;
import app.sticker.BackgroundSelectDialog;
import app.sticker.FontSelectDialog;
import app.sticker.MusicSelectDialog;
import app.sticker.StickerTextDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Predicate;

import app.interceptor.ApiClient;
import server.Accounts;
import server.ApiServer;
import server.TestUsers;

/** The greeting-card editor, opened as the game tab opens it (signed in, with the user's name). */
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
        // Runs after every test, so each one starts with no editor or dialog left over from the
        // one before.
        Screens.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    private static BlessEditActivity editor(String mobile) {
        // Sign-in comes before opening, so the editor starts already signed in as this number.
        Session.signIn(mobile);
        return open(BlessEditActivity.class, new Intent().putExtra("userName", "小熊"));
    }

    /** The shown dialog of the type once the condition holds (bounded wait). */
    private static <T extends Dialog> T shown(Class<T> type, Predicate<T> ready) throws InterruptedException {
        // Scans every dialog shown so far on each round, up to 20 seconds, and returns the first
        // one of the type that is still showing and passes the predicate.
        return waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // isShowing drops dialogs that were shown earlier and since closed; the predicate
                // lets callers wait until an adapter has been filled from the server.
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
        // The dialog may open before its list arrives, so the wait holds until the adapter has at
        // least one template.
        BackgroundSelectDialog dialog = shown(BackgroundSelectDialog.class, d -> d.adapter.getData().size() > 0);
        assertNotNull("the template dialog opens with the server's templates", dialog);
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("模板"));
        assertEquals("生日快乐", dialog.adapter.getData().get(0).getTitle());
        assertEquals(2, dialog.adapter.getData().size());
    }

    /** Done saves the picture into the gallery, uploads it and creates the card, and counts the first share. */
    @Test
    public void doneSavesUploadsAndCreatesTheCard() throws Exception {
        // Registers a MediaFiles provider under MediaStore's authority, so the editor's save into
        // the gallery has a provider to write to under Robolectric.
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        BlessEditActivity edit = editor("13800000402");
        // Waits for the user-name sticker, so Done acts on a canvas that has finished building.
        Screens.shows(edit, Screens.has("小熊 贺"));
        TextView done = edit.findViewById(R.id.tv_done);
        Screens.tap(done);
        // The button's label is checked straight after the tap, without waiting.
        assertEquals("分享", done.getText().toString());
        assertNotNull("the card is created on the server",
                waitFor(() -> TestUsers.records("13800000402", "cards").size() == 1 ? true : null, 30));
        JsonObject card = TestUsers.records("13800000402", "cards").get(0).getAsJsonObject();
        assertTrue("the card's cover is the uploaded picture: " + card, card.get("cover_id").getAsString().startsWith("up"));
        // With no tune chosen, the settings carry an empty path; the later tune test expects the
        // same value.
        assertEquals("{\"path\":\"\"}", card.get("settings").getAsString());
        // Polls until this user's score reaches 20, counted from the first share after the card is
        // made.
        assertNotNull("the first share counts its points", waitFor(() -> TestUsers.score("13800000402") == 20 ? true : null, 30));
    }

    /** The lines the canvas draws now. */
    private static int lines(View canvas) {
        // Draws the view into a fresh bitmap-backed canvas; the shadow canvas records each path
        // draw, so the count equals the strokes painted now. It needs a laid-out view, because
        // createBitmap rejects a zero width or height.
        Canvas drawn = new Canvas(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888));
        canvas.draw(drawn);
        return shadowOf(drawn).getPathPaintHistoryCount();
    }

    @Test
    public void undoTakesBackTheLastLine() throws Exception {
        BlessEditActivity edit = editor("13800000406");
        Screens.shows(edit, Screens.has("小熊 贺"));
        PictureEditView picture = edit.findViewById(R.id.image_canvas);
        // Doodle mode must be on before the touches, or the gesture would not be drawn as a
        // stroke.
        Screens.tap(edit.findViewById(R.id.rb_doodle));
        float w = picture.getWidth();
        float h = picture.getHeight();
        // One horizontal stroke at mid-height, with DOWN at x=w/4, MOVE at w/2 and UP at 3w/4 over
        // 0, 10 and 20 ms; with a width of 800 that is x=200, 400 and 600.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w / 4, h / 2, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, w / 2, h / 2, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 3 * w / 4, h / 2, 0));
        assertEquals("the stroke is drawn", 1, lines(picture));
        Screens.tap(edit.findViewById(R.id.btn_undo));
        assertEquals("and taken back", 0, lines(picture));
    }

    /** A tune picked in the music dialog plays; its icon, shown while it plays, pauses and resumes it. */
    @Test
    public void musicIconPausesAndResumesThePickedTune() throws Exception {
        // Gives every data source a default MediaInfo, so the shadow MediaPlayer accepts the
        // server's tune URLs and can prepare and play them.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BlessEditActivity edit = editor("13800000407");
        Screens.shows(edit, Screens.has("小熊 贺"));
        Screens.tap(edit.findViewById(R.id.btn_music));
        // Waits for both the adapter being set and its having rows, since the tune list comes from
        // the server.
        MusicSelectDialog music = shown(MusicSelectDialog.class, d -> d.adapter != null && d.adapter.getItemCount() > 0);
        assertNotNull("the music dialog opens with the server's tunes", music);
        // Tapping the row's icon only tries the tune; iv_select below is what picks it.
        Screens.tap(Screens.row(music.recyclerView, 0).findViewById(R.id.icon));
        ImageView icon = edit.findViewById(R.id.iv_music);
        assertNotNull("the tune plays and its icon shows", waitFor(() -> icon.isShown() ? true : null, 10));
        Screens.tap(music.findViewById(R.id.iv_select));
        Screens.tap(icon);
        // The drawable is identified by the resource it was created from, so the asserted icon
        // tells paused apart from playing.
        assertEquals("paused", R.mipmap.ic_music_nor, shadowOf(icon.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the next tap comes later (fast taps are dropped)
        Screens.tap(icon);
        assertEquals("playing again", R.mipmap.ic_music_open, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** A tune only tried in the music dialog, closed without choosing it, is not put on the card. */
    @Test
    public void tuneTriedAndClosedIsNotOnTheCard() throws Exception {
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BlessEditActivity edit = editor("13800000410");
        Screens.shows(edit, Screens.has("小熊 贺"));
        Screens.tap(edit.findViewById(R.id.btn_music));
        MusicSelectDialog music = shown(MusicSelectDialog.class, d -> d.adapter != null && d.adapter.getItemCount() > 0);
        Screens.tap(Screens.row(music.recyclerView, 0).findViewById(R.id.icon));
        assertNotNull("the tune plays", waitFor(() -> edit.findViewById(R.id.iv_music).isShown() ? true : null, 10));
        // Closes with iv_close instead of iv_select, so the tune is tried but never chosen.
        Screens.tap(music.findViewById(R.id.iv_close));
        Screens.tap(edit.findViewById(R.id.tv_done));
        assertNotNull("the card is created", waitFor(() -> TestUsers.records("13800000410", "cards").size() == 1 ? true : null, 30));
        // The settings match the no-tune value checked in the Done test, which shows that the
        // tried tune left no trace on the card.
        assertEquals("{\"path\":\"\"}", TestUsers.records("13800000410", "cards").get(0).getAsJsonObject().get("settings").getAsString());
    }

    @Test
    public void clipButtonPutsTheCanvasInClipMode() throws Exception {
        BlessEditActivity edit = editor("13800000404");
        Screens.tap(edit.findViewById(R.id.btn_clip));
        assertEquals(EditMode.CLIP, ((PictureEditView) edit.findViewById(R.id.image_canvas)).getMode());
    }

    /** The text button opens the font dialog; its first font is tapped and loads. Answers the dialog. */
    private static FontSelectDialog chooseFirstFont(BlessEditActivity edit) throws Exception {
        // Dialog order matters: the font dialog is opened only once the canvas has its name
        // sticker.
        Screens.shows(edit, Screens.has("小熊 贺"));  // the user-name sticker comes first
        Screens.tap(edit.findViewById(R.id.btn_text));
        FontSelectDialog fonts = shown(FontSelectDialog.class, d -> d.adapter.getData().size() > 0);
        assertNotNull("the font dialog opens with the server's fonts", fonts);
        // The font file is put on the server before the row is tapped, so the load that the tap
        // starts can find it.
        Accounts.serveFile("font-round.ttf", "stand-in font".getBytes(StandardCharsets.UTF_8));
        Screens.tapRow(fonts.recyclerView, 0);
        BlessDataListBean.ItemsBean font = fonts.adapter.getItem(0);
        // The wait gives the typeface once the item is both selected and has a non-null face; a
        // null face keeps it waiting.
        assertNotNull("the font loads and is chosen", waitFor(() -> font.isSelect() ? font.getTypeface() : null, 20));
        return fonts;
    }

    /** A text sticker: its font is picked in the font dialog, then its text is typed and confirmed. */
    @Test
    public void confirmedTextKeepsTheFontChosenInTheFontDialog() throws Exception {
        BlessEditActivity edit = editor("13800000403");
        FontSelectDialog fonts = chooseFirstFont(edit);
        // This is the same item object that chooseFirstFont waited on, so its typeface is the one
        // that loaded.
        BlessDataListBean.ItemsBean font = fonts.adapter.getItem(0);
        // Confirming the font dialog adds a text sticker that shows the placeholder label looked
        // up next.
        Screens.tap(fonts.findViewById(R.id.iv_select));
        TextView label = (TextView) Screens.text(edit.findViewById(R.id.image_canvas), "点击请输入文字");
        assertEquals(font.getTypeface(), label.getTypeface());

        // Waits up to 5 seconds for the sticker to be laid out; before that its width is 0 and the
        // centre coordinates below would be 0.
        View sticker = waitFor(() -> ((View) label.getParent()).getWidth() > 0 ? (View) label.getParent() : null, 5);
        // DOWN then UP at the centre, at the same time, is a tap rather than a drag, which is what
        // opens the text dialog.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, sticker.getWidth() / 2f, sticker.getHeight() / 2f, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, sticker.getWidth() / 2f, sticker.getHeight() / 2f, 0));
        // The predicate accepts any showing StickerTextDialog, since nothing in it has to load.
        StickerTextDialog text = shown(StickerTextDialog.class, d -> true);
        assertNotNull("a tap on the sticker opens its text dialog", text);
        Screens.tap(text.findViewById(R.id.enable_bg_btn));  // the colour picker: OK takes its first swatch
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        text.editText.setText("生日快乐");
        Screens.tap(text.findViewById(R.id.iv_confim));
        assertEquals("生日快乐", label.getText().toString());
        // The label's current text colour is compared with the parsed colour that OK takes from
        // the picker.
        assertEquals("the text takes the picked colour", Color.parseColor("#F44336"), label.getCurrentTextColor());
        assertEquals("the text keeps its font", font.getTypeface(), label.getTypeface());
    }

    /** A font tapped again in the font dialog is let go: confirming then keeps the text in the plain face. */
    @Test
    public void fontTappedOffInTheFontDialogIsNotApplied() throws Exception {
        BlessEditActivity edit = editor("13800000408");
        FontSelectDialog fonts = chooseFirstFont(edit);
        BlessDataListBean.ItemsBean font = fonts.adapter.getItem(0);
        // A second tap on the same row deselects the font that chooseFirstFont had selected.
        Screens.tapRow(fonts.recyclerView, 0);
        Screens.tap(fonts.findViewById(R.id.iv_select));
        TextView label = (TextView) Screens.text(edit.findViewById(R.id.image_canvas), "点击请输入文字");
        // The label's face must differ from the font's typeface once it has been tapped off.
        assertNotEquals(font.getTypeface(), label.getTypeface());
    }

    /** Dragging the name sticker's corner handle out past the handle turns it in place: the sticker does not jump. */
    @Test
    public void stickerHandleDraggedOutKeepsTheStickerInPlace() throws Exception {
        BlessEditActivity edit = editor("13800000409");
        Screens.shows(edit, Screens.has("小熊 贺"));
        View label = Screens.text(edit.findViewById(R.id.image_canvas), "小熊 贺");
        View sticker = waitFor(() -> ((View) label.getParent()).getWidth() > 0 ? (View) label.getParent() : null, 5);
        // On a sticker 300 px wide and 120 high, the touch lands at (295, 115).
        float x = sticker.getWidth() - 5, y = sticker.getHeight() - 5;  // on the adjust handle, bottom right
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The drag goes out diagonally, 40 px and then 80 px past the touch point, beyond the
        // sticker's own bounds.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 40, y + 40, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x + 80, y + 80, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x + 80, y + 80, 0));
        // With a delta of 0, the translation must stay exactly zero: the sticker neither moved nor
        // jumped.
        assertEquals(0f, sticker.getTranslationX(), 0f);
        assertEquals(0f, sticker.getTranslationY(), 0f);
    }
}

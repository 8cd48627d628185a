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
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velrero.zfh.BlessEditActivity;
import app.sticker.BackgroundSelectDialog;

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

    @Test
    public void templatesLoadIntoTheTemplateDialog() throws Exception {
        BlessEditActivity edit = editor("13800000401");
        edit.findViewById(R.id.btn_template).performClick();
        BackgroundSelectDialog dialog = waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof BackgroundSelectDialog && d.isShowing() && ((BackgroundSelectDialog) d).adapter.getData().size() > 0) {
                    return (BackgroundSelectDialog) d;
                }
            }
            return null;
        }, 20);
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
}

// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.util.database),
// written for this project: the SQLite table of download records.
package com.aliyun.player.alivcplayerexpand.util.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {

    private static final String TABLE = "download_info";
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private SQLiteOpenHelper mHelper;

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public synchronized void createDataBase(Context context) {
        if (mHelper != null) {
            return;
        }
        mHelper = new SQLiteOpenHelper(context.getApplicationContext(), "aliyun_download.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (vid TEXT NOT NULL, quality TEXT NOT NULL, title TEXT,"
                        + " album_title TEXT, sub_title TEXT, tv_id TEXT, video_type INTEGER, size INTEGER,"
                        + " progress INTEGER, status TEXT, save_path TEXT, PRIMARY KEY (vid, quality))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Writes the record, replacing the stored one of the same vid and quality. */
    public synchronized void insertOrUpdate(AliyunDownloadMediaInfo info) {
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("quality", info.getQuality());
        values.put("title", info.getTitle());
        values.put("album_title", info.getAlbumTitle());
        values.put("sub_title", info.getSubTitle());
        values.put("tv_id", info.getTvId());
        values.put("video_type", info.getVideoType());
        values.put("size", info.getSize());
        values.put("progress", info.getProgress());
        values.put("status", info.getStatus().name());
        values.put("save_path", info.getSavePath());
        mHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized boolean contains(AliyunDownloadMediaInfo info) {
        try (Cursor cursor = mHelper.getReadableDatabase().query(TABLE, new String[]{"vid"}, "vid = ? AND quality = ?",
                new String[]{info.getVid(), info.getQuality()}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    public synchronized List<AliyunDownloadMediaInfo> selectAll() {
        List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
        try (Cursor c = mHelper.getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                info.setVid(c.getString(c.getColumnIndexOrThrow("vid")));
                info.setQuality(c.getString(c.getColumnIndexOrThrow("quality")));
                info.setTitle(c.getString(c.getColumnIndexOrThrow("title")));
                info.setAlbumTitle(c.getString(c.getColumnIndexOrThrow("album_title")));
                info.setSubTitle(c.getString(c.getColumnIndexOrThrow("sub_title")));
                info.setTvId(c.getString(c.getColumnIndexOrThrow("tv_id")));
                info.setVideoType(c.getInt(c.getColumnIndexOrThrow("video_type")));
                info.setSize(c.getLong(c.getColumnIndexOrThrow("size")));
                info.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
                info.setStatus(AliyunDownloadMediaInfo.Status.valueOf(c.getString(c.getColumnIndexOrThrow("status"))));
                info.setSavePath(c.getString(c.getColumnIndexOrThrow("save_path")));
                infos.add(info);
            }
        }
        return infos;
    }
}

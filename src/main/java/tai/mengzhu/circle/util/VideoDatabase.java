/*
 * Serves video entries from a SQLite database that ships as the asset video.db. openDatabase
 * copies that asset into the app's databases folder the first time the file is missing, then opens
 * the copy. Each static query opens its own connection through it and runs one select on table
 * moviemodel. It maps the title, img and content columns into VideoModel name, img and url, then
 * closes the cursor and the database before returning. Each call returns a new list, which is
 * empty when no row matches.
 */
package tai.mengzhu.circle.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.VideoModel;

/**
 * 不存在data数据库 说明直接从assets进行复制，把db文件写入应用的databases文件夹，然后打开
 */

public class VideoDatabase {

    /**
     * page is used directly as the row offset and is not multiplied by size: page 20 with size 10
     * returns the 21st to 30th rows, in no set order since there is no ORDER BY. Both values are
     * bound as strings.
     */
    public static List<VideoModel> queryVideosByPage(int page, int size) {
        VideoDatabase databaseHelper = new VideoDatabase();
        SQLiteDatabase sqLiteDatabase = databaseHelper.openDatabase(App.getContext());
        @SuppressLint("Recycle") Cursor cursor = sqLiteDatabase.rawQuery("select * from moviemodel limit ?,?", new String[]{"" + page, "" + size});
        List<VideoModel> models = new ArrayList<>();
        // A false moveToFirst means no rows, so the list stays empty.
        if (cursor.moveToFirst()) {
            do {
                VideoModel model = new VideoModel();
                model.name = cursor.getString(cursor.getColumnIndex("title"));
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                model.url = cursor.getString(cursor.getColumnIndex("content"));
                models.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (sqLiteDatabase.isOpen() || sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }

        return models;
    }

    /**
     * Matches key as a substring of type: key "hot" becomes "%hot%". An empty key matches every
     * row with a non-null type. A null key searches for the text null. A % or _ inside key acts as
     * a wildcard.
     */
    public static List<VideoModel> searchByType(String key) {
        VideoDatabase recentDb = new VideoDatabase();
        SQLiteDatabase sqLiteDatabase = recentDb.openDatabase(App.getContext());
        @SuppressLint("Recycle") Cursor cursor = sqLiteDatabase.rawQuery("select * from moviemodel where type LIKE ?", new String[]{"%" + key + "%"});
        List<VideoModel> models = new ArrayList<>();
        while (cursor.moveToNext()) {
            VideoModel model = new VideoModel();
            model.name = cursor.getString(cursor.getColumnIndex("title"));
            model.img = cursor.getString(cursor.getColumnIndex("img"));
            model.url = cursor.getString(cursor.getColumnIndex("content"));
            models.add(model);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (sqLiteDatabase.isOpen() || sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }

        return models;
    }

    /**
     * Same match as searchByType, but SQLite stops after 30 rows.
     */
    public static List<VideoModel> searchByTypeLimited(String key) {
        VideoDatabase recentDb = new VideoDatabase();
        SQLiteDatabase sqLiteDatabase = recentDb.openDatabase(App.getContext());
        @SuppressLint("Recycle") Cursor cursor = sqLiteDatabase.rawQuery("select * from moviemodel where type LIKE ? limit 30", new String[]{"%" + key + "%"});
        List<VideoModel> models = new ArrayList<>();
        while (cursor.moveToNext()) {
            VideoModel model = new VideoModel();
            model.name = cursor.getString(cursor.getColumnIndex("title"));
            model.img = cursor.getString(cursor.getColumnIndex("img"));
            model.url = cursor.getString(cursor.getColumnIndex("content"));
            models.add(model);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (sqLiteDatabase.isOpen() || sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }

        return models;
    }

    /**
     * Runs exactly the same query and mapping as searchByType.
     */
    public static List<VideoModel> searchByTypeFull(String key) {
        VideoDatabase recentDb = new VideoDatabase();
        SQLiteDatabase sqLiteDatabase = recentDb.openDatabase(App.getContext());
        @SuppressLint("Recycle") Cursor cursor = sqLiteDatabase.rawQuery("select * from moviemodel where type LIKE ?", new String[]{"%" + key + "%"});
        List<VideoModel> models = new ArrayList<>();
        while (cursor.moveToNext()) {
            VideoModel model = new VideoModel();
            model.name = cursor.getString(cursor.getColumnIndex("title"));
            model.img = cursor.getString(cursor.getColumnIndex("img"));
            model.url = cursor.getString(cursor.getColumnIndex("content"));
            models.add(model);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (sqLiteDatabase.isOpen() || sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }

        return models;
    }

    /**
     * Same substring matching, applied to the movieContentType column instead of type.
     */
    public static List<VideoModel> searchByContentType(String key) {
        VideoDatabase recentDb = new VideoDatabase();
        SQLiteDatabase sqLiteDatabase = recentDb.openDatabase(App.getContext());
        @SuppressLint("Recycle") Cursor cursor = sqLiteDatabase.rawQuery("select * from moviemodel where movieContentType LIKE ? ", new String[]{"%" + key + "%"});
        List<VideoModel> models = new ArrayList<>();
        while (cursor.moveToNext()) {
            VideoModel model = new VideoModel();
            model.name = cursor.getString(cursor.getColumnIndex("title"));
            model.img = cursor.getString(cursor.getColumnIndex("img"));
            model.url = cursor.getString(cursor.getColumnIndex("content"));
            models.add(model);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        if (sqLiteDatabase.isOpen() || sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }

        return models;
    }

    /**
     * When the file already exists it is opened read-write. Otherwise the asset is copied there
     * first and the method calls itself to open the copy.
     */
    public SQLiteDatabase openDatabase(Context context) {
        String databaseFilename = "video.db";
        // The folder is the parent of the path the context gives for video.db, and the full path
        // is rebuilt from it below.
        String pathStr = context.getDatabasePath(databaseFilename).getParent();
        String pathName = pathStr + "/" + databaseFilename;
        File file = new File(pathName);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            // 如果存在本地数据库，则直接打开
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File pathFile = new File(pathStr);
            Log.i("test", "pathStr=" + pathFile);
            // mkdir creates only the last directory level; its result is only logged, and the copy
            // is tried either way.
            boolean mkdir = pathFile.mkdir();
            Log.i("test", mkdir ? "创建成功" : "创建失败");
            try (InputStream is = context.getAssets().open("video.db");
                 FileOutputStream fos = new FileOutputStream(file)) {
                Log.i("test", is + "");
                byte[] buffer = new byte[1024];
                int count;
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A partial copy is deleted, so the next call copies again; null is returned when
                // the asset cannot be copied.
                file.delete();
                return null;
            }
            // The copied file now exists, so this second call takes the open branch.
            return openDatabase(context); // 递归一下
        }
    }
}

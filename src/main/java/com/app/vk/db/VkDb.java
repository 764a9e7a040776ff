package com.app.vk.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.vk.db.dao.GameDao;
import com.app.vk.db.dao.LocalSearchDao;
import com.app.vk.db.model.AssetsModel;
import com.app.vk.db.model.GameListModel;
import com.app.vk.db.model.LocalSearchModel;
import com.app.vk.db.model.TagModel;
import com.app.vk.db.model.ToolsModel;
import com.app.vk.db.model.ZoneListModel;
import com.blankj.utilcode.util.Utils;

/**
 * The app's Room database "vk.db". No annotation processor runs in this build, so VkDb_Impl
 * (which Room.databaseBuilder finds by name) is written by hand. Every caller queries off the
 * main thread, so main-thread queries stay disallowed.
 */
@Database(entities = {GameListModel.class, AssetsModel.class, TagModel.class, ToolsModel.class,
        ZoneListModel.class, LocalSearchModel.class}, version = 1, exportSchema = false)
public abstract class VkDb extends RoomDatabase {

    // Volatile so a thread that reads a non-null instance also sees it fully built.
    private static volatile VkDb instance;

    public static VkDb getInstance() {
        if (instance == null) {
            synchronized (VkDb.class) {
                // Checked again under the lock so two threads that both pass the first check build
                // only one database.
                if (instance == null) {
                    // The application context keeps the database from holding on to an activity.
                    instance = Room.databaseBuilder(Utils.getApp(), VkDb.class, "vk.db").build();
                }
            }
        }
        return instance;
    }

    public abstract GameDao gameDao();

    public abstract LocalSearchDao searchDao();
}

/*
 * Supplies the Room runtime with what VkDb needs to run: an open helper whose callback creates,
 * drops, opens and validates the six entity tables, an invalidation tracker over the same tables,
 * a transactional clear, and lazily built DAO singletons. Room calls createOpenHelper and
 * createInvalidationTracker while building the database. The delegate's onOpen then stores the
 * live connection in mDatabase and starts the tracker, and DAO queries depend on both. The table
 * list appears in CREATE_TABLES, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so a schema change must be made in each of them.
 */
package com.app.vk.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.vk.db.dao.GameDao;
import com.app.vk.db.dao.GameDao_Impl;
import com.app.vk.db.dao.LocalSearchDao;
import com.app.vk.db.dao.LocalSearchDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape of Room 2.6.1's generated code (no annotation processor runs in this
 * build). The tables hold exactly the columns that GameDao_Impl and LocalSearchDao_Impl bind and
 * read: a nullable column where they bind null or check isNull, NOT NULL where they bind and read a
 * primitive.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VkDb_Impl extends VkDb {
  // Written into room_master_table when the file is created and passed to RoomOpenHelper as both
  // the identity and the legacy hash. On each open Room compares the stored value with this one
  // and refuses to open on a mismatch. Changing it without changing the schema version therefore
  // breaks existing installs.
  private static final String IDENTITY_HASH = "7b219fd26e9200f01ddb0f7e740a0e87";

  // Run in order by createAllTables, which is called only when the database file is first created.
  // Each column's type, nullability and key position must match the TableInfo built in
  // onValidateSchema, or the next open fails validation. ZoneListModel is keyed on id alone, so
  // two zones with the same id cannot both be stored even under different gameIds.
  private static final String[] CREATE_TABLES = {
      "CREATE TABLE IF NOT EXISTS `GameListModel` (`id` INTEGER, `title` TEXT, `enabled` INTEGER, `mode` INTEGER, `searchKey` TEXT, `displayOrder` INTEGER, `isMyGame` INTEGER NOT NULL, `isMyHostGame` INTEGER NOT NULL, `isHostGame` INTEGER NOT NULL, `selectedZoneId` INTEGER, `selectedZoneName` TEXT, `vpnStatus` INTEGER NOT NULL, `vpnAccTime` INTEGER NOT NULL, `zoneSize` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `myGameSort` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `AssetsModel` (`id` TEXT NOT NULL, `type` TEXT, `path` TEXT, `gameId` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `TagModel` (`id` TEXT NOT NULL, `gameId` INTEGER, `uniqKey` TEXT, `title` TEXT, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ToolsModel` (`id` TEXT NOT NULL, `gameId` INTEGER, `title` TEXT, `path` TEXT, `type` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `ZoneListModel` (`gameId` INTEGER, `id` INTEGER, `title` TEXT, `displayOrder` INTEGER, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `LocalSearchModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `isRouter` INTEGER NOT NULL)"
  };

  // Filled on the first gameDao call. It is volatile so that the unsynchronised first check sees a
  // fully constructed instance.
  private volatile GameDao _gameDao;

  // Same lazy, volatile pattern as _gameDao, filled by searchDao.
  private volatile LocalSearchDao _localSearchDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version written to the file and must equal the
    // version on VkDb's @Database. No migrations are registered here.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String _sql : CREATE_TABLES) {
          db.execSQL(_sql);
        }
        // room_master_table stores the identity hash, so that a later open can tell whether this
        // schema produced the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Reached only on a destructive migration. Registered callbacks learn of it through
        // onDestructiveMigration after every table is gone.
        db.execSQL("DROP TABLE IF EXISTS `GameListModel`");
        db.execSQL("DROP TABLE IF EXISTS `AssetsModel`");
        db.execSQL("DROP TABLE IF EXISTS `TagModel`");
        db.execSQL("DROP TABLE IF EXISTS `ToolsModel`");
        db.execSQL("DROP TABLE IF EXISTS `ZoneListModel`");
        db.execSQL("DROP TABLE IF EXISTS `LocalSearchModel`");
        // mCallbacks is read once into a local, so the null check and the loop work on the same
        // list reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper runs this after createAllTables, so callbacks see the complete, empty
        // schema.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised, because the tracker and every
        // DAO query go through it. The callbacks' onOpen runs last, with the tracker already
        // active.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // There are no FTS tables in this schema, so this only removes any leftover FTS sync
        // triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is recreated after a migration because the schema has no FTS tables or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each column: name, type, notNull, primary key position (0 = not part of the key).
        final TableInfo[] _expected = {
            table("GameListModel",
                "id", "INTEGER", false, 1, "title", "TEXT", false, 0, "enabled", "INTEGER", false, 0,
                "mode", "INTEGER", false, 0, "searchKey", "TEXT", false, 0, "displayOrder", "INTEGER", false, 0,
                "isMyGame", "INTEGER", true, 0, "isMyHostGame", "INTEGER", true, 0, "isHostGame", "INTEGER", true, 0,
                "selectedZoneId", "INTEGER", false, 0, "selectedZoneName", "TEXT", false, 0,
                "vpnStatus", "INTEGER", true, 0, "vpnAccTime", "INTEGER", true, 0, "zoneSize", "INTEGER", true, 0,
                "sort", "INTEGER", true, 0, "myGameSort", "INTEGER", true, 0),
            table("AssetsModel",
                "id", "TEXT", true, 1, "type", "TEXT", false, 0, "path", "TEXT", false, 0, "gameId", "INTEGER", false, 0),
            table("TagModel",
                "id", "TEXT", true, 1, "gameId", "INTEGER", false, 0, "uniqKey", "TEXT", false, 0, "title", "TEXT", false, 0),
            table("ToolsModel",
                "id", "TEXT", true, 1, "gameId", "INTEGER", false, 0, "title", "TEXT", false, 0, "path", "TEXT", false, 0,
                "type", "INTEGER", false, 0),
            table("ZoneListModel",
                "gameId", "INTEGER", false, 0, "id", "INTEGER", false, 1, "title", "TEXT", false, 0,
                "displayOrder", "INTEGER", false, 0),
            table("LocalSearchModel",
                "id", "INTEGER", true, 1, "name", "TEXT", false, 0, "isRouter", "INTEGER", true, 0)
        };
        // TableInfo.equals compares column names, type affinity, nullability and primary-key
        // positions, plus foreign keys and indices, which are empty here. The first table that
        // differs stops the loop.
        for (TableInfo _info : _expected) {
          // A table missing from the file reads back with no columns, so it fails the comparison
          // rather than being skipped.
          final TableInfo _existing = TableInfo.read(db, _info.name);
          if (!_info.equals(_existing)) {
            // RoomOpenHelper turns an invalid result into an exception while opening, with this
            // expected-versus-found text in its message.
            return new RoomOpenHelper.ValidationResult(false, _info.name + "(com.app.vk.db.model." + _info.name + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // config.name is "vk.db" from VkDb.getInstance. The factory is whichever one the builder was
    // given, or Room's framework SQLite factory by default.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Reads the varargs as flat groups of four: name, type, notNull, primary-key position. For
  // example, "id","TEXT",true,1 gives a NOT NULL text column first in the key. A count that is not
  // a multiple of four runs past the array, and a wrong element type fails the cast. A repeated
  // name keeps its last group. The null default means column defaults are not compared.
  private static TableInfo table(String name, Object... columns) {
    // Capacity is the column count; GameListModel's 64 values give 16.
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length / 4);
    for (int i = 0; i < columns.length; i += 4) {
      final String _name = (String) columns[i];
      _columns.put(_name, new TableInfo.Column(_name, (String) columns[i + 1], (Boolean) columns[i + 2],
          (Integer) columns[i + 3], null, TableInfo.CREATED_FROM_ENTITY));
    }
    // Empty foreign-key and index sets, so a file that has any of them fails validation.
    return new TableInfo(name, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lower case, as the DAOs name the tables in createLiveData.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gamelistmodel", "assetsmodel", "tagmodel",
        "toolsmodel", "zonelistmodel", "localsearchmodel");
  }

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread throws on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The tables have no foreign keys between them, so the order of these DELETEs does not
      // matter.
      _db.execSQL("DELETE FROM `GameListModel`");
      _db.execSQL("DELETE FROM `AssetsModel`");
      _db.execSQL("DELETE FROM `TagModel`");
      _db.execSQL("DELETE FROM `ToolsModel`");
      _db.execSQL("DELETE FROM `ZoneListModel`");
      _db.execSQL("DELETE FROM `LocalSearchModel`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE threw. Without setTransactionSuccessful the deletes roll back.
      super.endTransaction();
      // Checkpoints the WAL so that deleted pages leave the log. The cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. When the caller holds an outer transaction,
      // endTransaction leaves it open and the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks these lists against the converters given to the builder before handing out a
    // DAO.
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalSearchDao.class, LocalSearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GameDao gameDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from building two instances.
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  @Override
  public LocalSearchDao searchDao() {
    // Same double-checked pattern as gameDao, guarded by the same monitor.
    if (_localSearchDao != null) {
      return _localSearchDao;
    } else {
      synchronized(this) {
        if(_localSearchDao == null) {
          _localSearchDao = new LocalSearchDao_Impl(this);
        }
        return _localSearchDao;
      }
    }
  }
}

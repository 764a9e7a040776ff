/*
 * Implements GameDao on a Room database, moving game, zone, tag, tools and asset rows between
 * model objects and SQLite tables. Writes go through five insertion adapters, which bind every
 * model field in column order under INSERT OR REPLACE, and through shared prepared statements that
 * change flags, sort values and VPN fields or empty whole tables; each write runs in its own
 * transaction. Four composite operations run the interface's default methods inside one outer
 * transaction, so their inner calls commit together or roll back together. Reads come in two
 * kinds. Plain reads run on the calling thread and release their pooled query at once. LiveData
 * reads re-run whenever a watched table changes and release their query only when the callback is
 * finalized.
 */
package com.app.vk.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.vk.db.model.AssetsModel;
import com.app.vk.db.model.GameListModel;
import com.app.vk.db.model.TagModel;
import com.app.vk.db.model.ToolsModel;
import com.app.vk.db.model.ZoneListModel;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.entity.vo.GameListShowAllVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All statements and adapters are built in the constructor and tied to the single RoomDatabase
 * passed in. The rest of the class reads and writes only through that database and keeps no other
 * mutable state of its own.
 */
@SuppressWarnings("unchecked")
public final class GameDao_Impl implements GameDao {
  /**
   * Every adapter, shared statement and query in the class runs on this database. The begin,
   * success and end calls made on it bracket each write, and Room nests those transactions per
   * thread.
   */
  private final RoomDatabase __db;

  /**
   * Writes TagModel lists. The rows it stores are read back by getTagModelById and matched against
   * the 'trend' key in getHotGameList.
   */
  private final EntityInsertionAdapter<TagModel> __insertionAdapterOfTagModel;

  /**
   * Used by both insertToolsModel and insertAnnounceModel, so both lists land in the one
   * ToolsModel table. Only the stored type column later separates them, into the tags and
   * announces strings of getMyGameList.
   */
  private final EntityInsertionAdapter<ToolsModel> __insertionAdapterOfToolsModel;

  /**
   * Writes ZoneListModel rows, which getAllGameZonesByGameId reads back by gameId.
   */
  private final EntityInsertionAdapter<ZoneListModel> __insertionAdapterOfZoneListModel;

  /**
   * Writes the sixteen-column game rows that every game query in the class maps back into
   * GameListModel or its value-object variants.
   */
  private final EntityInsertionAdapter<GameListModel> __insertionAdapterOfGameListModel;

  /**
   * Writes AssetsModel rows. Rows of type 'icon' supply the icon column of the game queries
   * through a correlated subquery.
   */
  private final EntityInsertionAdapter<AssetsModel> __insertionAdapterOfAssetsModel;

  /**
   * Sets isMyGame for one id and, in the same UPDATE, copies that row's sort column into
   * myGameSort.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGameToMy;

  /**
   * Writes one game's vpnStatus. Shares the gamelistmodel table with every game read, so each
   * execution re-triggers the LiveData queries that watch it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGameInfoVpnStatus;

  /**
   * Writes one game's vpnAccTime. getGameAccTimeLiveData reads this column back and re-emits after
   * each write.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGameInfoVpnAccTime;

  /**
   * Sets isMyHostGame to 1 for a single id and leaves every other row's flag untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGameToMyRouter;

  /**
   * Resets isMyHostGame to 0 on every row. It is the only statement here that clears the flag
   * other rows may still carry.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearMyRouterGame;

  /**
   * Stores the selected zone id and name on one game row, located by the game's id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedGameZoneInfo;

  /**
   * Used by both updateGameSort and updateSortById. The two methods differ only in whether the
   * sort argument can be null.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGameSort;

  /**
   * Has no WHERE clause, so it zeroes vpnStatus and vpnAccTime on every game row at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearGameStatus;

  /**
   * This and the next four statements each empty one whole table with an unfiltered DELETE. None
   * of them is limited to a single game.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGameList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAsset;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTools;

  private final SharedSQLiteStatement __preparedStmtOfDeleteZoneLists;

  /**
   * Clears isMyGame and isMyHostGame on every row with an UPDATE. No row is removed, and all other
   * columns keep their values.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMyGame;

  /**
   * Only creates the adapter and statement objects here. Each SQL string is compiled when its
   * object is first acquired, so construction itself does not touch the database.
   */
  public GameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one TagModel per call of bind. The adapter's insert runs the shared statement once for
    // each list element.
    this.__insertionAdapterOfTagModel = new EntityInsertionAdapter<TagModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are filled by position in bind below: 1 id, 2 gameId, 3 uniqKey, 4 title.
        // Reordering the column list without reordering the binds would store values in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `TagModel` (`id`,`gameId`,`uniqKey`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(2);
        } else {
          // id is bound as a string, while gameId is numeric and is bound with bindLong.
          stmt.bindLong(2, value.getGameId());
        }
        if (value.getUniqKey() == null) {
          stmt.bindNull(3);
        } else {
          // uniqKey is the value getHotGameList compares with 'trend' to decide which games count
          // as hot.
          stmt.bindString(3, value.getUniqKey());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfToolsModel = new EntityInsertionAdapter<ToolsModel>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders filled in bind as 1 id, 2 gameId, 3 title, 4 path, 5 type. title and
        // path are later joined with a comma into the tags and announces strings.
        return "INSERT OR REPLACE INTO `ToolsModel` (`id`,`gameId`,`title`,`path`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ToolsModel value) {
        // The same null-to-NULL rule as the tag adapter applies to all five fields, including the
        // numeric gameId and type.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGameId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        // getMyGameList picks rows by this value: type 0 feeds the tags string and type 1 the
        // announces string. Rows with any other type, or with NULL, appear in neither.
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
      }
    };
    this.__insertionAdapterOfZoneListModel = new EntityInsertionAdapter<ZoneListModel>(__db) {
      @Override
      public String createQuery() {
        // gameId comes first here, unlike in the other tables, so bind index 1 is gameId and index
        // 2 is the zone's own id.
        return "INSERT OR REPLACE INTO `ZoneListModel` (`gameId`,`id`,`title`,`displayOrder`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneListModel value) {
        if (value.getGameId() == null) {
          stmt.bindNull(1);
        } else {
          // gameId is the column getAllGameZonesByGameId filters on. A NULL here keeps the zone
          // out of every per-game lookup, because NULL never equals a bound id.
          stmt.bindLong(1, value.getGameId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDisplayOrder());
        }
      }
    };
    this.__insertionAdapterOfGameListModel = new EntityInsertionAdapter<GameListModel>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders, bound 1 to 16 in bind. The reads below look columns up by name, so
        // a new column must be added here, in bind, and in every mapping that builds game objects.
        return "INSERT OR REPLACE INTO `GameListModel` (`id`,`title`,`enabled`,`mode`,`searchKey`,`displayOrder`,`isMyGame`,`isMyHostGame`,`isHostGame`,`selectedZoneId`,`selectedZoneName`,`vpnStatus`,`vpnAccTime`,`zoneSize`,`sort`,`myGameSort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GameListModel value) {
        // The nullable object fields go through the same null check as the other adapters. The
        // flags and counters further down do not.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getEnabled() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEnabled());
        }
        if (value.getMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMode());
        }
        if (value.getSearchKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearchKey());
        }
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDisplayOrder());
        }
        // The three flags are primitive booleans and are stored as 1 or 0, never NULL. The reads
        // turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.isMyGame() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMyHostGame() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHostGame() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // The selected zone id and name start as whatever the incoming object holds.
        // updateSelectedGameZoneInfo changes them later without touching the rest of the row.
        if (value.getSelectedZoneId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getSelectedZoneId());
        }
        if (value.getSelectedZoneName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSelectedZoneName());
        }
        // These five values are bound with no null check, so this adapter never writes NULL into
        // vpnStatus, vpnAccTime, zoneSize, sort or myGameSort.
        stmt.bindLong(12, value.getVpnStatus());
        stmt.bindLong(13, value.getVpnAccTime());
        // zoneSize is read straight from the public field rather than through a getter; the reads
        // assign it the same way.
        stmt.bindLong(14, value.zoneSize);
        stmt.bindLong(15, value.getSort());
        stmt.bindLong(16, value.getMyGameSort());
      }
    };
    this.__insertionAdapterOfAssetsModel = new EntityInsertionAdapter<AssetsModel>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: 1 id, 2 type, 3 path, 4 gameId. path is what the icon subqueries
        // return.
        return "INSERT OR REPLACE INTO `AssetsModel` (`id`,`type`,`path`,`gameId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetsModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // type is the string the icon subqueries compare with 'icon'. An asset of any other type
        // never supplies an icon.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getGameId() == null) {
          stmt.bindNull(4);
        } else {
          // gameId links the asset to a game row. The subqueries match it with am.gameId = glm.id,
          // so a NULL here attaches the asset to no game.
          stmt.bindLong(4, value.getGameId());
        }
      }
    };
    this.__preparedStmtOfUpdateGameToMy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The clause myGameSort = sort copies the row's own sort column on every call, whether
        // isMyGame becomes 1 or 0. For example, a row with sort 7 and myGameSort 2 ends with
        // myGameSort 7.
        final String _query = "update gamelistmodel set isMyGame = ?,myGameSort = sort where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGameInfoVpnStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: 1 is the new status and 2 the game id.
        final String _query = "update gamelistmodel set vpnStatus = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGameInfoVpnAccTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the status statement: 1 is the new accumulated time and 2 the game id.
        final String _query = "update gamelistmodel set vpnAccTime = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGameToMyRouter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with the given id changes. Rows flagged earlier stay flagged unless
        // clearMyRouterGame resets them, and getMyRouterGame then returns just one of them.
        final String _query = "update gamelistmodel set isMyHostGame = 1 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMyRouterGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every row, including rows whose flag is already 0.
        final String _query = "update gamelistmodel set isMyHostGame = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedGameZoneInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: 1 selectedZoneId, 2 selectedZoneName, 3 the game id in the WHERE
        // clause.
        final String _query = "update gamelistmodel set selectedZoneId = ?,selectedZoneName = ? where id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGameSort = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound as 1 new myGameSort and 2 game id. Both updateGameSort and updateSortById fill it
        // in that order.
        final String _query = "update gamelistmodel set myGameSort = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearGameStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets both VPN columns in one statement, so no row is ever left with only one of them
        // cleared.
        final String _query = "update gamelistmodel set vpnStatus = 0,vpnAccTime=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGameList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every game row. Rows in other tables that refer to those games are not deleted
        // by this statement.
        final String _query = "delete from gamelistmodel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAsset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every asset row. Every icon subquery then returns NULL until assets are inserted
        // again.
        final String _query = "delete from assetsmodel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every tag row. getHotGameList then returns an empty list, because it requires a
        // 'trend' tag.
        final String _query = "delete from tagmodel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTools = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every ToolsModel row, including those written through insertAnnounceModel,
        // because both share the table.
        final String _query = "delete from toolsmodel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteZoneLists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every zone row for every game. No gameId filter is applied.
        final String _query = "delete from zonelistmodel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMyGame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single UPDATE clears both ownership flags on every row. Afterwards countMyGame reports
        // 0, and getMyGameList and getAllMyGameList return nothing.
        final String _query = "update gamelistmodel set isMyGame = 0 , isMyHostGame = 0";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If binding or inserting any element throws, nothing
   * from the list is kept; an empty list commits an empty transaction.
   */
  @Override
  public void insertTagModel(final List<TagModel> tagModel) {
    // Room's guard against running this blocking call from inside a suspending transaction; it is
    // checked before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTagModel.insert(tagModel);
      // Marks success only after every element is inserted. An exception skips this line, and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and the thread's
      // connection is freed.
      __db.endTransaction();
    }
  }

  /**
   * Writes ToolsModel rows atomically. The stored type of each row decides whether getMyGameList
   * reports it under tags or under announces.
   */
  @Override
  public void insertToolsModel(final List<ToolsModel> tagModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfToolsModel.insert(tagModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes zone rows atomically. A row that conflicts with a stored key replaces that row in full.
   */
  @Override
  public void insertZoneListsModel(final List<ZoneListModel> tagModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneListModel.insert(tagModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * When an incoming row conflicts with a stored one, INSERT OR REPLACE swaps in the whole new
   * row. Stored values such as isMyGame, myGameSort or the selected zone are then replaced by
   * whatever the incoming object carries.
   */
  @Override
  public void insertGameListModel(final List<GameListModel> gameListModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGameListModel.insert(gameListModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes asset rows atomically. Replacing an 'icon' asset changes the icon the game queries
   * return after the next invalidation.
   */
  @Override
  public void insertAssetsModel(final List<AssetsModel> gameListModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetsModel.insert(gameListModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Goes through the ToolsModel adapter, so these rows share a table with insertToolsModel. A row
   * here can replace a tools row that has the same key.
   */
  @Override
  public void insertAnnounceModel(final ArrayList<ToolsModel> annnounceModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfToolsModel.insert(annnounceModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default implementation inside one transaction, so all of its statements
   * commit together, or roll back together if it throws.
   */
  @Override
  public void updateGameToMyRouterTrans(final Integer id) {
    __db.beginTransaction();
    try {
      // Any DAO method called from the default joins this outer transaction as a nested one.
      // Nothing is committed until the endTransaction below.
      GameDao.super.updateGameToMyRouterTrans(id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes six lists and runs the interface's default saveToDb on them inside one transaction, so
   * the whole save commits or rolls back as a unit.
   */
  @Override
  public void saveToDb(final ArrayList<GameListModel> gameListModels,
      final ArrayList<AssetsModel> assetsModels, final ArrayList<TagModel> tagModels,
      final ArrayList<ToolsModel> toolsModels, final ArrayList<ZoneListModel> zoneListModels,
      final ArrayList<ToolsModel> annnounceModels) {
    __db.beginTransaction();
    try {
      // On Android, if an inner transaction ends without being marked successful, the outer one
      // also rolls back. A failure in any nested insert therefore discards the whole save.
      GameDao.super.saveToDb(gameListModels,assetsModels,tagModels,toolsModels,zoneListModels,annnounceModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the default clearGameList in one transaction, so the statements it issues either all
   * take effect or none do.
   */
  @Override
  public void clearGameList() {
    __db.beginTransaction();
    try {
      // The LiveData queries watching the affected tables are notified after the commit, not once
      // per inner statement.
      GameDao.super.clearGameList();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the default updateGameingSort in a transaction. Unlike the direct statement methods it
   * makes no assertNotSuspendingTransaction check of its own.
   */
  @Override
  public void updateGameingSort(final Integer id) {
    __db.beginTransaction();
    try {
      GameDao.super.updateGameingSort(id);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes one game's ownership flag and resets its personal order to the catalogue sort in a
   * single UPDATE, using the shared statement.
   */
  @Override
  public void updateGameToMy(final Integer id, final boolean isMyGame) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. While one caller holds it, a concurrent caller receives
    // a separate statement instead of overwriting these bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameToMy.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true is stored as 1 and false as 0, the same encoding the game adapter uses.
    _tmp = isMyGame ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id binds NULL. Because NULL = NULL is not true in SQL, no row matches, and the update
    // quietly changes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // Binding happens before the transaction; only the execution sits inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside finally, so the statement is free for the next
      // caller even when execution throws.
      __preparedStmtOfUpdateGameToMy.release(_stmt);
    }
  }

  /**
   * Sets one game's vpnStatus. Both arguments are primitive ints, so neither can be null and each
   * value is bound directly.
   */
  @Override
  public void updateGameInfoVpnStatus(final int vpnStatus, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameInfoVpnStatus.acquire();
    int _argIndex = 1;
    // Placeholder order puts the value first and the id second, matching the parameter order. Both
    // are ints, so swapped arguments at a call site would still compile and would update a
    // different row.
    _stmt.bindLong(_argIndex, vpnStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGameInfoVpnStatus.release(_stmt);
    }
  }

  /**
   * Sets one game's vpnAccTime. Every call modifies gamelistmodel, so getGameAccTimeLiveData and
   * the other game LiveData queries re-run after each write.
   */
  @Override
  public void updateGameInfoVpnAccTime(final int vpnAccTime, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameInfoVpnAccTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, vpnAccTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGameInfoVpnAccTime.release(_stmt);
    }
  }

  /**
   * Flags a single game as the router game. It does not clear the flag on other rows, and
   * clearMyRouterGame is the statement here that does.
   */
  @Override
  public void updateGameToMyRouter(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameToMyRouter.acquire();
    int _argIndex = 1;
    // A null id matches no row, as in updateGameToMy.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGameToMyRouter.release(_stmt);
    }
  }

  /**
   * Clears the router flag from every game in one UPDATE. getMyRouterGame then emits null.
   */
  @Override
  public void clearMyRouterGame() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMyRouterGame.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMyRouterGame.release(_stmt);
    }
  }

  /**
   * The first argument becomes selectedZoneId and the third chooses the row. For example, (12,
   * "East", 5) sets zone 12 named East on the game whose id is 5.
   */
  @Override
  public void updateSelectedGameZoneInfo(final Integer id, final String title, final Integer gameId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedGameZoneInfo.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    // A null title stores NULL in selectedZoneName, and the reads hand it back as a Java null.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 3;
    // A null gameId matches no row, so neither zone field changes.
    if (gameId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, gameId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedGameZoneInfo.release(_stmt);
    }
  }

  /**
   * Bind order follows the SQL rather than the parameter order: sort goes to slot 1 and id to slot
   * 2.
   */
  @Override
  public void updateGameSort(final Integer id, final Integer sort) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameSort.acquire();
    int _argIndex = 1;
    // A null sort stores NULL in myGameSort. SQLite orders NULL before any number in the ascending
    // myGameSort sort used by getMyGameList and queryTopMyGame, so such a row comes first.
    if (sort == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, sort);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGameSort.release(_stmt);
    }
  }

  /**
   * Zeroes both VPN columns for every game. Every LiveData query watching gamelistmodel re-runs
   * once after the commit.
   */
  @Override
  public void clearGameStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGameStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearGameStatus.release(_stmt);
    }
  }

  /**
   * Empties gamelistmodel in one transaction. This method issues no delete against the asset, tag,
   * tools or zone tables.
   */
  @Override
  public void deleteGameList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGameList.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGameList.release(_stmt);
    }
  }

  /**
   * Empties assetsmodel, so every icon value in the game queries becomes null.
   */
  @Override
  public void deleteAsset() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAsset.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAsset.release(_stmt);
    }
  }

  /**
   * Empties tagmodel, which also empties the result of getHotGameList.
   */
  @Override
  public void deleteTag() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTag.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTag.release(_stmt);
    }
  }

  /**
   * Empties the shared ToolsModel table, so the tags and announces strings in getMyGameList become
   * null.
   */
  @Override
  public void deleteTools() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTools.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTools.release(_stmt);
    }
  }

  /**
   * Empties zonelistmodel for all games; getAllGameZonesByGameId then returns an empty list for
   * any id.
   */
  @Override
  public void deleteZoneLists() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteZoneLists.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteZoneLists.release(_stmt);
    }
  }

  /**
   * Clears both ownership flags on every row through an UPDATE; all game rows remain.
   */
  @Override
  public void deleteMyGame() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMyGame.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMyGame.release(_stmt);
    }
  }

  /**
   * Same update as updateGameSort, but the sort is a primitive int, so myGameSort cannot become
   * NULL through this path.
   */
  @Override
  public void updateSortById(final Integer id, final int sort) {
    __db.assertNotSuspendingTransaction();
    // Acquires the statement that updateGameSort also uses, so the two share one compiled UPDATE.
    // If both run at once, the second caller gets a separate statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGameSort.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sort);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGameSort.release(_stmt);
    }
  }

  /**
   * Watches three tables and emits the games of the chosen host kind that carry a 'trend' tag,
   * each with an optional icon path.
   */
  @Override
  public LiveData<List<GameListBaseVo>> getHotGameList(final boolean chooseRouterGame) {
    // The WHERE test on tm.uniqKey discards rows with no matching tag, so the left join acts like
    // an inner join. A game with two 'trend' tag rows appears twice.
    final String _sql = "select glm.*,(select am.path from assetsmodel am where am.type = 'icon' and am.gameId = glm.id limit 1) as icon from gamelistmodel glm left join tagmodel tm on tm.gameId = glm.id where glm.isHostGame = ? and tm.uniqKey = 'trend'";
    // Takes a pooled query with one argument slot. It stays bound for the whole life of the
    // LiveData and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true selects games with isHostGame 1 and false selects those with 0, compared with the 1/0
    // encoding the adapter stores.
    _tmp = chooseRouterGame ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Re-runs call() whenever assetsmodel, gamelistmodel or tagmodel changes. The false argument
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assetsmodel","gamelistmodel","tagmodel"}, false, new Callable<List<GameListBaseVo>>() {
      @Override
      public List<GameListBaseVo> call() throws Exception {
        // Runs on Room's query executor each time the LiveData is active and invalidated, never on
        // the observer's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on every run. glm.* must expose each of these names, or
          // getColumnIndexOrThrow throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyGame");
          final int _cursorIndexOfIsMyHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyHostGame");
          final int _cursorIndexOfIsHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHostGame");
          final int _cursorIndexOfSelectedZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneId");
          final int _cursorIndexOfSelectedZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneName");
          final int _cursorIndexOfVpnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnStatus");
          final int _cursorIndexOfVpnAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAccTime");
          final int _cursorIndexOfZoneSize = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneSize");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfMyGameSort = CursorUtil.getColumnIndexOrThrow(_cursor, "myGameSort");
          // icon is the alias of the scalar subquery. It is NULL when the game has no asset of
          // type 'icon', and with several such assets, limit 1 without ORDER BY returns any one of
          // them.
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // getCount sizes the list to the number of rows, so adding items never grows it.
          final List<GameListBaseVo> _result = new ArrayList<GameListBaseVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GameListBaseVo _item = new GameListBaseVo();
            final Integer _tmpId;
            // Nullable Integer and String columns are checked with isNull first, so a NULL becomes
            // Java null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Integer _tmpEnabled;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
            }
            _item.setEnabled(_tmpEnabled);
            final Integer _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            }
            _item.setMode(_tmpMode);
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            _item.setSearchKey(_tmpSearchKey);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.setDisplayOrder(_tmpDisplayOrder);
            final boolean _tmpIsMyGame;
            // Flags are decoded with != 0, so any nonzero stored value reads as true.
            _tmpIsMyGame = _cursor.getInt(_cursorIndexOfIsMyGame) != 0;
            _item.setMyGame(_tmpIsMyGame);
            final boolean _tmpIsMyHostGame;
            _tmpIsMyHostGame = _cursor.getInt(_cursorIndexOfIsMyHostGame) != 0;
            _item.setMyHostGame(_tmpIsMyHostGame);
            final boolean _tmpIsHostGame;
            _tmpIsHostGame = _cursor.getInt(_cursorIndexOfIsHostGame) != 0;
            _item.setHostGame(_tmpIsHostGame);
            final Integer _tmpSelectedZoneId;
            if (_cursor.isNull(_cursorIndexOfSelectedZoneId)) {
              _tmpSelectedZoneId = null;
            } else {
              _tmpSelectedZoneId = _cursor.getInt(_cursorIndexOfSelectedZoneId);
            }
            _item.setSelectedZoneId(_tmpSelectedZoneId);
            final String _tmpSelectedZoneName;
            if (_cursor.isNull(_cursorIndexOfSelectedZoneName)) {
              _tmpSelectedZoneName = null;
            } else {
              _tmpSelectedZoneName = _cursor.getString(_cursorIndexOfSelectedZoneName);
            }
            _item.setSelectedZoneName(_tmpSelectedZoneName);
            final int _tmpVpnStatus;
            // Primitive columns are read with getInt and no isNull check, matching the adapter,
            // which never writes NULL into them.
            _tmpVpnStatus = _cursor.getInt(_cursorIndexOfVpnStatus);
            _item.setVpnStatus(_tmpVpnStatus);
            final int _tmpVpnAccTime;
            _tmpVpnAccTime = _cursor.getInt(_cursorIndexOfVpnAccTime);
            _item.setVpnAccTime(_tmpVpnAccTime);
            // zoneSize is assigned to the public field directly, matching how the adapter reads
            // it.
            _item.zoneSize = _cursor.getInt(_cursorIndexOfZoneSize);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
            final int _tmpMyGameSort;
            _tmpMyGameSort = _cursor.getInt(_cursorIndexOfMyGameSort);
            _item.setMyGameSort(_tmpMyGameSort);
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.icon = null;
            } else {
              _item.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor. The statement stays bound for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GameListBaseVo>> getAllGameList(final boolean chooseRouterGame) {
    // With no tag join, every game of the requested host kind appears exactly once, whether or not
    // it has an icon.
    final String _sql = "select glm.*,(select am.path from assetsmodel am where am.type = 'icon' and am.gameId = glm.id  limit 1) as icon from gamelistmodel glm where glm.isHostGame = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = chooseRouterGame ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // tagmodel is not watched because this query does not read it, so tag changes do not re-run
    // it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assetsmodel","gamelistmodel"}, false, new Callable<List<GameListBaseVo>>() {
      @Override
      public List<GameListBaseVo> call() throws Exception {
        // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyGame");
          final int _cursorIndexOfIsMyHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyHostGame");
          final int _cursorIndexOfIsHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHostGame");
          final int _cursorIndexOfSelectedZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneId");
          final int _cursorIndexOfSelectedZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneName");
          final int _cursorIndexOfVpnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnStatus");
          final int _cursorIndexOfVpnAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAccTime");
          final int _cursorIndexOfZoneSize = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneSize");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfMyGameSort = CursorUtil.getColumnIndexOrThrow(_cursor, "myGameSort");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // An empty result still yields an empty list, never null, so observers can iterate
          // without a check.
          final List<GameListBaseVo> _result = new ArrayList<GameListBaseVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GameListBaseVo _item = new GameListBaseVo();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Integer _tmpEnabled;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
            }
            _item.setEnabled(_tmpEnabled);
            final Integer _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            }
            _item.setMode(_tmpMode);
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            _item.setSearchKey(_tmpSearchKey);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.setDisplayOrder(_tmpDisplayOrder);
            final boolean _tmpIsMyGame;
            _tmpIsMyGame = _cursor.getInt(_cursorIndexOfIsMyGame) != 0;
            _item.setMyGame(_tmpIsMyGame);
            final boolean _tmpIsMyHostGame;
            _tmpIsMyHostGame = _cursor.getInt(_cursorIndexOfIsMyHostGame) != 0;
            _item.setMyHostGame(_tmpIsMyHostGame);
            final boolean _tmpIsHostGame;
            _tmpIsHostGame = _cursor.getInt(_cursorIndexOfIsHostGame) != 0;
            _item.setHostGame(_tmpIsHostGame);
            final Integer _tmpSelectedZoneId;
            if (_cursor.isNull(_cursorIndexOfSelectedZoneId)) {
              _tmpSelectedZoneId = null;
            } else {
              _tmpSelectedZoneId = _cursor.getInt(_cursorIndexOfSelectedZoneId);
            }
            _item.setSelectedZoneId(_tmpSelectedZoneId);
            final String _tmpSelectedZoneName;
            if (_cursor.isNull(_cursorIndexOfSelectedZoneName)) {
              _tmpSelectedZoneName = null;
            } else {
              _tmpSelectedZoneName = _cursor.getString(_cursorIndexOfSelectedZoneName);
            }
            _item.setSelectedZoneName(_tmpSelectedZoneName);
            final int _tmpVpnStatus;
            _tmpVpnStatus = _cursor.getInt(_cursorIndexOfVpnStatus);
            _item.setVpnStatus(_tmpVpnStatus);
            final int _tmpVpnAccTime;
            _tmpVpnAccTime = _cursor.getInt(_cursorIndexOfVpnAccTime);
            _item.setVpnAccTime(_tmpVpnAccTime);
            _item.zoneSize = _cursor.getInt(_cursorIndexOfZoneSize);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
            final int _tmpMyGameSort;
            _tmpMyGameSort = _cursor.getInt(_cursorIndexOfMyGameSort);
            _item.setMyGameSort(_tmpMyGameSort);
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.icon = null;
            } else {
              _item.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a column lookup throws, so a failed run leaves no open
          // cursor behind.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocks the calling thread until every zone of the game is read. A null id binds NULL, matches
   * no row, and returns an empty list.
   */
  @Override
  public List<ZoneListModel> getAllGameZonesByGameId(final Integer id) {
    final String _sql = "select * from zonelistmodel where gameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The suspension check comes after binding but before the query runs, so nothing is read if it
    // fails.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // select * exposes the four ZoneListModel columns by name, so this mapping is not affected
      // by the order gameId and id have in the table.
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      // The result is a fresh list that the caller owns. Later table changes do not update it.
      final List<ZoneListModel> _result = new ArrayList<ZoneListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZoneListModel _item = new ZoneListModel();
        final Integer _tmpGameId;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGameId = null;
        } else {
          _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        }
        _item.setGameId(_tmpGameId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.setDisplayOrder(_tmpDisplayOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, in a finally block, so both
      // happen even if mapping throws.
      _cursor.close();
      // Released at once, unlike the LiveData queries, because a one-shot query is never re-run.
      _statement.release();
    }
  }

  /**
   * Reads one game with its icon path on the calling thread. It returns null when no row has this
   * id.
   */
  @Override
  public GameListBaseVo getGameInfo(final Integer id) {
    // Uses the same icon subquery as the list queries, so single and list results agree on the
    // icon value.
    final String _sql = "select glm.*,(select am.path from assetsmodel am where am.type = 'icon' and am.gameId = glm.id  limit 1) as icon from gamelistmodel glm where glm.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyGame");
      final int _cursorIndexOfIsMyHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyHostGame");
      final int _cursorIndexOfIsHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHostGame");
      final int _cursorIndexOfSelectedZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneId");
      final int _cursorIndexOfSelectedZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneName");
      final int _cursorIndexOfVpnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnStatus");
      final int _cursorIndexOfVpnAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAccTime");
      final int _cursorIndexOfZoneSize = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneSize");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfMyGameSort = CursorUtil.getColumnIndexOrThrow(_cursor, "myGameSort");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final GameListBaseVo _result;
      // Only the first row is mapped. If several rows shared the id, moveToFirst would take one of
      // them and ignore the rest.
      if(_cursor.moveToFirst()) {
        _result = new GameListBaseVo();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final Integer _tmpEnabled;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        }
        _result.setEnabled(_tmpEnabled);
        final Integer _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        }
        _result.setMode(_tmpMode);
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        _result.setSearchKey(_tmpSearchKey);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _result.setDisplayOrder(_tmpDisplayOrder);
        final boolean _tmpIsMyGame;
        _tmpIsMyGame = _cursor.getInt(_cursorIndexOfIsMyGame) != 0;
        _result.setMyGame(_tmpIsMyGame);
        final boolean _tmpIsMyHostGame;
        _tmpIsMyHostGame = _cursor.getInt(_cursorIndexOfIsMyHostGame) != 0;
        _result.setMyHostGame(_tmpIsMyHostGame);
        final boolean _tmpIsHostGame;
        _tmpIsHostGame = _cursor.getInt(_cursorIndexOfIsHostGame) != 0;
        _result.setHostGame(_tmpIsHostGame);
        final Integer _tmpSelectedZoneId;
        if (_cursor.isNull(_cursorIndexOfSelectedZoneId)) {
          _tmpSelectedZoneId = null;
        } else {
          _tmpSelectedZoneId = _cursor.getInt(_cursorIndexOfSelectedZoneId);
        }
        _result.setSelectedZoneId(_tmpSelectedZoneId);
        final String _tmpSelectedZoneName;
        if (_cursor.isNull(_cursorIndexOfSelectedZoneName)) {
          _tmpSelectedZoneName = null;
        } else {
          _tmpSelectedZoneName = _cursor.getString(_cursorIndexOfSelectedZoneName);
        }
        _result.setSelectedZoneName(_tmpSelectedZoneName);
        final int _tmpVpnStatus;
        _tmpVpnStatus = _cursor.getInt(_cursorIndexOfVpnStatus);
        _result.setVpnStatus(_tmpVpnStatus);
        final int _tmpVpnAccTime;
        _tmpVpnAccTime = _cursor.getInt(_cursorIndexOfVpnAccTime);
        _result.setVpnAccTime(_tmpVpnAccTime);
        _result.zoneSize = _cursor.getInt(_cursorIndexOfZoneSize);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpMyGameSort;
        _tmpMyGameSort = _cursor.getInt(_cursorIndexOfMyGameSort);
        _result.setMyGameSort(_tmpMyGameSort);
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.icon = null;
        } else {
          _result.icon = _cursor.getString(_cursorIndexOfIcon);
        }
      } else {
        // A missing game yields null rather than an empty object, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the game's current state after each change to gamelistmodel or assetsmodel, including
   * changes to other rows, because Room invalidates whole tables.
   */
  @Override
  public LiveData<GameListBaseVo> getGameInfoLiveData(final Integer id) {
    final String _sql = "select glm.*,(select am.path from assetsmodel am where am.type = 'icon' and am.gameId = glm.id  limit 1) as icon from gamelistmodel glm where glm.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Emits null while the game is absent and a newly built object each time the query re-runs.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assetsmodel","gamelistmodel"}, false, new Callable<GameListBaseVo>() {
      @Override
      public GameListBaseVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyGame");
          final int _cursorIndexOfIsMyHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyHostGame");
          final int _cursorIndexOfIsHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHostGame");
          final int _cursorIndexOfSelectedZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneId");
          final int _cursorIndexOfSelectedZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneName");
          final int _cursorIndexOfVpnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnStatus");
          final int _cursorIndexOfVpnAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAccTime");
          final int _cursorIndexOfZoneSize = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneSize");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfMyGameSort = CursorUtil.getColumnIndexOrThrow(_cursor, "myGameSort");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final GameListBaseVo _result;
          // The same first-row rule as getGameInfo applies on every re-run.
          if(_cursor.moveToFirst()) {
            _result = new GameListBaseVo();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Integer _tmpEnabled;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
            }
            _result.setEnabled(_tmpEnabled);
            final Integer _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            }
            _result.setMode(_tmpMode);
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            _result.setSearchKey(_tmpSearchKey);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _result.setDisplayOrder(_tmpDisplayOrder);
            final boolean _tmpIsMyGame;
            _tmpIsMyGame = _cursor.getInt(_cursorIndexOfIsMyGame) != 0;
            _result.setMyGame(_tmpIsMyGame);
            final boolean _tmpIsMyHostGame;
            _tmpIsMyHostGame = _cursor.getInt(_cursorIndexOfIsMyHostGame) != 0;
            _result.setMyHostGame(_tmpIsMyHostGame);
            final boolean _tmpIsHostGame;
            _tmpIsHostGame = _cursor.getInt(_cursorIndexOfIsHostGame) != 0;
            _result.setHostGame(_tmpIsHostGame);
            final Integer _tmpSelectedZoneId;
            if (_cursor.isNull(_cursorIndexOfSelectedZoneId)) {
              _tmpSelectedZoneId = null;
            } else {
              _tmpSelectedZoneId = _cursor.getInt(_cursorIndexOfSelectedZoneId);
            }
            _result.setSelectedZoneId(_tmpSelectedZoneId);
            final String _tmpSelectedZoneName;
            if (_cursor.isNull(_cursorIndexOfSelectedZoneName)) {
              _tmpSelectedZoneName = null;
            } else {
              _tmpSelectedZoneName = _cursor.getString(_cursorIndexOfSelectedZoneName);
            }
            _result.setSelectedZoneName(_tmpSelectedZoneName);
            final int _tmpVpnStatus;
            _tmpVpnStatus = _cursor.getInt(_cursorIndexOfVpnStatus);
            _result.setVpnStatus(_tmpVpnStatus);
            final int _tmpVpnAccTime;
            _tmpVpnAccTime = _cursor.getInt(_cursorIndexOfVpnAccTime);
            _result.setVpnAccTime(_tmpVpnAccTime);
            _result.zoneSize = _cursor.getInt(_cursorIndexOfZoneSize);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _result.setSort(_tmpSort);
            final int _tmpMyGameSort;
            _tmpMyGameSort = _cursor.getInt(_cursorIndexOfMyGameSort);
            _result.setMyGameSort(_tmpMyGameSort);
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _result.icon = null;
            } else {
              _result.icon = _cursor.getString(_cursorIndexOfIcon);
            }
          } else {
            // A deleted game makes the LiveData emit null on the next invalidation.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the single-game query once this callback is finalized, not when observers
        // detach.
        _statement.release();
      }
    });
  }

  /**
   * Emits only vpnAccTime for one game and re-runs after every write to gamelistmodel, including
   * each updateGameInfoVpnAccTime call.
   */
  @Override
  public LiveData<Integer> getGameAccTimeLiveData(final Integer id) {
    final String _sql = "select glm.vpnAccTime from gamelistmodel glm where glm.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"gamelistmodel"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only selected column. null is emitted both when the value is NULL
            // and when the row is missing, so the two cases look the same to observers.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads, on the calling thread, every game flagged either isMyGame or isMyHostGame. A game with
   * both flags set appears once.
   */
  @Override
  public List<GameListModel> getAllMyGameList() {
    // Each column is named with an explicit alias, so the names match the lookups below. No icon
    // is selected, and the result type is the plain model.
    final String _sql = "select `gamelistmodel`.`id` AS `id`, `gamelistmodel`.`title` AS `title`, `gamelistmodel`.`enabled` AS `enabled`, `gamelistmodel`.`mode` AS `mode`, `gamelistmodel`.`searchKey` AS `searchKey`, `gamelistmodel`.`displayOrder` AS `displayOrder`, `gamelistmodel`.`isMyGame` AS `isMyGame`, `gamelistmodel`.`isMyHostGame` AS `isMyHostGame`, `gamelistmodel`.`isHostGame` AS `isHostGame`, `gamelistmodel`.`selectedZoneId` AS `selectedZoneId`, `gamelistmodel`.`selectedZoneName` AS `selectedZoneName`, `gamelistmodel`.`vpnStatus` AS `vpnStatus`, `gamelistmodel`.`vpnAccTime` AS `vpnAccTime`, `gamelistmodel`.`zoneSize` AS `zoneSize`, `gamelistmodel`.`sort` AS `sort`, `gamelistmodel`.`myGameSort` AS `myGameSort` from gamelistmodel where isMyGame = 1 or isMyHostGame = 1";
    // Zero argument slots, because the WHERE clause uses only literals.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyGame");
      final int _cursorIndexOfIsMyHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyHostGame");
      final int _cursorIndexOfIsHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHostGame");
      final int _cursorIndexOfSelectedZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneId");
      final int _cursorIndexOfSelectedZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneName");
      final int _cursorIndexOfVpnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnStatus");
      final int _cursorIndexOfVpnAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAccTime");
      final int _cursorIndexOfZoneSize = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneSize");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfMyGameSort = CursorUtil.getColumnIndexOrThrow(_cursor, "myGameSort");
      // An empty table or no flagged games gives an empty list.
      final List<GameListModel> _result = new ArrayList<GameListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameListModel _item = new GameListModel();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Integer _tmpEnabled;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        }
        _item.setEnabled(_tmpEnabled);
        final Integer _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        _item.setSearchKey(_tmpSearchKey);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.setDisplayOrder(_tmpDisplayOrder);
        final boolean _tmpIsMyGame;
        _tmpIsMyGame = _cursor.getInt(_cursorIndexOfIsMyGame) != 0;
        _item.setMyGame(_tmpIsMyGame);
        final boolean _tmpIsMyHostGame;
        _tmpIsMyHostGame = _cursor.getInt(_cursorIndexOfIsMyHostGame) != 0;
        _item.setMyHostGame(_tmpIsMyHostGame);
        final boolean _tmpIsHostGame;
        _tmpIsHostGame = _cursor.getInt(_cursorIndexOfIsHostGame) != 0;
        _item.setHostGame(_tmpIsHostGame);
        final Integer _tmpSelectedZoneId;
        if (_cursor.isNull(_cursorIndexOfSelectedZoneId)) {
          _tmpSelectedZoneId = null;
        } else {
          _tmpSelectedZoneId = _cursor.getInt(_cursorIndexOfSelectedZoneId);
        }
        _item.setSelectedZoneId(_tmpSelectedZoneId);
        final String _tmpSelectedZoneName;
        if (_cursor.isNull(_cursorIndexOfSelectedZoneName)) {
          _tmpSelectedZoneName = null;
        } else {
          _tmpSelectedZoneName = _cursor.getString(_cursorIndexOfSelectedZoneName);
        }
        _item.setSelectedZoneName(_tmpSelectedZoneName);
        final int _tmpVpnStatus;
        _tmpVpnStatus = _cursor.getInt(_cursorIndexOfVpnStatus);
        _item.setVpnStatus(_tmpVpnStatus);
        final int _tmpVpnAccTime;
        _tmpVpnAccTime = _cursor.getInt(_cursorIndexOfVpnAccTime);
        _item.setVpnAccTime(_tmpVpnAccTime);
        _item.zoneSize = _cursor.getInt(_cursorIndexOfZoneSize);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpMyGameSort;
        _tmpMyGameSort = _cursor.getInt(_cursorIndexOfMyGameSort);
        _item.setMyGameSort(_tmpMyGameSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes, making the pooled query available again at once.
      _statement.release();
    }
  }

  /**
   * Returns every game row on the calling thread, with no filter and no ORDER BY, so the row order
   * is not defined.
   */
  @Override
  public List<GameListModel> getAllGameList() {
    final String _sql = "select `gamelistmodel`.`id` AS `id`, `gamelistmodel`.`title` AS `title`, `gamelistmodel`.`enabled` AS `enabled`, `gamelistmodel`.`mode` AS `mode`, `gamelistmodel`.`searchKey` AS `searchKey`, `gamelistmodel`.`displayOrder` AS `displayOrder`, `gamelistmodel`.`isMyGame` AS `isMyGame`, `gamelistmodel`.`isMyHostGame` AS `isMyHostGame`, `gamelistmodel`.`isHostGame` AS `isHostGame`, `gamelistmodel`.`selectedZoneId` AS `selectedZoneId`, `gamelistmodel`.`selectedZoneName` AS `selectedZoneName`, `gamelistmodel`.`vpnStatus` AS `vpnStatus`, `gamelistmodel`.`vpnAccTime` AS `vpnAccTime`, `gamelistmodel`.`zoneSize` AS `zoneSize`, `gamelistmodel`.`sort` AS `sort`, `gamelistmodel`.`myGameSort` AS `myGameSort` from gamelistmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyGame");
      final int _cursorIndexOfIsMyHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyHostGame");
      final int _cursorIndexOfIsHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHostGame");
      final int _cursorIndexOfSelectedZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneId");
      final int _cursorIndexOfSelectedZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneName");
      final int _cursorIndexOfVpnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnStatus");
      final int _cursorIndexOfVpnAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAccTime");
      final int _cursorIndexOfZoneSize = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneSize");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfMyGameSort = CursorUtil.getColumnIndexOrThrow(_cursor, "myGameSort");
      // Builds plain GameListModel objects with no icon; the boolean overload of getAllGameList is
      // the variant with icons.
      final List<GameListModel> _result = new ArrayList<GameListModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameListModel _item = new GameListModel();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Integer _tmpEnabled;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        }
        _item.setEnabled(_tmpEnabled);
        final Integer _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        }
        _item.setMode(_tmpMode);
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        _item.setSearchKey(_tmpSearchKey);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.setDisplayOrder(_tmpDisplayOrder);
        final boolean _tmpIsMyGame;
        _tmpIsMyGame = _cursor.getInt(_cursorIndexOfIsMyGame) != 0;
        _item.setMyGame(_tmpIsMyGame);
        final boolean _tmpIsMyHostGame;
        _tmpIsMyHostGame = _cursor.getInt(_cursorIndexOfIsMyHostGame) != 0;
        _item.setMyHostGame(_tmpIsMyHostGame);
        final boolean _tmpIsHostGame;
        _tmpIsHostGame = _cursor.getInt(_cursorIndexOfIsHostGame) != 0;
        _item.setHostGame(_tmpIsHostGame);
        final Integer _tmpSelectedZoneId;
        if (_cursor.isNull(_cursorIndexOfSelectedZoneId)) {
          _tmpSelectedZoneId = null;
        } else {
          _tmpSelectedZoneId = _cursor.getInt(_cursorIndexOfSelectedZoneId);
        }
        _item.setSelectedZoneId(_tmpSelectedZoneId);
        final String _tmpSelectedZoneName;
        if (_cursor.isNull(_cursorIndexOfSelectedZoneName)) {
          _tmpSelectedZoneName = null;
        } else {
          _tmpSelectedZoneName = _cursor.getString(_cursorIndexOfSelectedZoneName);
        }
        _item.setSelectedZoneName(_tmpSelectedZoneName);
        final int _tmpVpnStatus;
        _tmpVpnStatus = _cursor.getInt(_cursorIndexOfVpnStatus);
        _item.setVpnStatus(_tmpVpnStatus);
        final int _tmpVpnAccTime;
        _tmpVpnAccTime = _cursor.getInt(_cursorIndexOfVpnAccTime);
        _item.setVpnAccTime(_tmpVpnAccTime);
        _item.zoneSize = _cursor.getInt(_cursorIndexOfZoneSize);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpMyGameSort;
        _tmpMyGameSort = _cursor.getInt(_cursorIndexOfMyGameSort);
        _item.setMyGameSort(_tmpMyGameSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the tags of one game on the calling thread. A null gameId returns an empty list.
   */
  @Override
  public List<TagModel> getTagModelById(final Integer gameId) {
    final String _sql = "select * from tagmodel where gameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gameId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, gameId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
      final int _cursorIndexOfUniqKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqKey");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<TagModel> _result = new ArrayList<TagModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagModel _item = new TagModel();
        // The tag id is read as a string, matching the bindString the adapter uses for it.
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpGameId;
        if (_cursor.isNull(_cursorIndexOfGameId)) {
          _tmpGameId = null;
        } else {
          _tmpGameId = _cursor.getInt(_cursorIndexOfGameId);
        }
        _item.setGameId(_tmpGameId);
        final String _tmpUniqKey;
        if (_cursor.isNull(_cursorIndexOfUniqKey)) {
          _tmpUniqKey = null;
        } else {
          _tmpUniqKey = _cursor.getString(_cursorIndexOfUniqKey);
        }
        _item.setUniqKey(_tmpUniqKey);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the user's own non-host games in ascending myGameSort order, each with its icon and two
   * joined strings built from ToolsModel rows.
   */
  @Override
  public LiveData<List<GameListShowAllVo>> getMyGameList() {
    // Each group_concat joins title and path with a comma and separates entries with a semicolon.
    // Rows (A, p1) and (B, p2) give "A,p1;B,p2", in an order SQLite does not guarantee. A row with
    // a NULL title or path adds nothing, because the concatenation becomes NULL.
    final String _sql = "select glm.*,(select am.path from assetsmodel am where am.type = 'icon' and am.gameId = glm.id  limit 1) as icon, (select group_concat(tm.title || ',' || tm.path, ';') from toolsmodel tm where tm.gameId = glm.id and type =0) as tags, (select group_concat(tm.title || ',' || tm.path, ';') from toolsmodel tm where tm.gameId = glm.id and type =1)  as announces from gamelistmodel glm where "
            + "isMyGame = 1 and glm.isHostGame = 0 order by myGameSort asc";
    // Zero argument slots. The filters isMyGame = 1 and isHostGame = 0 are literals in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the three tables it reads. zonelistmodel and tagmodel changes do not re-run it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"assetsmodel","toolsmodel","gamelistmodel"}, false, new Callable<List<GameListShowAllVo>>() {
      @Override
      public List<GameListShowAllVo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyGame");
          final int _cursorIndexOfIsMyHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyHostGame");
          final int _cursorIndexOfIsHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHostGame");
          final int _cursorIndexOfSelectedZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneId");
          final int _cursorIndexOfSelectedZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneName");
          final int _cursorIndexOfVpnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnStatus");
          final int _cursorIndexOfVpnAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAccTime");
          final int _cursorIndexOfZoneSize = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneSize");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfMyGameSort = CursorUtil.getColumnIndexOrThrow(_cursor, "myGameSort");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // tags and announces must be present under these exact aliases, or the lookup throws.
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfAnnounces = CursorUtil.getColumnIndexOrThrow(_cursor, "announces");
          final List<GameListShowAllVo> _result = new ArrayList<GameListShowAllVo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GameListShowAllVo _item = new GameListShowAllVo();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Integer _tmpEnabled;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
            }
            _item.setEnabled(_tmpEnabled);
            final Integer _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            }
            _item.setMode(_tmpMode);
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            _item.setSearchKey(_tmpSearchKey);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.setDisplayOrder(_tmpDisplayOrder);
            final boolean _tmpIsMyGame;
            _tmpIsMyGame = _cursor.getInt(_cursorIndexOfIsMyGame) != 0;
            _item.setMyGame(_tmpIsMyGame);
            final boolean _tmpIsMyHostGame;
            _tmpIsMyHostGame = _cursor.getInt(_cursorIndexOfIsMyHostGame) != 0;
            _item.setMyHostGame(_tmpIsMyHostGame);
            final boolean _tmpIsHostGame;
            _tmpIsHostGame = _cursor.getInt(_cursorIndexOfIsHostGame) != 0;
            _item.setHostGame(_tmpIsHostGame);
            final Integer _tmpSelectedZoneId;
            if (_cursor.isNull(_cursorIndexOfSelectedZoneId)) {
              _tmpSelectedZoneId = null;
            } else {
              _tmpSelectedZoneId = _cursor.getInt(_cursorIndexOfSelectedZoneId);
            }
            _item.setSelectedZoneId(_tmpSelectedZoneId);
            final String _tmpSelectedZoneName;
            if (_cursor.isNull(_cursorIndexOfSelectedZoneName)) {
              _tmpSelectedZoneName = null;
            } else {
              _tmpSelectedZoneName = _cursor.getString(_cursorIndexOfSelectedZoneName);
            }
            _item.setSelectedZoneName(_tmpSelectedZoneName);
            final int _tmpVpnStatus;
            _tmpVpnStatus = _cursor.getInt(_cursorIndexOfVpnStatus);
            _item.setVpnStatus(_tmpVpnStatus);
            final int _tmpVpnAccTime;
            _tmpVpnAccTime = _cursor.getInt(_cursorIndexOfVpnAccTime);
            _item.setVpnAccTime(_tmpVpnAccTime);
            _item.zoneSize = _cursor.getInt(_cursorIndexOfZoneSize);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
            final int _tmpMyGameSort;
            _tmpMyGameSort = _cursor.getInt(_cursorIndexOfMyGameSort);
            _item.setMyGameSort(_tmpMyGameSort);
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _item.icon = null;
            } else {
              _item.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            // tags is null when the game has no type-0 rows, never an empty string, because
            // group_concat over zero rows is NULL.
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _item.tags = null;
            } else {
              _item.tags = _cursor.getString(_cursorIndexOfTags);
            }
            // announces follows the same rule for type-1 rows.
            if (_cursor.isNull(_cursorIndexOfAnnounces)) {
              _item.announces = null;
            } else {
              _item.announces = _cursor.getString(_cursorIndexOfAnnounces);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits how many games have either ownership flag set and re-runs after each gamelistmodel
   * change.
   */
  @Override
  public LiveData<Integer> countMyGame() {
    final String _sql
            = "select count(*) from gamelistmodel where isMyGame = 1  or isMyHostGame = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gamelistmodel"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns one non-null row, so the null branches are never taken and 0
          // is emitted when nothing matches.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the game flagged isMyHostGame with its icon, or null when none is flagged.
   */
  @Override
  public LiveData<GameListBaseVo> getMyRouterGame() {
    // If several rows carry the flag, limit 1 without ORDER BY returns any one of them.
    final String _sql = "select glm.*,(select am.path from assetsmodel am where am.type = 'icon' and am.gameId = glm.id  limit 1) as icon from gamelistmodel glm where isMyHostGame =1 limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"assetsmodel","gamelistmodel"}, false, new Callable<GameListBaseVo>() {
      @Override
      public GameListBaseVo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyGame");
          final int _cursorIndexOfIsMyHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyHostGame");
          final int _cursorIndexOfIsHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHostGame");
          final int _cursorIndexOfSelectedZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneId");
          final int _cursorIndexOfSelectedZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneName");
          final int _cursorIndexOfVpnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnStatus");
          final int _cursorIndexOfVpnAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAccTime");
          final int _cursorIndexOfZoneSize = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneSize");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfMyGameSort = CursorUtil.getColumnIndexOrThrow(_cursor, "myGameSort");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final GameListBaseVo _result;
          if(_cursor.moveToFirst()) {
            _result = new GameListBaseVo();
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Integer _tmpEnabled;
            if (_cursor.isNull(_cursorIndexOfEnabled)) {
              _tmpEnabled = null;
            } else {
              _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
            }
            _result.setEnabled(_tmpEnabled);
            final Integer _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            }
            _result.setMode(_tmpMode);
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            _result.setSearchKey(_tmpSearchKey);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _result.setDisplayOrder(_tmpDisplayOrder);
            final boolean _tmpIsMyGame;
            _tmpIsMyGame = _cursor.getInt(_cursorIndexOfIsMyGame) != 0;
            _result.setMyGame(_tmpIsMyGame);
            final boolean _tmpIsMyHostGame;
            _tmpIsMyHostGame = _cursor.getInt(_cursorIndexOfIsMyHostGame) != 0;
            _result.setMyHostGame(_tmpIsMyHostGame);
            final boolean _tmpIsHostGame;
            _tmpIsHostGame = _cursor.getInt(_cursorIndexOfIsHostGame) != 0;
            _result.setHostGame(_tmpIsHostGame);
            final Integer _tmpSelectedZoneId;
            if (_cursor.isNull(_cursorIndexOfSelectedZoneId)) {
              _tmpSelectedZoneId = null;
            } else {
              _tmpSelectedZoneId = _cursor.getInt(_cursorIndexOfSelectedZoneId);
            }
            _result.setSelectedZoneId(_tmpSelectedZoneId);
            final String _tmpSelectedZoneName;
            if (_cursor.isNull(_cursorIndexOfSelectedZoneName)) {
              _tmpSelectedZoneName = null;
            } else {
              _tmpSelectedZoneName = _cursor.getString(_cursorIndexOfSelectedZoneName);
            }
            _result.setSelectedZoneName(_tmpSelectedZoneName);
            final int _tmpVpnStatus;
            _tmpVpnStatus = _cursor.getInt(_cursorIndexOfVpnStatus);
            _result.setVpnStatus(_tmpVpnStatus);
            final int _tmpVpnAccTime;
            _tmpVpnAccTime = _cursor.getInt(_cursorIndexOfVpnAccTime);
            _result.setVpnAccTime(_tmpVpnAccTime);
            _result.zoneSize = _cursor.getInt(_cursorIndexOfZoneSize);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _result.setSort(_tmpSort);
            final int _tmpMyGameSort;
            _tmpMyGameSort = _cursor.getInt(_cursorIndexOfMyGameSort);
            _result.setMyGameSort(_tmpMyGameSort);
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _result.icon = null;
            } else {
              _result.icon = _cursor.getString(_cursorIndexOfIcon);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one game's myGameSort, but only if it is owned and not a host game. For id 5 with
   * isMyGame 1 and myGameSort 3 it returns 3; if that game had isMyGame 0 it would return 0.
   */
  @Override
  public int querySortById(final Integer id) {
    final String _sql = "select myGameSort from gamelistmodel where id = ? and isMyGame = 1 and isHostGame = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // No matching row gives 0, which cannot be told apart from a stored myGameSort of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the owned non-host game with the lowest myGameSort, or null when there is none. Ties
   * are resolved by whatever order SQLite returns.
   */
  @Override
  public GameListModel queryTopMyGame() {
    // Selects glm.* only, so no icon is read, and the plain model has none to fill.
    final String _sql = "select glm.* from gamelistmodel glm where isMyGame = 1 and isHostGame = 0 order by myGameSort asc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyGame");
      final int _cursorIndexOfIsMyHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyHostGame");
      final int _cursorIndexOfIsHostGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isHostGame");
      final int _cursorIndexOfSelectedZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneId");
      final int _cursorIndexOfSelectedZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedZoneName");
      final int _cursorIndexOfVpnStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnStatus");
      final int _cursorIndexOfVpnAccTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vpnAccTime");
      final int _cursorIndexOfZoneSize = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneSize");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfMyGameSort = CursorUtil.getColumnIndexOrThrow(_cursor, "myGameSort");
      final GameListModel _result;
      if(_cursor.moveToFirst()) {
        _result = new GameListModel();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final Integer _tmpEnabled;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
        }
        _result.setEnabled(_tmpEnabled);
        final Integer _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        }
        _result.setMode(_tmpMode);
        final String _tmpSearchKey;
        if (_cursor.isNull(_cursorIndexOfSearchKey)) {
          _tmpSearchKey = null;
        } else {
          _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
        }
        _result.setSearchKey(_tmpSearchKey);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _result.setDisplayOrder(_tmpDisplayOrder);
        final boolean _tmpIsMyGame;
        _tmpIsMyGame = _cursor.getInt(_cursorIndexOfIsMyGame) != 0;
        _result.setMyGame(_tmpIsMyGame);
        final boolean _tmpIsMyHostGame;
        _tmpIsMyHostGame = _cursor.getInt(_cursorIndexOfIsMyHostGame) != 0;
        _result.setMyHostGame(_tmpIsMyHostGame);
        final boolean _tmpIsHostGame;
        _tmpIsHostGame = _cursor.getInt(_cursorIndexOfIsHostGame) != 0;
        _result.setHostGame(_tmpIsHostGame);
        final Integer _tmpSelectedZoneId;
        if (_cursor.isNull(_cursorIndexOfSelectedZoneId)) {
          _tmpSelectedZoneId = null;
        } else {
          _tmpSelectedZoneId = _cursor.getInt(_cursorIndexOfSelectedZoneId);
        }
        _result.setSelectedZoneId(_tmpSelectedZoneId);
        final String _tmpSelectedZoneName;
        if (_cursor.isNull(_cursorIndexOfSelectedZoneName)) {
          _tmpSelectedZoneName = null;
        } else {
          _tmpSelectedZoneName = _cursor.getString(_cursorIndexOfSelectedZoneName);
        }
        _result.setSelectedZoneName(_tmpSelectedZoneName);
        final int _tmpVpnStatus;
        _tmpVpnStatus = _cursor.getInt(_cursorIndexOfVpnStatus);
        _result.setVpnStatus(_tmpVpnStatus);
        final int _tmpVpnAccTime;
        _tmpVpnAccTime = _cursor.getInt(_cursorIndexOfVpnAccTime);
        _result.setVpnAccTime(_tmpVpnAccTime);
        _result.zoneSize = _cursor.getInt(_cursorIndexOfZoneSize);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpMyGameSort;
        _tmpMyGameSort = _cursor.getInt(_cursorIndexOfMyGameSort);
        _result.setMyGameSort(_tmpMyGameSort);
      } else {
        // An empty selection gives null rather than a default GameListModel.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a string, number or boolean that the
   * statements and cursors handle directly, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

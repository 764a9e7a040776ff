/*
 * Implements LocalSearchDao on a RoomDatabase. Writes reuse one insertion adapter and two shared
 * statements that are built in the constructor, and each write runs in its own transaction. Reads
 * take a pooled RoomSQLiteQuery, bind the arguments by position, and copy each cursor row into a
 * model object. The history query is wrapped in LiveData through the invalidation tracker, so it
 * runs again after any change to localsearchmodel.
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

import com.app.vk.db.model.LocalSearchModel;
import com.app.vk.entity.vo.GameListBaseVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalSearchDao_Impl implements LocalSearchDao {
  // The database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement for LocalSearchModel, so each insert binds
  // values instead of compiling SQL again.
  private final EntityInsertionAdapter<LocalSearchModel> __insertionAdapterOfLocalSearchModel;

  // Shared statements are compiled once, and each call must acquire one and release it afterwards
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteText;

  public LocalSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalSearchModel = new EntityInsertionAdapter<LocalSearchModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks a fresh key for a new entry, while a
        // nonzero id such as 5 replaces row 5.
        return "INSERT OR REPLACE INTO `LocalSearchModel` (`id`,`name`,`isRouter`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalSearchModel value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as SQL NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and getAllLocalSearchResult reads any nonzero value
        // back as true.
        _tmp = value.isRouter() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from localsearchmodel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteText = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from localsearchmodel where name==?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocalSearchModel localSearchModel) {
    // Rejects calls made from inside a coroutine-based transaction on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalSearchModel.insert(localSearchModel);
      // The transaction commits only when this line is reached; if insert throws, endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction hands the statement back only once the delete has finished
      // with it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteText(final String text) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteText.acquire();
    // A null argument is bound as NULL, and name == NULL matches nothing, so deleteText(null)
    // removes no rows.
    if (text == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, text);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteText.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LocalSearchModel>> getAllLocalSearchResult(final boolean chooseGameByRouter) {
    final String _sql = "select * from localsearchmodel where isRouter = ? order by id desc";
    // The statement has one placeholder, holding isRouter as 1 or 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = chooseGameByRouter ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Room watches the localsearchmodel table and runs the callable again after each change; false
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"localsearchmodel"}, false, new Callable<List<LocalSearchModel>>() {
      @Override
      public List<LocalSearchModel> call() throws Exception {
        // This runs on the LiveData's background thread, so the same bound statement is reused on
        // every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, and a missing column throws instead of
          // reading the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsRouter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRouter");
          // The list is sized from the row count, so adding the rows never grows it.
          final List<LocalSearchModel> _result = new ArrayList<LocalSearchModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalSearchModel _item;
            _item = new LocalSearchModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final boolean _tmpIsRouter;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRouter);
            _tmpIsRouter = _tmp != 0;
            _item.setRouter(_tmpIsRouter);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is garbage-collected, because
      // every later run still needs it bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<GameListBaseVo> searchAllGameByKeyWord(final String keyWord,
      final boolean chooseRouterGame) {
    final String _sql = "select glm.*,(select am.path from assetsmodel am where am.type = 'icon' and am.gameId = glm.id   limit 1) as icon from gamelistmodel glm where isHostGame= ? and  (searchKey like '%'|| ? || '%' or title like '%'|| ? || '%')";
    // The query has three placeholders: the host-game flag first, then the keyword, which is bound
    // twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp;
    _tmp = chooseRouterGame ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Placeholders are positional, so the same keyword fills position 2 for searchKey and position
    // 3 for title.
    _argIndex = 2;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    _argIndex = 3;
    if (keyWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyWord);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike the LiveData query, this runs on the calling thread and returns only when every row
    // has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "searchKey");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfIsMyGame = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyGame");
      // glm.* has to supply every column looked up here, including isMyHostGame;
      // getColumnIndexOrThrow fails if any is missing.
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
      final List<GameListBaseVo> _result = new ArrayList<GameListBaseVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameListBaseVo _item;
        _item = new GameListBaseVo();
        // Nullable Integer columns are checked with isNull first, so a NULL stays null in the
        // object instead of becoming 0.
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
        final int _tmp_1;
        // Boolean flags are read as int, and any nonzero value becomes true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMyGame);
        _tmpIsMyGame = _tmp_1 != 0;
        _item.setMyGame(_tmpIsMyGame);
        final boolean _tmpIsMyHostGame;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMyHostGame);
        _tmpIsMyHostGame = _tmp_2 != 0;
        _item.setMyHostGame(_tmpIsMyHostGame);
        final boolean _tmpIsHostGame;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsHostGame);
        _tmpIsHostGame = _tmp_3 != 0;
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
        // These int fields are read without a null check, and a NULL column becomes 0.
        _tmpVpnStatus = _cursor.getInt(_cursorIndexOfVpnStatus);
        _item.setVpnStatus(_tmpVpnStatus);
        final int _tmpVpnAccTime;
        _tmpVpnAccTime = _cursor.getInt(_cursorIndexOfVpnAccTime);
        _item.setVpnAccTime(_tmpVpnAccTime);
        final int _tmpZoneSize;
        _tmpZoneSize = _cursor.getInt(_cursorIndexOfZoneSize);
        // zoneSize and icon are set directly on the fields rather than through setters.
        _item.zoneSize = _tmpZoneSize;
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpMyGameSort;
        _tmpMyGameSort = _cursor.getInt(_cursorIndexOfMyGameSort);
        _item.setMyGameSort(_tmpMyGameSort);
        // icon is null when the subquery found no asset of type icon for the game.
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _item.icon = null;
        } else {
          _item.icon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer existSearchCount(final String text) {
    final String _sql = "select count(*) from localsearchmodel where name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // count(*) always yields exactly one row, so the result is a number, e.g. 0 when no entry
      // has that name.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // None of this class's queries needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

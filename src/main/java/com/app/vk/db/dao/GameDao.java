/*
 * Defines the Room data-access interface for the game catalogue tables: GameListModel,
 * AssetsModel, TagModel, ToolsModel and ZoneListModel. saveToDb replaces the whole catalogue in
 * one transaction, and the other default methods chain the annotated queries, also through
 * VkDb.getInstance().gameDao(). GameListModel rows carry the flags the other queries read and
 * write: isHostGame marks the router game, isMyGame marks the user's list, and myGameSort orders
 * that list. Queries that return LiveData run again whenever a table they read changes, so UI
 * lists follow each insert, delete or update made here.
 */
package com.app.vk.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.app.vk.db.VkDb;
import com.app.vk.db.model.AssetsModel;
import com.app.vk.db.model.GameListModel;
import com.app.vk.db.model.TagModel;
import com.app.vk.db.model.ToolsModel;
import com.app.vk.db.model.ZoneListModel;
import com.app.vk.entity.vo.GameListBaseVo;
import com.app.vk.entity.vo.GameListShowAllVo;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface GameDao {

    /**
     * REPLACE deletes any existing row with the same primary key and writes the new one, so
     * sending the same game twice leaves one row holding the later values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGameListModel(List<GameListModel> gameListModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAssetsModel(List<AssetsModel> assetsModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTagModel(List<TagModel> assetsModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertToolsModel(List<ToolsModel> toolsModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertZoneListsModel(List<ZoneListModel> zoneListModels);

    @Query("DELETE FROM ZoneListModel")
    void deleteZoneLists();

    @Query("DELETE FROM GameListModel")
    void deleteGameList();

    @Query("DELETE FROM AssetsModel")
    void deleteAsset();

    @Query("DELETE FROM ToolsModel")
    void deleteTools();

    /**
     * These rows are ToolsModel entities, so they go into the same ToolsModel table as
     * insertToolsModel.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAnnounceModel(ArrayList<ToolsModel> toolsModels);

    @Query("DELETE FROM TagModel")
    void deleteTag();

    /**
     * Clears five tables and refills them inside one transaction, so readers never see a
     * half-empty catalogue, and a thrown exception rolls the deletes back too. A null or empty
     * list skips its insert, which leaves that table empty after the deletes. The announce rows
     * are written after the tools rows, so one with the same key replaces the tools row.
     */
    @Transaction
    default void saveToDb(ArrayList<GameListModel> gameListModels, ArrayList<AssetsModel> assetsModels, ArrayList<TagModel> tagModels, ArrayList<ToolsModel> toolsModels, ArrayList<ZoneListModel> zoneListModels, ArrayList<ToolsModel> annnounceModels) {
        //delete
        VkDb.getInstance().gameDao().deleteZoneLists();
        VkDb.getInstance().gameDao().deleteGameList();
        VkDb.getInstance().gameDao().deleteAsset();
        VkDb.getInstance().gameDao().deleteTools();
        VkDb.getInstance().gameDao().deleteTag();
        //insert
        if (ObjectUtils.isNotEmpty(gameListModels)) {
            VkDb.getInstance().gameDao().insertGameListModel(gameListModels);
        }
        if (ObjectUtils.isNotEmpty(assetsModels)) {
            VkDb.getInstance().gameDao().insertAssetsModel(assetsModels);
        }
        if (ObjectUtils.isNotEmpty(tagModels)) {
            VkDb.getInstance().gameDao().insertTagModel(tagModels);
        }
        if (ObjectUtils.isNotEmpty(toolsModels)) {
            VkDb.getInstance().gameDao().insertToolsModel(toolsModels);
        }
        if (ObjectUtils.isNotEmpty(zoneListModels)) {
            VkDb.getInstance().gameDao().insertZoneListsModel(zoneListModels);
        }
        if (ObjectUtils.isNotEmpty(annnounceModels)) {
            VkDb.getInstance().gameDao().insertAnnounceModel(annnounceModels);
        }
    }

    /**
     * Removes the flagged rows from GameListModel altogether, whereas clearGameStatus only resets
     * the flag and keeps the games.
     */
    default void clearGameList() {
        VkDb.getInstance().gameDao().deleteMyGame();
    }

    /**
     * Clearing first and then setting one id inside a transaction leaves only gameId flagged,
     * which is the row getMyRouterGame's limit 1 then returns.
     */
    @Transaction
    default void updateGameToMyRouterTrans(Integer gameId) {
        clearMyRouterGame();
        updateGameToMyRouter(gameId);
    }

    @Query("UPDATE  GameListModel Set isHostGame = 1 where id =:gameId")
    void updateGameToMyRouter(Integer gameId);

    @Query("SELECT * FROM GameListModel where isHostGame =1 limit 1")
    LiveData<GameListBaseVo> getMyRouterGame();

    @Query("UPDATE GameListModel SET isHostGame = 0")
    void clearMyRouterGame();

    @Query("update GameListModel set isMyGame = 0")
    void clearGameStatus();

    @Query("delete from GameListModel where isMyGame=1")
    void deleteMyGame();


    @Query("select * from zonelistmodel where gameId = :gameId  ")
    List<ZoneListModel> getAllGameZonesByGameId(Integer gameId);

    @Query("select type from tagmodel where gameId = :gameId  ")
    List<TagModel> getTagModelById(Integer gameId);

    /**
     * Ascending myGameSort gives the same order as getMyGameList, which updateGameingSort changes
     * by swapping values.
     */
    @Query("select * from gamelistmodel where isMyGame = 1 order by myGameSort asc ")
    List<GameListModel> getAllMyGameList();

    @Query("SELECT * FROM GameListModel")
    List<GameListModel> getAllGameList();


    /**
     * The scalar subquery attaches one icon path per game, and it is null when the game has no
     * asset of type icon.
     */
    @Query("select glm.*,(select am.path from AssetsModel am where am.type = 'icon' and am.gameId = glm.id   limit 1) as icon  from GameListModel as glm where glm.isMyGame = 1 order by myGameSort asc ")
    LiveData<List<GameListShowAllVo>> getMyGameList();

    @Query("select count(*) from GameListModel where isMyGame = 1")
    LiveData<Integer> countMyGame();

    /**
     * The boolean binds as 1 or 0 against isHostGame; enabled desc puts enabled games first, and
     * displayOrder ranks the games within each group.
     */
    @Query("select glm.*,(select am.path from AssetsModel am where am.type = 'icon' and am.gameId = glm.id   limit 1) as icon  from GameListModel as glm where glm.isHostGame=:chooseGameByRouter  order by glm.enabled desc, glm.displayOrder asc")
    LiveData<List<GameListBaseVo>> getHotGameList(boolean chooseGameByRouter);

    @Query("select glm.*, (select am.path from AssetsModel am where am.type = 'icon' and am.gameId = glm.id   limit 1) as icon  from GameListModel as glm where glm.isHostGame=:chooseGameByRouter  order by glm.enabled desc,glm.displayOrder asc ")
    LiveData<List<GameListBaseVo>> getAllGameList(boolean chooseGameByRouter);


    /**
     * Without a limit, SQLite takes the first row of each scalar subquery, so a game with several
     * banners still yields one banner and one icon.
     */
    @Query("select g.*,(select atm.path from AssetsModel atm where atm.type='banner' and atm.gameId ==g.id) as banner,(select atm.path from AssetsModel atm where atm.type='icon' and atm.gameId ==g.id) as icon from GameListModel g where g.id == :gameId")
    GameListBaseVo getGameInfo(Integer gameId);

    @Query("select g.*,(select atm.path from AssetsModel atm where atm.type='banner' and atm.gameId ==g.id) as banner,(select atm.path from AssetsModel atm where atm.type='icon' and atm.gameId ==g.id) as icon from GameListModel g where g.id == :gameId")
    LiveData<GameListBaseVo> getGameInfoLiveData(Integer gameId);

    /**
     * The boolean is stored as 1 or 0, which is what getMyGameList and countMyGame test with
     * isMyGame = 1.
     */
    @Query("UPDATE  GameListModel Set isMyGame =:isMyGame where id =:gameId")
    void updateGameToMy(Integer gameId, boolean isMyGame);

    @Query("UPDATE  GameListModel Set selectedZoneName =:zoneName ,selectedZoneId =:zoneId  where id =:gameId")
    void updateSelectedGameZoneInfo(Integer gameId, String zoneName, Integer zoneId);

    @Query("UPDATE  GameListModel Set vpnStatus =:vpnStatus where id =:gameId")
    void updateGameInfoVpnStatus(int gameId, int vpnStatus);

    @Query("UPDATE  GameListModel Set vpnAccTime =:vpnAccTime where id =:gameId")
    void updateGameInfoVpnAccTime(int gameId, int vpnAccTime);

    @Query("select vpnAccTime from GameListModel where id=:gameId")
    LiveData<Integer> getGameAccTimeLiveData(Integer gameId);;

    /**
     * Swaps myGameSort between gameId and the current top game, the my-game row with the highest
     * myGameSort, so the given game moves to the end of the ascending list. The reads and both
     * writes share one transaction, so no observer sees both rows holding the same value.
     */
    @Transaction
    default void updateGameingSort(Integer gameId) {
        int sort = VkDb.getInstance().gameDao().querySortById(gameId);
        // A myGameSort of 0 ends the method early, so a game whose value is 0 is never moved.
        if (sort == 0)
            return;
        GameListModel topGame = VkDb.getInstance().gameDao().queryTopMyGame();
        // With no row flagged isMyGame there is nothing to swap with.
        if (ObjectUtils.isEmpty(topGame)) {
            return;
        }
        // This writes myGameSort, the value read and returned by queryTopMyGame and
        // getAllMyGameList; e.g. sorts 3 and 7 set myGameSort = 3 on the top game and
        // myGameSort = 7 on the given one.
        VkDb.getInstance().gameDao().updateGameSort(topGame.getId(), sort);
        // When gameId is already the top game, both updates write the same value, and the order
        // does not change.
        VkDb.getInstance().gameDao().updateGameSort(gameId, topGame.getMyGameSort());

    }

    /**
     * This writes the sort column, not myGameSort, so the my-game ordering is unaffected.
     */
    @Query("update GameListModel set sort=:sort where id=:id")
    void updateSortById(Integer id, int sort);

    @Query("update GameListModel set myGameSort=:sort where id=:gameId")
    void updateGameSort(Integer gameId, Integer sort);

    /**
     * Also requires isMyGame = 1, so a game outside the user's list is not found here.
     */
    @Query("select myGameSort from GameListModel where id=:id and isMyGame = 1")
    int querySortById(Integer id);

    /**
     * Descending order with limit 1 returns the row with the largest myGameSort, or null when the
     * list is empty.
     */
    @Query("select * from GameListModel where isMyGame == 1 order by myGameSort desc limit 1")
    GameListModel queryTopMyGame();
}

/*
 * Declares the Room queries for the search-history table and the keyword search over the game
 * catalogue, with history entries split by the isRouter flag.
 */
package com.app.vk.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.vk.db.model.LocalSearchModel;
import com.app.vk.entity.vo.GameListBaseVo;

import java.util.List;

@Dao
public interface LocalSearchDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(LocalSearchModel localSearchModel);

    @Query("delete from localsearchmodel")
    void deleteAll();

    /**
     * SQL's == never matches NULL, so a null text deletes nothing.
     */
    @Query("delete from localsearchmodel where name==:text")
    void deleteText(String text);

    @Query("select count(*) from localsearchmodel where name == :text")
    Integer existSearchCount(String text);

    @Query("select * from localsearchmodel where isRouter = :chooseGameByRouter order by id desc")
    LiveData<List<LocalSearchModel>> getAllLocalSearchResult(boolean chooseGameByRouter);

    /**
     * Matches the keyword as a substring of searchKey or title, e.g. "ab" becomes '%ab%'. A null
     * keyword makes the pattern NULL, so no row matches.
     */
    @Query("select glm.*,(select am.path from assetsmodel am where am.type = 'icon' and am.gameId = glm.id   limit 1) as icon from gamelistmodel glm where isHostGame= :chooseRouterGame and  (searchKey like '%'|| :keyWord || '%' or title like '%'|| :keyWord || '%')")
    List<GameListBaseVo> searchAllGameByKeyWord(String keyWord, boolean chooseRouterGame);


}

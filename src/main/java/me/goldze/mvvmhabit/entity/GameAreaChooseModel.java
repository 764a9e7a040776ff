package me.goldze.mvvmhabit.entity;

import java.util.List;

/**
 * Data of the zone chooser bottom sheet (BottomDialogHelper): the game's icon and name and its
 * zones.
 */
public class GameAreaChooseModel {
    private String icon;
    private String name;
    /**
     * Null until set. Readers must handle a model whose zones were never filled.
     */
    private List<ZoneListModel> zones;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ZoneListModel> getZones() {
        return zones;
    }

    public void setZones(List<ZoneListModel> zones) {
        this.zones = zones;
    }

    /**
     * One zone of the game. Callers fill it with BeanPropertiesUtil.copyProperties from
     * com.app.vk.db.model.ZoneListModel, which pairs getX/setX declared on the two classes, so the
     * setters below must keep those names and the boxed types.
     */
    public static class ZoneListModel {
        /**
         * Boxed, so a missing id stays null rather than turning into 0.
         */
        private Integer gameId;
        private Integer id;
        private String title;
        /**
         * Primitive, so a new zone starts unchecked until setChecked(true).
         */
        private boolean checked;

        public Integer getGameId() {
            return gameId;
        }

        public void setGameId(Integer gameId) {
            this.gameId = gameId;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

/*
 * Maps a wallpaper list response: each data item carries an id, a title, image and video strings,
 * a numeric wallpaper type, a text type, a category id and a download count, read by Gson through
 * the serialized names.
 */
package com.velnero.lesserafim.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Wallpaper {

    @SerializedName("data")
    private List<DataItem> data;

    /**
     * Null when the JSON lacks data; FavouriteFragment then shows an empty list.
     */
    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("image")
        private String image;
        @SerializedName("video")
        private String video;
        /**
         * wallpaper_type is an int while type is a separate string, so the two keys are read
         * independently.
         */
        @SerializedName("wallpaper_type")
        private int wallpaperType;
        @SerializedName("type")
        private String type;
        @SerializedName("cat_id")
        private int catId;
        @SerializedName("downloads")
        private int downloads;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public int getWallpaperType() {
            return wallpaperType;
        }

        public String getType() {
            return type;
        }

        public int getCatId() {
            return catId;
        }

        public int getDownloads() {
            return downloads;
        }
    }
}

/*
 * Maps the category list response: a data array whose items carry an id, title and image string,
 * filled by Gson through the serialized names.
 */
package com.velnero.lesserafim.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("data")
    private List<DataItem> data;

    /**
     * Null if the JSON has no data key.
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

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}

/*
 * Maps a plans response from JSON: a data array of entries that each hold currency, price and
 * android strings, read by Gson through their serialized names.
 */
package com.velnero.lesserafim.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Plans {

    @SerializedName("data")
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {
        @SerializedName("currency")
        private String currency;
        /**
         * Price is kept as text, not a number, so no parsing happens here.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("android")
        private String android;

        public String getCurrency() {
            return currency;
        }

        public String getPrice() {
            return price;
        }

        public String getAndroid() {
            return android;
        }
    }
}

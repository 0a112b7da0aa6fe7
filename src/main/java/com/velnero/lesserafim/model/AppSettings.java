/*
 * Holds the app settings response that Gson reads: a data object with three ad unit strings and a
 * terms string, each defaulting to empty.
 */
package com.velnero.lesserafim.model;

import com.google.gson.annotations.SerializedName;

public class AppSettings {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The empty defaults remain when a key is missing from the JSON, so the getters return ""
         * rather than null.
         */
        @SerializedName("admob_int")
        private String admobInt = "";
        @SerializedName("admob_reward")
        private String admobReward = "";
        @SerializedName("admob_banner")
        private String admobBanner = "";
        @SerializedName("terms")
        private String terms = "";

        public String getAdmobInt() {
            return admobInt;
        }

        public String getAdmobReward() {
            return admobReward;
        }

        public String getAdmobBanner() {
            return admobBanner;
        }

        public String getTerms() {
            return terms;
        }
    }
}

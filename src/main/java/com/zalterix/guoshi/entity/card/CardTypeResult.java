/*
 * Unlike the paged replies, data is a bare list here; each type has an int id, a name and a
 * client-set select flag.
 */
package com.zalterix.guoshi.entity.card;

import java.util.List;

/**
 * Card or book types.
 */
public class CardTypeResult {
    public int code;

    public String msg;

    public List<DataBean> data;

    public static class DataBean {
        public int id;

        public String name;
        /**
         * Whether the type is the picked one, set by the client.
         */
        public boolean select;
    }
}

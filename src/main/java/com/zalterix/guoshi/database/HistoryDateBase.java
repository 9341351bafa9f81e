/*
 * An entity with an auto-assigned id and the keyword stored as title; HistoryDateBaseDao builds
 * instances through the two-argument constructor when it reads rows.
 */
package com.zalterix.guoshi.database;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A search keyword in the search history; a keyword searched again replaces its old row.
 */
@Entity
public class HistoryDateBase {

    @Id(autoincrement = true)
    private Long id;
    /**
     * The title column is UNIQUE, so a plain insert of an existing keyword fails, while SQLite
     * still allows several rows whose title is null.
     */
    @Unique
    private String title;

    public HistoryDateBase(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public HistoryDateBase() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Serializable record for one item with a title, name, URL, type, total time and attached files.
 * equals and hashCode leave out oldMaterialPid and id, so two items that differ only in those two
 * fields count as equal.
 */
package com.zalterix.guoshi.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class LiveDataBackResult implements Serializable {

    /**
     * title : 标题
     * name : name
     * url : url
     * select : false
     * type : 0
     */

    public String title;
    public String name;
    public String url;
    public boolean select;
    public int type;
    public String oldMaterialPid;
    public int id;
    public long totalTime;

    public List<FileUrlLtBean> fileUrlLt;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiveDataBackResult that = (LiveDataBackResult) o;
        // select is part of equality, so toggling it changes equals and hashCode. An item changed
        // while held in a HashSet may no longer be found there.
        return select == that.select && type == that.type && totalTime == that.totalTime && Objects.equals(title, that.title) && Objects.equals(name, that.name) && Objects.equals(url, that.url) && Objects.equals(fileUrlLt, that.fileUrlLt);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares.
        return Objects.hash(title, name, url, select, type, totalTime, fileUrlLt);
    }

    /**
     * This bean does not override equals, so List.equals on fileUrlLt matches only when both lists
     * hold the very same bean objects.
     */
    public static class FileUrlLtBean implements Serializable{
        public String name;
        public String url;
        public String size;
        public String page;
    }
}

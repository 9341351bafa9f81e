/*
 * Two-level node of the area list: a province label with its city children, and each level keeps
 * its own click flag for the picked row.
 */
package com.zalterix.guoshi.entity.area;

import java.util.List;

/**
 * A province with its cities, read from the bundled area list; click marks the picked row.
 */
public class CityResult {
    public String label;

    public boolean click;

    public List<ChildrenBean> children;

    public static class ChildrenBean {
        public String label;

        public boolean click;
    }
}

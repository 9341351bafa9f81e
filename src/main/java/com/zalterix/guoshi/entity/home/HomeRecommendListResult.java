/*
 * Holds a status envelope around a list of DataBean groups. Each group's PositionBean has four
 * lists, named one, tow, three and four, and each list element pairs a recommendName with its
 * courses. The four CoursesBean classes have identical fields but are distinct nested types. A
 * course read from one list therefore cannot be assigned to another list's type without copying
 * its fields.
 */
package com.zalterix.guoshi.entity.home;

import java.util.List;

public class HomeRecommendListResult {

    public int code;
    public boolean success;
    public String msg;
    public String timestamp;
    public List<DataBean> data;

    public static class DataBean {

        public PositionBean position;
        /**
         * A plain int, so it reads 0 on a new instance.
         */
        public int groupNum;

        /**
         * Each of the four list fields is null on a new instance until assigned, so check for null
         * before iterating.
         */
        public static class PositionBean {
            public List<OneBean> one;
            public List<TowBean> tow;
            public List<ThreeBean> three;
            public List<FourBean> four;

            public static class OneBean {

                public String recommendName;
                public List<CoursesBean> courses;

                public static class CoursesBean {

                    public String courseId;
                    public String title;
                    public String coverUrl;
                    /**
                     * Boxed here and in the other three CoursesBean types; unboxing a null price
                     * throws NullPointerException.
                     */
                    public Double price;
                    public String authorNames;
                    /**
                     * Stored as an int code rather than a boolean; nothing in these classes
                     * interprets its values.
                     */
                    public int needActivation;
                    public String courseStyleName;
                }
            }

            public static class TowBean {

                public String recommendName;
                public List<CoursesBean> courses;

                public static class CoursesBean {

                    public String courseId;
                    public String title;
                    public String coverUrl;
                    public Double price;
                    public String authorNames;
                    public int needActivation;
                    public String courseStyleName;
                }
            }

            public static class ThreeBean {

                public String recommendName;
                public List<CoursesBean> courses;

                public static class CoursesBean {

                    public String courseId;
                    public String title;
                    public String coverUrl;
                    public Double price;
                    public String authorNames;
                    public int needActivation;
                    public String courseStyleName;
                }
            }

            /**
             * Has the same members as the other three positions; editing one CoursesBean's fields
             * leaves the other three unchanged.
             */
            public static class FourBean {
                public String recommendName;
                public List<CoursesBean> courses;

                public static class CoursesBean {

                    public String courseId;
                    public String title;
                    public String coverUrl;
                    public Double price;
                    public String authorNames;
                    public int needActivation;
                    public String courseStyleName;
                }
            }
        }
    }
}

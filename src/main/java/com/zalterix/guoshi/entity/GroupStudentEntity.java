/*
 * Pairs a title and a select flag with a Fragment reference.
 */
package com.zalterix.guoshi.entity;

import androidx.fragment.app.Fragment;

public class GroupStudentEntity {
    public String title;
    public boolean select;
    public Fragment fragment;
}

/*
 * Declares no fields or methods; an empty public class.
 */
package com.zalterix.guoshi;

public class DataBindingInfo {
}

/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.zalterix.guoshi.view.activity.card;

public class CardtestAc
{
}

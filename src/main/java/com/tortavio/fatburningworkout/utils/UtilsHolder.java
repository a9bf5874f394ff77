/*
 * Declares a final class with no members, which nothing can extend.
 */
package com.tortavio.fatburningworkout.utils;

public final class UtilsHolder {
}

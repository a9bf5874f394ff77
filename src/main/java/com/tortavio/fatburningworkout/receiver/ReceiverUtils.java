/*
 * Declares a final class with no members, so it offers nothing to call.
 */
package com.tortavio.fatburningworkout.receiver;

public final class ReceiverUtils {
}

/*
 * Empty final class with no members, fields or behaviour.
 */
package com.tortavio.fatburningworkout.activities;

public final class EmptyMarker {
}

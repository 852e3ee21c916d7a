/*
 * Declares an empty type with no fields, methods or explicit supertype.
 */
package com.milerex.model;

public class PickedPhoto {
}

/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.milerex;

public class DataBindingTriggerClass {
}

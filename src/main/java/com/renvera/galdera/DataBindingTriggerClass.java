/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvera.galdera;

public class DataBindingTriggerClass {
}

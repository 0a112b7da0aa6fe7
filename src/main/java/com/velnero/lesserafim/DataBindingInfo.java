/*
 * Declares an empty public class with no fields or methods.
 */
package com.velnero.lesserafim;

public class DataBindingInfo {

}

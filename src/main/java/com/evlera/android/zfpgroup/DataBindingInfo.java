/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.evlera.android.zfpgroup;

public class DataBindingInfo {
}

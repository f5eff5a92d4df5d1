/*
 * Class with no fields or methods, usable where only a type is needed.
 */
package com.android.bsch.lhprojectmanager.model;

public class Empty {
}

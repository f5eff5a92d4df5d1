/*
 * Declares an empty public class with no fields or methods in the guideview package.
 */
package com.android.bsch.lhprojectmanager.view.guideview;

public class MutiComponent {}

/*
 * Barcode capture screen that behaves like CaptureActivity and adds nothing to its onCreate.
 */
package com.android.bsch.lhprojectmanager.activity.blhshopmaneger;

import android.os.Bundle;

import com.uuzuche.lib_zxing.activity.CaptureActivity;

public class ScanActivity extends CaptureActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}

package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 调拨信息（ZxingActivity 以 Intent extra "MODEL" 接收）
 */
public class AllocationModel implements Serializable {
}

package com.android.bsch.lhprojectmanager.model;

import java.io.Serializable;

/**
 * 文章（AritleModle.info 的元素）
 */
public class ArticleModel implements Serializable {
}

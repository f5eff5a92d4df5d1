package com.android.bsch.lhprojectmanager.model;

//商品评论
public class CommodityReview {
}

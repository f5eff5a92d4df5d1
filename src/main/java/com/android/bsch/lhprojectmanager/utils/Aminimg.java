/*
 * Builds horizontal TranslateAnimations that slide views in and out, each running 500 ms with an
 * accelerating interpolator, plus a parity check. The parent-relative animations move by a full
 * parent width. The variants ending in 2 move by half the view's own width and keep their end
 * position. inFromLeftAnimation is a protected instance method, while the others are static.
 */
package com.android.bsch.lhprojectmanager.utils;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class Aminimg {

	// 展现进来的动画
	public static Animation inFromRightAnimation() {

		// X goes from +1.0 parent width to 0 and Y stays put; in a 1080 px parent the view starts
		// 1080 px to the right.
		Animation inFromRight = new TranslateAnimation(
			TranslateAnimation.RELATIVE_TO_PARENT, +1.0f,
			TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
			TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
			TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
		inFromRight.setDuration(500);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	}
	// 向右移出的动画
		public static Animation inFromRightAnimation22() {

			// The reverse of inFromRightAnimation: X goes from 0 to +1.0 parent width, so the view
			// leaves to the right.
			Animation inFromRight = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0,
				TranslateAnimation.RELATIVE_TO_PARENT,+1.0f ,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
			inFromRight.setDuration(500);
			inFromRight.setInterpolator(new AccelerateInterpolator());
			return inFromRight;
		}

	// 从左侧进入的动画
	protected Animation inFromLeftAnimation() {

		// Mirror of inFromRightAnimation, starting one parent width to the left; it needs an
		// instance because it is not static.
		Animation inFromLeft = new TranslateAnimation(
			TranslateAnimation.RELATIVE_TO_PARENT, -1.0f,
			TranslateAnimation.RELATIVE_TO_PARENT, 0f,
			TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
			TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
		inFromLeft.setDuration(500);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}

	// 隐藏出去的动画
		public static Animation outToLeftAnimation() {

			// X goes from 0 to -1.0 parent width, so the view leaves to the left.
			Animation outtoLeft = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, -1.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
			outtoLeft.setDuration(500);
			outtoLeft.setInterpolator(new AccelerateInterpolator());
			return outtoLeft;
		}
	
	  //不使用参数的方法  
    public static Animation inFromLeftAnimation2() {  
    	//TranslateAnimation可以实现控件的水平和垂直移动.  
    	Animation inFromLeft = new TranslateAnimation(  
    			//控制其实动画的X坐标  
    			Animation.RELATIVE_TO_SELF, 0.5f,
                //控制其结束动画的X坐标  
                Animation.RELATIVE_TO_SELF, 0.0f,  
                //控制其实动画的Y坐标  
                Animation.RELATIVE_TO_SELF, 0.0f,  
                //控制其结束动画的Y坐标  
                Animation.RELATIVE_TO_SELF, 0.0f);  
        //设置动画时间为500毫秒           
        inFromLeft.setDuration(500);  
        //动画结束后保持结束时的状态  
        inFromLeft.setFillAfter(true);  
        //设置动画的播放方式  使动画的进行速度加快  
        inFromLeft.setInterpolator(new AccelerateInterpolator());  
        return inFromLeft;  
    }  
    
	    public static Animation outToLeftAnimation2() {  
	        // Reverse of inFromLeftAnimation2: the view moves from 0 to half its own width to the
	        // right and stays there, so a 200 px view ends up shifted 100 px.
	        Animation outtoLeft = new TranslateAnimation(  
	                Animation.RELATIVE_TO_SELF, 0.0f,  
	                Animation.RELATIVE_TO_SELF, 0.5f,  
	                Animation.RELATIVE_TO_SELF, 0.0f,  
	                Animation.RELATIVE_TO_SELF, 0.0f);  
	        outtoLeft.setDuration(500);  
	        outtoLeft.setFillAfter(true);  
	        outtoLeft.setInterpolator(new AccelerateInterpolator());  
	        return outtoLeft;  
	    } 
  
	/**
	 * Zero and negative even numbers give true: -4 % 2 is 0, while -3 % 2 is -1, so it gives
	 * false.
	 */
	public static boolean isEven01(int n){
		if(n%2==0){
			return true;
		}
		else
		return false;
	}
	   
	
	
	
}

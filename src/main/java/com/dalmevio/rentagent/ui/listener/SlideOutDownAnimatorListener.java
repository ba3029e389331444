/*
 * Hides a view once an animation ends, by setting it to GONE in onAnimationEnd. The cancel, repeat
 * and start callbacks do nothing.
 */
package com.dalmevio.rentagent.ui.listener;

import android.view.View;

import com.nineoldandroids.animation.Animator;

public class SlideOutDownAnimatorListener implements Animator.AnimatorListener{
	
	
	View view;

	public SlideOutDownAnimatorListener(View view) 
	{
		this.view = view;
	}

	

	@Override
	public void onAnimationCancel(Animator arg0) 
	{
		 
	}

	@Override
	public void onAnimationEnd(Animator arg0) 
	{
		// GONE also removes the view's layout space, unlike INVISIBLE.
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animator arg0) {
		
	}

	@Override
	public void onAnimationStart(Animator arg0) {
		
	}
	
}

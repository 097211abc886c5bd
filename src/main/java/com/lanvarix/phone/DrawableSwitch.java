/*
 * Draws a pill-shaped on/off switch and flips it on each completed tap. A touch goes through
 * onTouchEvent to performClick, which toggles the state, redraws and then reports the new state to
 * the single listener; setSwitchOn only changes the state and redraws.
 */
package com.lanvarix.phone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// An on/off switch: a green track with the knob on the right when on, a grey one with it on the left
// when off. A tap toggles it and tells the listener; setSwitchOn does not.
public class DrawableSwitch extends View {
	private static final int COLOR_ON = Color.rgb(0x2E, 0x9E, 0x44);
	private static final int COLOR_OFF = Color.rgb(0x9E, 0x9E, 0x9E);
	private boolean isSwitchOn = false;
	private MySwitchStateChangeListener listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public interface MySwitchStateChangeListener {
		void mySwitchStateChanged(boolean isSwitchOn);
	}

	public DrawableSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public boolean isSwitchOn() {
		return isSwitchOn;
	}

	public void setSwitchOn(boolean isSwitchOn) {
		this.isSwitchOn = isSwitchOn;
		invalidate();
	}

	public void setListener(MySwitchStateChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Asks for 60 by 32 dp unless the parent's spec decides otherwise; at density 2 that is
		// 120 by 64 px.
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (60 * density), widthMeasureSpec),
				resolveSize((int) (32 * density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth();
		float h = getHeight();
		// Using half the height as the corner radius rounds the track's ends fully; in a 120 by 64
		// px view the knob is centred at x 32 when off or x 88 when on, with radius 25.6.
		float radius = h / 2;
		paint.setColor(isSwitchOn ? COLOR_ON : COLOR_OFF);
		rect.set(0, 0, w, h);
		canvas.drawRoundRect(rect, radius, radius, paint);
		paint.setColor(Color.WHITE);
		canvas.drawCircle(isSwitchOn ? w - radius : radius, radius, radius * 0.8f, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			performClick();
		}
		// Consuming every event, not just ACTION_UP, keeps the gesture coming to this view so that
		// its UP arrives.
		return true;
	}

	@Override
	public boolean performClick() {
		super.performClick();
		setSwitchOn(!isSwitchOn);
		if (listener != null) {
			listener.mySwitchStateChanged(isSwitchOn);
		}
		return true;
	}
}

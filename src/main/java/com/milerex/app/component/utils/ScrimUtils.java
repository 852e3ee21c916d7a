package com.milerex.app.component.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;

public class ScrimUtils {

	private ScrimUtils() {
		// no instance
	}

	/**
	 * Creates a rectangular {@code Drawable} with a cubic gradient, either
	 * horizontal or vertical.
	 *
	 * @param baseColor
	 *            The gradient color with full opacity (alpha = 255).
	 * @param numStops
	 *            The number of colors (at least 2).
	 * @param gravity
	 *            A value of
	 *            {@link Gravity#LEFT}, {@link Gravity#RIGHT}, {@link Gravity#TOP} or {@link Gravity#BOTTOM}
	 *            specifies that the gradient's opaque end should be on that
	 *            end of the rectangle.
	 * @return A drawable with a horizontal or vertical gradient on a rectangle.
	 */
	public static Drawable makeCubicGradientScrimDrawable(int baseColor, int numStops, int gravity) {
		// At least two stops are needed, since numStops - 1 is the divisor below.
		numStops = Math.max(numStops, 2);

		PaintDrawable paintDrawable = new PaintDrawable();
		paintDrawable.setShape(new RectShape());

		final int[] stopColors = new int[numStops];

		int red = Color.red(baseColor);
		int green = Color.green(baseColor);
		int blue = Color.blue(baseColor);
		int alpha = Color.alpha(baseColor);

		for (int i = 0; i < numStops; i++) {
			// Opacity follows x cubed; with 3 stops and alpha 255, the stop alphas are 0, 31 and
			// 255.
			float x = i * 1f / (numStops - 1);
			float opacity = MathUtils.constrain(0f, 1f, (float)Math.pow(x, 3));
			stopColors[i] = Color.argb((int)(alpha * opacity), red, green, blue);
		}

		float startX = 0;
		float startY = 0;
		float endX = 0;
		float endY = 0;
		// The start point sits at the edge opposite the gravity, so the opaque last stop lands on
		// the gravity side. An axis with no gravity keeps start and end equal and does not vary
		// along that axis.
		switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
		case Gravity.LEFT:
			startX = 1;
			break;
		case Gravity.RIGHT:
			endX = 1;
			break;
		}
		switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
		case Gravity.TOP:
			startY = 1;
			break;
		case Gravity.BOTTOM:
			endY = 1;
			break;
		}

		final float fStartX = startX, fStartY = startY, fEndX = endX, fEndY = endY;

		paintDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
			@Override
			public Shader resize(int width, int height) {
				// Built on every resize so the gradient spans the drawable's current bounds.
				return new LinearGradient(fStartX * width, fStartY * height, fEndX * width, fEndY
						* height, stopColors, null, Shader.TileMode.CLAMP);
			}
		});

		// Explicit empty padding for the drawable.
		paintDrawable.setPadding(new Rect());

		return paintDrawable;
	}
}

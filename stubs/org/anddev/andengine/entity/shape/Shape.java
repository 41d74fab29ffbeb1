// Stand-in for AndEngine's Shape: an axis-aligned rectangle that can be touched.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class Shape extends Entity {
	protected final float mWidth, mHeight;

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public boolean contains(float pX, float pY) {
		// This and collidesWith test the unscaled, unrotated rectangle, unlike AndEngine's Shape,
		// which tests its transformed corners.
		return pX >= mX && pX < mX + mWidth && pY >= mY && pY < mY + mHeight;
	}

	/** True where the two rectangles overlap. */
	public boolean collidesWith(Shape pOtherShape) {
		return mX < pOtherShape.mX + pOtherShape.mWidth && pOtherShape.mX < mX + mWidth
				&& mY < pOtherShape.mY + pOtherShape.mHeight && pOtherShape.mY < mY + mHeight;
	}

	/** Called for a touch within the shape; true ends the touch's dispatch. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}

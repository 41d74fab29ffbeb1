// Stand-in for AndEngine's AnimatedSprite: shows one tile of its tiled region (the index lives in
// the region, as in AndEngine) and steps through the tiles when animated.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {
	private boolean mAnimationRunning, mLoop;
	private long mFrameDuration;
	private float mAnimationMilliseconds;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		this(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion);
	}

	private TiledTextureRegion getTiledTextureRegion() {
		return (TiledTextureRegion) mTextureRegion;
	}

	public int getCurrentTileIndex() {
		return getTiledTextureRegion().getCurrentTileIndex();
	}

	public void setCurrentTileIndex(int pTileIndex) {
		getTiledTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	public void animate(long pFrameDuration) {
		animate(pFrameDuration, true);
	}

	/** Starts again from tile 0; without a loop it stops on the last tile. */
	public void animate(long pFrameDuration, boolean pLoop) {
		mFrameDuration = pFrameDuration;
		mLoop = pLoop;
		mAnimationMilliseconds = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(0);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mAnimationRunning) {
			mAnimationMilliseconds += pSecondsElapsed * 1000;
			int tileCount = getTiledTextureRegion().getTileCount();
			int frame = (int) (mAnimationMilliseconds / mFrameDuration);
			if (!mLoop && frame >= tileCount) {
				mAnimationRunning = false;
				frame = tileCount - 1;
			}
			setCurrentTileIndex(frame % tileCount);
		}
	}
}

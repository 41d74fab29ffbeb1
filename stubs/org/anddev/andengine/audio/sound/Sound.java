// Stand-in for AndEngine's Sound: plays through SoundPool at its current volume.
package org.anddev.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;
	private float mVolume = 1;

	Sound(SoundPool pSoundPool, int pSoundID) {
		mSoundPool = pSoundPool;
		mSoundID = pSoundID;
	}

	public void play() {
		mSoundPool.play(mSoundID, mVolume, mVolume, 1, 0, 1);
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}

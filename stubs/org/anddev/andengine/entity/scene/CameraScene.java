// Stand-in for AndEngine's CameraScene: a scene over the camera, here at the same coordinates.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

public class CameraScene extends Scene {
	public CameraScene(Camera pCamera) {
	}

	/** Nothing is drawn, so there is no background to leave out. */
	public void setBackgroundEnabled(boolean pEnabled) {
	}
}

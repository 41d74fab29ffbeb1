// Stand-in for AndEngine's DelayModifier: changes nothing; its listener marks the end of the wait.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class DelayModifier extends EntityModifier {
	public DelayModifier(float pDuration, IEntityModifierListener pListener) {
		super(pDuration, 0, 0, pListener);
	}

	@Override
	protected void onSetValue(IEntity pEntity, float pValue) {
	}
}
